/*
 * Click handler for one skin thumbnail cell. Color skins and the default skin are selected at
 * once. Image skins are selected at once only when their file is already on disk. Otherwise a
 * SkinDownloadTask fetches the file and selects the skin when done, or dialog 911 is shown when
 * there is no network.
 */
package jp.quatenex.line.androig.activity.setting;

import android.view.View;

import jp.quatenex.line.androig.model.SkinId;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.SkinManager;

final class SkinThumbnailClickListener implements View.OnClickListener
{
	final SkinThumbnailAdapter adapter;
    final SkinId skin;
    final int position;
    
    SkinThumbnailClickListener(final SkinThumbnailAdapter adapter, final SkinId skin, final int position)
    {
        this.adapter = adapter;
        this.skin = skin;
        this.position = position;
    }

    @Override
    public final void onClick(final View v)
    {
        if (!this.skin.hasColor() && this.skin != SkinId.DEFAULT_SKIN)
        {
            if (!SkinManager.resolveSkinFile(this.adapter.activity, this.skin, null).exists())
            {
                if (adapter.activity.isNetworkAvailable())
                {
                	// Storing the task on the activity lets SkinSelectCancelListener and
                	// SkinSelectDialogClickListener cancel it. It runs on ThreadPools' default
                	// executor.
                	adapter.activity.downloadTask = new SkinDownloadTask(adapter.activity, v, this.skin, this.position);
                	adapter.activity.downloadTask.executeOnExecutor(ThreadPools.getDefaultExecutor(), new Void[0]);
                }
                else
                {
                	adapter.activity.showDialogId(911);
                }
            }
            else
            {
            	adapter.activity.selectSkin(v, this.skin, this.position);
            }
        }
        else
        {
        	adapter.activity.selectSkin(v, this.skin, this.position);
        }
    }
}
