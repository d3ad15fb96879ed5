/*
 * An image view that switches between two image URLs depending on its pressed and selected state.
 * It reloads through ImageLoader each time either state is dispatched to it. Callers set both URL
 * fields and call updateImage once; later state changes then refresh the image on their own.
 */
package com.evsaro.android.dd.expansion.widget.home_tab.tab_view;

import image.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evsaro.android.dd.expansion.app.BaseApplication;

public class MenuImageView extends AppCompatImageView {
    public String selectedImageUrl,normalImageUrl;

    public MenuImageView(Context context) {
        super(context);
    }

    public MenuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    // Shows the selected image while selected or pressed, otherwise the normal one
    public final void updateImage(){
        // Both URLs must be non-empty; if either is missing nothing is loaded and the current
        // drawable stays.
        if(!TextUtils.isEmpty(selectedImageUrl) && !TextUtils.isEmpty(normalImageUrl)){
            String imageUrl =  (isSelected() || isPressed())? selectedImageUrl :normalImageUrl ;
            ImageLoader.load(BaseApplication.instance2,imageUrl,this);
        }

    }

    @Override
    public void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        updateImage();
    }

    @Override
    public void dispatchSetSelected(boolean selected) {
        super.dispatchSetSelected(selected);
        updateImage();
    }
}
