/*
 * Gives screens that need no view model logic a plain AndroidViewModel to bind.
 */
package com.evsaro.common.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class NoViewModel extends AndroidViewModel {
    public NoViewModel(Application application) {
        super(application);
    }
}
