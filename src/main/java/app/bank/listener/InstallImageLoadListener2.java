/*
 * Glide request listener for an image load in InstallAddBankActivity; both hooks return false,
 * which tells Glide to go on with its normal handling, so the target itself receives the loaded
 * drawable or the failure.
 */
package app.bank.listener;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;
import com.fuiou.pay.lib.bank.activity.InstallAddBankActivity;

public class InstallImageLoadListener2 implements RequestListener {

	public InstallImageLoadListener2(InstallAddBankActivity activity) {
	}

	@Override
	public boolean onResourceReady(Object resource, Object model,
			Target image, DataSource dataSource,
			boolean isFirstResource) {
		final Drawable d = (Drawable) resource;
		return false;
	}

	@Override
	public boolean onLoadFailed(GlideException error,
			Object model, Target target,
			boolean isFirstResource) {
		
		return false;
	}

}
