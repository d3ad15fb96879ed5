/*
 * Glide request listener for image loads on the add-card screen. Both callbacks return false, so
 * Glide goes on with its default handling and the target still receives the loaded image or the
 * failure.
 */
package app.bank.listener;

import android.graphics.drawable.Drawable;

import com.fuiou.pay.lib.bank.activity.AddBankActivity;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class AddBankImageLoadListener implements RequestListener {

  public AddBankImageLoadListener(AddBankActivity activity) {
  }

  @Override
  public boolean onResourceReady(Object o, Object o2, Target target,
      com.bumptech.glide.load.DataSource source, boolean b) {
    // The resource is cast to Drawable, so this listener only suits requests that load drawables;
    // any other resource type would throw ClassCastException here.
    final Drawable drawable = (Drawable) o;
    return false;
  }

  @Override
  public boolean onLoadFailed(GlideException imageLoadError, Object o, Target target,
      boolean b) {
    return false;
  }
}
