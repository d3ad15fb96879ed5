// Stand-in for LoadSir's SuccessCallback (library not served): the state that shows the wrapped content itself.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public class SuccessCallback extends Callback {

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    public void show() {
        b().setVisibility(View.VISIBLE);
    }

    public void hide() {
        b().setVisibility(View.INVISIBLE);
    }

    public void showWithCallback(boolean successVisible) {
        b().setVisibility(successVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
