/*
 * Shows a progress window while the selected photos are saved on a background thread. onCreate
 * copies the selection from the intent into selectedItems and runs a PhotoDownloadTask on the
 * shared background executor. The task reports through updateProgress, which moves the update onto
 * the UI thread. Cancel, back and destroy each cancel the task. Cancel and back return result 0,
 * which AlbumSavePhotoActivity's request 1015 handling does not act on.
 */
package jp.quatenex.linealbum.android.activity.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.analytics.ga.GaConfig;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.AccessProvider;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linealbum.android.api.model.photo.PhotoItemSet;

import unnamed.AlbumImageLoader;
import unnamed.AsyncLoadTask;

public class PhotoDownloadStatusViewerActivity extends Activity {

	long albumId;
	AlbumImageLoader statusLoader;
	View statusView;
	PhotoItemSet selectedItems;
	String groupId;
	AsyncLoadTask saveTask;

	public static Intent createIntent(Context context, String groupId, long albumId, PhotoItemSet selectedItems) {
		Intent intent = new Intent(context, PhotoDownloadStatusViewerActivity.class);
		intent.putExtra("groupId", groupId);
		intent.putExtra("albumId", albumId);
		intent.putExtra("AlbumPhotoSelectedItems", selectedItems);
		return intent;
	}

	{
		// albumId stays -1 when the extra is missing. selectedItems starts empty and is only
		// refilled, never reassigned.
		albumId = -1;
		selectedItems = new PhotoItemSet();
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setLayout(-1, -1);
        // The transparent background keeps the screen below visible around the status layout.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.album_photo_download_status);
        albumId = getIntent().getLongExtra("albumId", -1);
        groupId = getIntent().getStringExtra("groupId");
		if (getIntent().hasExtra("AlbumPhotoSelectedItems")) {
			PhotoItemSet selectedItemSet = getIntent().getParcelableExtra("AlbumPhotoSelectedItems");
			if (selectedItemSet != null) {
				selectedItems.clear();
				selectedItems.addAll(selectedItemSet);
			}
		}
        statusLoader = new AlbumImageLoader(groupId);
        statusView = findViewById(R.id.ring_progress_layout);
        saveTask = new AsyncLoadTask(this, new PhotoDownloadTask(this, selectedItems), true);
        saveTask.executeOnExecutor(ThreadPools.getBackgroundExecutor());
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        if (GaConfig.isEnabled()) {
            AccessProvider provider = AccessFacade.getProvider();
            if (provider != null) {
                provider.updateProfile(getClass().getSimpleName());
            }
        }
    }
    
    /**
     * Can be called from the worker thread, because the text change is posted to the UI thread
     * through ProgressTextUpdater with the done, total and failed counts.
     */
    public final void updateProgress(int done, int total, int failed) {
    	runOnUiThread(new ProgressTextUpdater(this, done, total, failed));
    }

    /**
     * Cancels the task with true and returns result 0 before closing.
     */
    public void onClickCancelSaveToDevice(View view) {
        if (saveTask != null) {
            saveTask.cancel(true);
        }
        setResult(0);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (saveTask != null) {
        	saveTask.cancel(true);
        }
        setResult(0);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here also covers exits that did not go through the cancel button or back.
        if (saveTask != null) {
        	saveTask.cancel(true);
        }
        super.onDestroy();

    }
 
}
