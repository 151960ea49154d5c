/*
 * Hosts video playback. createIntent packs the URL and the auth header map as extras, and onCreate
 * reads them back, hides the action bar and starts a VideoPlayerController. The lifecycle methods
 * pause the player on pause and release it on destroy; configuration changes are forwarded to it.
 */
package com.linecorp.linekeep.ui.detail;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.HashMap;

import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;

@GAScreenTracking(b =  false)
public class KeepVideoPlayerActivity extends Activity
{

    private VideoPlayerController player;

    public static Intent createIntent(String videoUrl, HashMap<String, String> authHeaders) {
        Intent intent = new Intent();
        // These two key strings must match the ones read back in onCreate.
        intent.putExtra("VIDEO_URI_KEY", videoUrl);
        intent.putExtra("AUTH_HEADER_KEY", authHeaders);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        Intent intent = getIntent();
        String videoUri = intent.getStringExtra("VIDEO_URI_KEY");
        // An empty or missing URL finishes the activity before any player exists, so the later
        // lifecycle methods see a null player and skip it.
        if (TextUtils.isEmpty(videoUri))
        {
            finish();
            return;
        }

        // Null when the sender passed no header map; it is handed to start unchanged.
        HashMap<String, String> authHeader = (HashMap<String, String>)intent.getSerializableExtra("AUTH_HEADER_KEY");

        new StringBuilder(" onCreate() authHeader : ");
        new StringBuilder().append(authHeader);

        player = new VideoPlayerController(this);
        player.start(videoUri, authHeader);
    }

    @Override
    protected void onPause()
    {
        if (player != null) {
            player.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Back releases the player and finishes. Other keys return false, reporting them
        // unhandled, without calling super.
        boolean result = false;
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                if (player != null) {
                    // The field is not cleared here, so onDestroy after finish still finds the
                    // player and calls release on it.
                    player.release();
                }
                finish();
                result = true;
                break;
            default:
                break;
        }

        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.handleConfigurationChange();
        }
    }


}
