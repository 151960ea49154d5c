/*
 * Shows the chat background skins in a grid and keeps the one the user picks. The list comes
 * straight from SkinManager when it is fresh, otherwise after a refresh. Both ways end in a
 * message to a main-looper handler, and a failed refresh sends the exception instead.
 * updateSkinList reads the skins in the background and builds the grid adapter with the local skin
 * first. selectSkin records the pick and moves the check mark. A running download task and the
 * image loader are stopped in onDestroy.
 */
package jp.quatenex.line.androig.activity.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.model.SkinId;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.AbstractImageLoader;
import unnamed.SkinManager;
import unnamed.SkinRefreshListener;

/**
 * Picks a chat background skin from a grid of thumbnails, three per row. A skin not on the device
 * yet is downloaded first; the confirm button applies the pick to one chat (baseName) or to all.
 */
public class SettingsSkinSelectActivity extends BaseActivity
{
    /**
     * Same key as SettingsSkinActivity.
     */
    static final String EXTRA_CHAT_ID = "skinChatId";
    /**
     * Dialog ids handled by onCreateDialog and shown through showDialogId.
     */
    static final int DIALOG_DOWNLOAD = 101;
    static final int DIALOG_NETWORK = 911;

    Context context;
    /** The chat the skin is for; null for every chat. */
    String baseName;
    SkinId selectedSkin;
    /**
     * Set once the user picks a skin in the grid.
     */
    boolean confirmed;
    SkinDownloadTask downloadTask;
    AbstractImageLoader loader;
    private SkinSelectHandler handler;
    private ListView listView;
    private ImageView selectedMark;

    public static Intent createIntent(Context context, String chatId)
    {
        Intent intent = new Intent(context, SettingsSkinSelectActivity.class);
        intent.putExtra(EXTRA_CHAT_ID, chatId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        context = this;
        baseName = getIntent().getStringExtra(EXTRA_CHAT_ID);
        // Starts from the skin now in use for this chat, or for every chat when baseName is null.
        selectedSkin = SkinManager.getSkinTypeByName(this, baseName);
        loader = new AbstractImageLoader();
        // On the main looper, so messages sent from refresh callbacks on any thread are handled on
        // the UI thread.
        handler = new SkinSelectHandler(this, Looper.getMainLooper());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1F));
        Button deco = new Button(this);
        deco.setText(jp.quatenex.line.androig.R.string.skin_wallpaper_app);
        deco.setOnClickListener(new SkinSelectDecoClickListener(this));
        root.addView(deco);
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new SkinSelectConfirmClickListener(this));
        root.addView(confirm);
        setContentView(root);

        // A fresh list skips the network refresh.
        if (SkinManager.isSkinListFresh()) {
            loadSkinList();
        } else {
            SkinManager.refreshSkinListAsync(this, new SkinRefreshListener() {
                @Override
                public void onRefreshComplete()
                {
                    loadSkinList();
                }

                @Override
                public void onRefreshError(Exception e)
                {
                    // Message 2 carries the refresh exception as its object.
                    handler.sendMessage(handler.obtainMessage(2, e));
                }
            });
        }
    }

    @Override
    protected void onDestroy()
    {
        // cancel(true) also interrupts the task if it is running.
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        // Pending loads are cancelled before the loader is released.
        loader.cancelAll();
        loader.release();
        super.onDestroy();
    }

    private void loadSkinList()
    {
        // Message 1 sends both load paths through the handler.
        handler.sendEmptyMessage(1);
    }

    /** Reads the skin list file and shows it; called on the UI thread. */
    final void updateSkinList()
    {
        new AsyncTask<Void, Void, Object>() {
            @Override
            protected Object doInBackground(Void... params)
            {
                // The exception is returned, not thrown, so onPostExecute can show it; a throw
                // from doInBackground would end the task with no result.
                try {
                    return SkinManager.listSkins(SettingsSkinSelectActivity.this);
                } catch (Exception e) {
                    return e;
                }
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void onPostExecute(Object result)
            {
                if (isFinishing()) {
                    return;
                }
                // An exception result shows an error, and the grid keeps what it had.
                if (result instanceof Exception) {
                    showError((Exception) result);
                    return;
                }
                List<SkinId> skins = new ArrayList<SkinId>();
                // The local skin is always first, ahead of the listed skins.
                skins.add(SkinManager.localSkin);
                skins.addAll((List<SkinId>) result);
                // The adapter gets the count, the skins and the current pick, so the picked cell
                // can be marked.
                listView.setAdapter(new SkinThumbnailAdapter(SettingsSkinSelectActivity.this, skins.size(), skins, selectedSkin));
            }
        }.execute();
    }

    final void showError(Exception e)
    {
        ErrorDialogs.showError(this, e);
    }

    final void showDownloadError(Exception e)
    {
        ErrorDialogs.showError(this, e);
    }

    final boolean isNetworkAvailable()
    {
        // No connectivity service counts as no network.
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** The skin in the cell is picked; its mark (markId inside view) moves there. */
    final void selectSkin(View view, SkinId skin, int markId)
    {
        selectedSkin = skin;
        confirmed = true;
        // The mark is looked up inside the tapped cell; a missing or non-image view leaves the
        // mark where it was, but the pick is still recorded.
        View mark = view.findViewById(markId);
        if (mark instanceof ImageView) {
            showSelectedMark((ImageView) mark);
        }
    }

    final void showSelectedMark(ImageView markView)
    {
        // Only one mark shows: the previous one is cleared, unless it is the same view.
        if (selectedMark != null && selectedMark != markView) {
            selectedMark.setImageDrawable(null);
        }
        markView.setImageResource(android.R.drawable.checkbox_on_background);
        selectedMark = markView;
    }

    @SuppressWarnings("deprecation")
    final void showDialogId(int id)
    {
        // Activity.showDialog builds each id's dialog once through onCreateDialog and reuses it
        // afterwards.
        showDialog(id);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected Dialog onCreateDialog(int id)
    {
        switch (id) {
            case DIALOG_DOWNLOAD: {
                // Both cancelling the dialog and its cancel button go to listeners of this screen.
                ProgressDialog dialog = new ProgressDialog(this);
                dialog.setOnCancelListener(new SkinSelectCancelListener(this));
                dialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getString(android.R.string.cancel), new SkinSelectDialogClickListener(this));
                return dialog;
            }
            case DIALOG_NETWORK:
                // A null listener on the OK button just closes the dialog.
                return new AlertDialog.Builder(this).setMessage(jp.quatenex.line.androig.R.string.e_network)
                        .setPositiveButton(android.R.string.ok, null).create();
            default:
                // Other ids go to the base class.
                return super.onCreateDialog(id);
        }
    }
}
