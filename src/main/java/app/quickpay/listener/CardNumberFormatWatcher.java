/*
 * Groups a bank card number into blocks of four digits separated by spaces as it is typed, and
 * keeps the cursor where the user expects. beforeTextChanged records the old length and space
 * count, onTextChanged copies the new text and decides whether to reformat, and afterTextChanged
 * strips the spaces, reinserts them and writes the result back. Writing the text back re-enters
 * all three callbacks, and the formatPending flag stops that nested pass from formatting again. It
 * also enables the submit button whenever the field is not empty.
 */
package app.quickpay.listener;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.fuiou.pay.lib.quickpay.activity.AddBankCardActivity;

public class CardNumberFormatWatcher implements TextWatcher {
    public final AddBankCardActivity activity;

    public int currentLength;
    public int previousLength;

    public boolean formatPending;

    public int cursorPosition;
    //临时数据存放
    public StringBuffer digitsBuffer;
    //格式化后的字符
    public char[] formattedChars;
    //之前输入卡号中的空格数量
    public int spaceCount;
    public CardNumberFormatWatcher(AddBankCardActivity activity){
        this.activity = activity;
        previousLength = 0;
        currentLength = 0;
        formatPending = false;
        cursorPosition = 0;
        digitsBuffer = new StringBuffer();
        spaceCount = 0;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousLength = s.length();

        if (digitsBuffer.length() > 0){
            digitsBuffer.delete(0,digitsBuffer.length());
        }
        spaceCount = 0;
        for (int i = 0; i < s.length(); i++) {
                /* 得到之前输入卡号的空格数量  */
            if (s.charAt(i) == ' '){
                spaceCount++;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        currentLength = s.length();

        digitsBuffer.append(s.toString());
        // When formatPending is already true, this call comes from the setText in
        // afterTextChanged, so the flag is cleared and no second format happens.
        if (currentLength == previousLength || currentLength <=3 || formatPending){
            //长度未变、长度不超过3或正在格式化时，不改变格式
            formatPending = false;
        }else{
            /* 输入的长度发生变化，需要更新光标 */
            formatPending = true;
        }
    }
    @Override
    public void afterTextChanged(Editable s) {
        activity.submitButton.setEnabled(!TextUtils.isEmpty(s.toString()));
        if (formatPending) {

            //先确定光标的位置
            cursorPosition = activity.cardNumberInput.getSelectionEnd();

            int i = 0;
            //去掉所有空格
            while (i < digitsBuffer.length()) {
                if (digitsBuffer.charAt(i) == ' '){
                    digitsBuffer.deleteCharAt(i);
                }else{
                    i++;
                }
            }

            //重新设置StringBuffer，并更新对应的光标位置
            int digitCount = 0;
            for (i = 0; i < digitsBuffer.length(); i ++){
                // Positions are counted in the growing buffer: once a space sits at 4, the next
                // block starts at 5, so spaces land at 4, 9, 14 and 19. Example: 1234567890
                // becomes 1234 5678 90, with digitCount 2.
                if (i == 4 || i == 9 || i == 14|| i== 19){
                    digitsBuffer.insert(i,' ');
                    digitCount++;
                }
            }
            // Example: the old text 1234 5678 had one space; typing 9 at the end gives 1234 5678 9
            // with two spaces, so the cursor moves from 10 to 11.
            if (digitCount > spaceCount) {//证明在中途插进了空格,或删了空格,需要将光标往后偏移
                cursorPosition += (digitCount - spaceCount);
            }
            formattedChars = new char[digitsBuffer.length()];
            digitsBuffer.getChars(0, digitsBuffer.length(), formattedChars, 0);
            String formattedCardNumber = digitsBuffer.toString();

            // Keeps the cursor within the text
            if (cursorPosition > formattedCardNumber.length()) {
                cursorPosition = formattedCardNumber.length();
            } else if (cursorPosition < 0) {
                cursorPosition = 0;
            }
            activity.cardNumberInput.setText(formattedCardNumber);
            Selection.setSelection(activity.cardNumberInput.getText(), cursorPosition);
            formatPending = false;          //重新设置格式标识

        }
    }
}
