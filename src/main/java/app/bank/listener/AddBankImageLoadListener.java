package app.bank.listener;

import android.graphics.drawable.Drawable;

import com.fuiou.pay.lib.bank.activity.AddBankActivity;

import imageerror.ImageLoadError;
import imagelistener.ImageLoadListener;
import imagetarget.ImageTarget2;

/**
 * Both callbacks return false and do nothing else, so the image loader keeps its default handling
 * of the result.
 */
public class AddBankImageLoadListener implements ImageLoadListener {

  public AddBankImageLoadListener(AddBankActivity activity) {
  }

  @Override
  public boolean onResourceReady(Object o, Object o2, ImageTarget2 target,
      com.bumptech.glide.load.a_2 source, boolean b) {
    // The cast assumes the resource is a Drawable; any other type throws ClassCastException.
    final Drawable drawable = (Drawable) o;
    return false;
  }

  @Override
  public boolean onLoadFailed(ImageLoadError imageLoadError, Object o, ImageTarget2 target,
      boolean b) {
    return false;
  }
}
