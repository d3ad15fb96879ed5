package quick;

import com.fuiou.pay.http.model.AllQuickBinRes;
import com.fuiou.pay.http.model.AllQuickBindRes;
import com.fuiou.pay.sdk.FUPayParamModel;

import java.io.Serializable;

/** The quick pay form the pay pages fill and pass on (extra "quickPayRaramModel"): the order and what was typed. */
public class PayFormState implements Serializable {
    /** The order being paid. */
    public FUPayParamModel payModel;
    /** Card number without spaces, holder name, ID number, the bank's phone number, SMS code. */
    public String cardNo;
    public String userName;
    public String certNo;
    public String mobile;
    public String smsCode;
    /** The card's BIN answer (bank and card type). */
    public AllQuickBinRes binInfo;
    /** The card's bind answer, and whether it says the holder is verified (card_st "1"). */
    public AllQuickBindRes bindInfo;
    public boolean cardVerified;
}
