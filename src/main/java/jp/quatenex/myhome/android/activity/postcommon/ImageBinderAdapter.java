/*
 * Binds an image view to a URL through HomeImageLoader.loadIcon; the stored owner is not read when
 * binding.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.widget.ImageView;

import jp.quatenex.line.androig.customview.ImageBinder;

import unnamed.HomeImageLoader;

final class ImageBinderAdapter implements ImageBinder {

	final PostEndInputHelper	owner;

	ImageBinderAdapter(final PostEndInputHelper owner) {
		this.owner = owner;
	}

	@Override
	public final void bindImage(final ImageView view, final String url) {
		HomeImageLoader.loadIcon(view, url);
	}

}
