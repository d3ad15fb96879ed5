package app.bank.listener;

import android.graphics.drawable.Drawable;

import image.ImageLoadListener;
import error.ImageLoadError;
import target.ImageTarget2;

import com.bumptech.glide.load.DataSource;
import com.fuiou.pay.lib.bank.activity.InstallAddBankActivity;

public class InstallImageLoadListener2 implements ImageLoadListener {

	/**
	 * The activity argument is not stored.
	 */
	public InstallImageLoadListener2(InstallAddBankActivity activity) {
	}

	@Override
	public boolean onResourceReady(Object resource, Object model,
			ImageTarget2 image, DataSource dataSource,
			boolean isFirstResource) {
		final Drawable d = (Drawable) resource;
		// Both callbacks return false, so neither a loaded image nor a failure is marked handled
		// here.
		return false;
	}

	@Override
	public boolean onLoadFailed(ImageLoadError error,
			Object model, ImageTarget2 target,
			boolean isFirstResource) {
		
		return false;
	}

}
