package com.evsaro.android.dd.expansion.module.home.manage;

import com.luck.picture.lib.style.PictureSelectorStyle;

/**
 * The look of the picture selector used by the shop editor: the library's own style.
 */
public class PictureSelectorTools {

    public static PictureSelectorStyle getPictureSelectorStyle() {
        return new PictureSelectorStyle();
    }
}
