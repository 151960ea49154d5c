package jp.quatenex.line.androig.activity.grouphome;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.grouphome.android.view.TabType;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linealbum.android.activity.album.AlbumListActivity$ShareToAlbumData;
import jp.quatenex.myhome.android.activity.write.PostWriteActivity;
import jp.quatenex.myhome.android.activity.write.WriteParams;
import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.GroupHomeSync;

/**
 * Shown when a one-to-one chat has no home yet: a short guide, and a button that opens the chat's
 * home (made on first open) on the note tab, or on the album tab when photos are being shared.
 * What the user was about to post or share travels on in the home's intent; a note to post opens
 * in the writer instead, which opens the home once it is posted.
 */
public final class OneToOneHomeGuideActivity extends BaseActivity
{
    static final String EXTRA_CHAT_ID = "chatId";
    static final String EXTRA_WRITE_PARAMS = "writeParams";
    static final String EXTRA_ALBUM_DATA = "albumData";

    public static void start(Context context, String chatId, WriteParams writeParams)
    {
        Intent intent = new Intent(context, OneToOneHomeGuideActivity.class);
        intent.putExtra(EXTRA_CHAT_ID, chatId);
        if (writeParams != null)
        {
            intent.putExtra(EXTRA_WRITE_PARAMS, writeParams);
        }
        startFrom(context, intent);
    }

    public static void start(Context context, String chatId, AlbumListActivity$ShareToAlbumData albumData)
    {
        Intent intent = new Intent(context, OneToOneHomeGuideActivity.class);
        intent.putExtra(EXTRA_CHAT_ID, chatId);
        if (albumData != null)
        {
            intent.putExtra(EXTRA_ALBUM_DATA, albumData);
        }
        startFrom(context, intent);
    }

    private static void startFrom(Context context, Intent intent)
    {
        if (!(context instanceof android.app.Activity))
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        final String chatId = getIntent().getStringExtra(EXTRA_CHAT_ID);
        if (chatId == null)
        {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView guide = new TextView(this);
        guide.setGravity(Gravity.CENTER);
        guide.setText(R.string.grouphome_helper_write_message);
        root.addView(guide);
        Button startButton = new Button(this);
        startButton.setText(android.R.string.ok);
        startButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                openHome(chatId);
            }
        });
        root.addView(startButton);
        Button closeButton = new Button(this);
        closeButton.setText(android.R.string.cancel);
        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
        root.addView(closeButton);
        setContentView(root);
    }

    final void openHome(final String chatId)
    {
        // The chat's home is made on the server (or found there) and stored first: the home
        // screen and the writer read it from the stored homes.
        new AsyncTask<Void, Void, String>()
        {
            @Override
            protected String doInBackground(Void... params)
            {
                try
                {
                    return GroupHomeSync.resolveHomeId(chatId);
                }
                catch (Exception e)
                {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String homeId)
            {
                startHome(chatId, homeId);
            }
        }.executeOnExecutor(ThreadPools.getExecutor());
    }

    final void startHome(String chatId, String homeId)
    {
        Parcelable albumData = getIntent().getParcelableExtra(EXTRA_ALBUM_DATA);
        Parcelable writeParams = getIntent().getParcelableExtra(EXTRA_WRITE_PARAMS);
        TabType tab = albumData != null ? TabType.TAB_ALBUM : TabType.TAB_NOTE;
        Intent intent = GroupHomeActivity.createIntent(this, chatId, Boolean.FALSE, tab, PostShareType.TALKROOM);
        if (albumData != null)
        {
            intent.putExtra(EXTRA_ALBUM_DATA, albumData);
        }
        if (writeParams != null)
        {
            intent.putExtra(EXTRA_WRITE_PARAMS, writeParams);
        }
        // The note goes on in the writer, for the chat's home; the writer opens the chat's notes
        // once the note is posted, so no notes screen waits beneath it.
        if (writeParams != null && homeId != null)
        {
            PostWriteActivity.startForGroup(this, -1, homeId, (WriteParams) writeParams);
        }
        else
        {
            startActivity(intent);
        }
        finish();
    }
}
