/*
 * Holds the one typed view of the video detail screen, a SampleCoverVideo player, which the
 * implementation passes from binding slot 1; this binding declares no variables.
 */
package com.evsaro.android.dd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evsaro.android.dd.expansion.widget.SampleCoverVideo;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  public final SampleCoverVideo videoPlayer;

  public ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }
}
