/*
 * Shows one timeline privacy row, whether new friends see the user's posts automatically, and
 * reads its value from the server. onCreate builds the header and row, routes row taps through
 * PrivacyClickListener, and calls loadPrivacy. loadPrivacy puts the row into LOADING and sends the
 * request; its callback hands the result, or the error, to PrivacyLoadCallback. A tap on the row
 * starts a new read only while the row is in RETRY; otherwise onPrivacyClick does nothing. The
 * pending request and saveTask are cancelled and cleared in onDestroy.
 */
package jp.quatenex.line.androig.activity.timeline;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.LoadState;
import jp.quatenex.line.androig.customview.settings.ReloadSettingButton;

import unnamed.CancellableRequest;
import unnamed.MyHomeApi;
import unnamed.ResultCallback6;

/**
 * The timeline privacy setting: whether new friends see the user's posts automatically. The
 * current value is read from the server; a failed read turns the row into a retry button.
 */
public class TimeLinePrivacyActivity extends BaseActivity
{
    PrivacySettingButton privacySetting;
    PrivacySaveTask saveTask;
    /**
     * Kept so that onDestroy can cancel a read still running; each loadPrivacy call replaces it.
     */
    private CancellableRequest<Boolean> loadRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Header header = new Header(this);
        header.setTitle(R.string.setting_subcategory_timeline);
        root.addView(header);
        privacySetting = new PrivacySettingButton(this, R.string.timeline_privacy_auto_open);
        // Taps reach onPrivacyClick through this listener.
        privacySetting.setOnClickListener(new PrivacyClickListener(this));
        root.addView(privacySetting);
        setContentView(root);
        loadPrivacy();
    }

    @Override
    protected void onDestroy()
    {
        // Cancelling keeps a late reply from reaching a destroyed screen.
        if (loadRequest != null) {
            loadRequest.cancel(true);
            loadRequest = null;
        }
        if (saveTask != null) {
            saveTask.cancel(true);
            saveTask = null;
        }
        super.onDestroy();
    }

    /** A tap on the row retries a failed read; otherwise the checkbox handles it. */
    final void onPrivacyClick()
    {
        // Taps in any state other than RETRY, including LOADING, start nothing here.
        if (privacySetting.getLoadingStatus() == LoadState.RETRY) {
            loadPrivacy();
        }
    }

    private void loadPrivacy()
    {
        privacySetting.setLoadingStatus(LoadState.LOADING, false);
        final PrivacyLoadCallback callback = new PrivacyLoadCallback(this);
        // The request object comes back at once; the result arrives later through the callback.
        loadRequest = MyHomeApi.initTimeline(this, new ResultCallback6<Boolean>() {
            @Override
            public void onSuccess(Boolean result)
            {
                // A null result counts as false, so PrivacyLoadCallback never receives null on
                // success.
                callback.onSuccess(result != null ? result : Boolean.FALSE);
            }

            @Override
            public void onError(Exception e)
            {
                callback.onError(e);
            }
        });
    }

    /** The privacy row, whose checkbox reports its changes to one listener. */
    static final class PrivacySettingButton extends ReloadSettingButton
    {
        PrivacySettingButton(Context context, int titleResource)
        {
            super(context, titleResource);
        }

        final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener)
        {
            setCheckedChangeListener(listener, null);
        }
    }
}
