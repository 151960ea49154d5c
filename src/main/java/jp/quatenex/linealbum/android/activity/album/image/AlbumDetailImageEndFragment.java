/*
 * One pager page that shows a single album photo with zoom. newInstance puts the key id, photo
 * model, album id and group id into arguments and passes the loaders in directly; onCreate reads
 * the arguments back and registers the page with the hosting PhotoPageHost under keyId.
 * onActivityCreated rebuilds any missing loader. It then shows a thumbnail if one is on disk while
 * the full image is not cached, and loads the full image with either a spinner or a progress view.
 * Tap and long-press listeners go on the image view, and showErrorLayout swaps every view for the
 * fail layout.
 */
package jp.quatenex.linealbum.android.activity.album.image;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.io.File;

import jp.quatenex.gallery.android.fragment.PhotoDetailFailView;
import jp.quatenex.gallery.android.fragment.PhotoDetailProgressView;
import jp.quatenex.gallery.android.view.ZoomImageView;
import jp.quatenex.gallery.android.view.ZoomThumbImageView;
import jp.quatenex.line.androig.R;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemModel;

import unnamed.AlbumImageLoader;
import unnamed.AlbumListImageLoader;
import unnamed.ContextHolder;
import unnamed.DebugLog;
import unnamed.InflateListener2;
import unnamed.PhotoPageHost;

public class AlbumDetailImageEndFragment extends Fragment implements InflateListener2 {
    /**
     * Set only through newInstance and not kept in arguments, so a page rebuilt by the system sees
     * null and creates new loaders in onActivityCreated.
     */
    private AlbumImageLoader imageLoader;
    private AlbumListImageLoader thumbLoader;

    /**
     * Key under which the host activity tracks this page.
     */
    private int keyId;

    private PhotoItemModel photoModel;
    private long albumId;
    private String groupId;

    ZoomImageView imageView;
    ZoomThumbImageView thumbImageView;
    PhotoDetailFailView failView;
    ProgressBar loadingBar;
    PhotoDetailProgressView progressView;

    /**
     * True when the full image is already on disk; picks the spinner path over the download
     * progress path.
     */
    boolean isCached;
    boolean thumbShown;
    /**
     * Kept so onDestroyView can remove this page's callback from the loader.
     */
    String imageKey;

    public static AlbumDetailImageEndFragment newInstance(int keyId, PhotoItemModel media, long albumId,
            String groupId, AlbumImageLoader imageLoader, AlbumListImageLoader thumbLoader) {
	DebugLog.isEnabled();

	Bundle arguments = new Bundle();
	arguments.putInt("key_id", keyId);
	arguments.putParcelable("key_media", media);
	arguments.putLong("albumId", albumId);
	arguments.putString("groupId", groupId);

	AlbumDetailImageEndFragment fragment = new AlbumDetailImageEndFragment();
	fragment.imageLoader = imageLoader;
	fragment.thumbLoader = thumbLoader;

	fragment.setArguments(arguments);
	return fragment;
    }

    @Override
    public final void onAttach(Activity activity) {
	DebugLog.isEnabled();
	super.onAttach(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	Bundle b = getArguments();

	// The fragment must be created through newInstance; without arguments it fails at once.
	if (b == null) {
	    throw new IllegalArgumentException("no arguments!!");
	}

	keyId = b.getInt("key_id");
	photoModel = b.getParcelable("key_media");
	albumId = b.getLong("albumId");
	groupId = b.getString("groupId");
	
	new StringBuilder().append("[").append(keyId).append("] ImageEndFragment.onCreate()");
	DebugLog.isEnabled();
	((PhotoPageHost) getActivity()).registerPage(keyId, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	View v = inflater.inflate(R.layout.pager_item_view, container, false);

	imageView = (ZoomImageView) v.findViewById(R.id.photo_view);
	thumbImageView = (ZoomThumbImageView) v.findViewById(R.id.thumb_image);
	failView = (PhotoDetailFailView) v.findViewById(R.id.fail_layout);
	loadingBar = (ProgressBar) v.findViewById(R.id.loading_progress);
	progressView = (PhotoDetailProgressView) v.findViewById(R.id.progress_layout);

	// Runs after imageView is found, since setImageDescription does nothing while the view is
	// null.
	setImageDescription(getString(R.string.album_detail_photo_view));

	return v;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
	new StringBuilder().append("[").append(keyId).append("] ImageEndFragment.onActivityCreated()");
	DebugLog.isEnabled();

	super.onActivityCreated(savedInstanceState);

	// Null when the fragment was rebuilt without newInstance passing loaders in.
	if (imageLoader == null) {
	    if (getActivity() == null) {
		ContextHolder.getInstance();
		ContextHolder.getContext();
	    }
	    imageLoader = new AlbumImageLoader(groupId);
	}

	if (thumbLoader == null) {
	    if (getActivity() == null) {
		ContextHolder.getInstance();
		ContextHolder.getContext();
	    }
	    thumbLoader = new AlbumListImageLoader();
	}

	imageKey = jp.quatenex.linealbum.android.obs.AlbumObs.getUrl(photoModel.objectId, null);
	final String imageThumbKey = jp.quatenex.linealbum.android.obs.ObsUriBuilder.build(photoModel.objectId);

	isCached = imageLoader.hasFile(imageKey);

	File thumbFile = thumbLoader.getFile(imageThumbKey);
	// A thumbnail only fills the wait for a download; if the full image is cached it is skipped
	// and thumbShown stays false.
	if (thumbFile != null && !isCached) {
	    thumbShown = true;
	    thumbImageView.setOriginalWidth(photoModel.width);
	    thumbImageView.setOriginalHeight(photoModel.height);
	    thumbLoader.displayImage(thumbImageView, imageThumbKey, String.valueOf(albumId), groupId);
	}

	refresh();

	// Cached: show only the spinner with no progress listener. Otherwise: show the progress view
	// and pass a listener that knows whether a thumbnail is showing.
	if (isCached) {
	    progressView.setVisibility(View.GONE);
	    loadingBar.setVisibility(View.VISIBLE);
	    imageLoader.displayImage(imageView, imageKey, String.valueOf(albumId), groupId, new ImageLoadCallback(this), null);
	} else {
	    progressView.setVisibility(View.VISIBLE);
	    loadingBar.setVisibility(View.GONE);
	    imageLoader.displayImage(imageView, imageKey, String.valueOf(albumId), groupId, new ImageLoadCallback(this),
		    new DownloadProgressListener(this, thumbShown));
	}

	imageView.setOnSingleTapConfirmedListener(new PhotoPageTapListener(this));
	imageView.setLongPressCheckListener(new OptionsMenuLongPressListener(this));
    }

    public final void refresh() {
	// Does nothing while detached, as there is no activity to post to.
	Activity activity = getActivity();
	if (activity != null) {
	    activity.runOnUiThread(new DelayedLoadRunnable(this));
	}
    }

    @Override
    public final void onDestroyView() {
	refresh();

	if (imageLoader != null) {
	    // Stops the loader from delivering to views that are being torn down.
	    imageLoader.removeCallback(imageKey);
	}

	super.onDestroyView();
    }

    @Override
    public final void resetZoom() {
	if (imageView != null) {
	    imageView.resetZoom();
	}
    }

    @Override
    public final boolean canScrollLeft() {
	// False until the view exists.
	if (imageView != null)
	    return imageView.canScrollLeft();
	return false;
    }

    @Override
    public final boolean canScrollRight() {
	if (imageView != null)
	    return imageView.canScrollRight();
	return false;
    }

    public final void showErrorLayout(int stringRes) {
	// Hides the thumbnail, image and both progress views so only the error message is visible.
	failView.setErrorLayout(stringRes);
	thumbImageView.setVisibility(View.GONE);
	imageView.setVisibility(View.GONE);
	progressView.setVisibility(View.GONE);
	loadingBar.setVisibility(View.GONE);
	failView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
	super.onSaveInstanceState(outState);

	// Keeps the saved bundle from being empty by adding a flag when the superclass wrote nothing.
	if (outState.isEmpty()) {
	    outState.putBoolean("bug:fix", true);
	}
    }

    /**
     * Ignored before onCreateView has found the image view.
     */
    public final void setImageDescription(String s) {
	if (imageView != null) {
	    imageView.setContentDescription(s);
	}
    }

}
