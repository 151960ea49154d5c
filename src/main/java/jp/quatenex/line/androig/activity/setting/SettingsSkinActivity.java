/*
 * Offers the chat background choices for every chat or, when a chat id is given, for one chat. The
 * buttons open the skin grid, return to the standard skin, apply the common skin to this chat, or
 * retry a failed refresh of the skin list. That refresh starts at creation. A failure shows the
 * retry button and a network error dialog, and a later success hides it again. Any change made
 * here or in the grid sets RESULT_OK for the caller.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.model.SkinId;

import unnamed.SkinManager;
import unnamed.SkinRefreshListener;

/**
 * Chat background settings, for every chat or (with a chat id) for one chat: pick a skin, go back
 * to the standard one, or use the common skin in this chat.
 */
public class SettingsSkinActivity extends BaseActivity
{
    /**
     * Same key as SettingsSkinSelectActivity uses, so the chat id passes on unchanged.
     */
    static final String EXTRA_CHAT_ID = "skinChatId";
    private static final int REQUEST_SELECT = 1;

    Context context;
    String chatId;
    Button retryButton;

    /**
     * A null chatId means the settings apply to every chat.
     */
    public static Intent createIntent(Context context, String chatId)
    {
        Intent intent = new Intent(context, SettingsSkinActivity.class);
        intent.putExtra(EXTRA_CHAT_ID, chatId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        context = this;
        chatId = getIntent().getStringExtra(EXTRA_CHAT_ID);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(button(2131168980, new SkinDownloadClickListener(this)));
        root.addView(button(jp.quatenex.line.androig.R.string.skin_use_default, new SkinPrimaryClickListener(this)));
        // Applying the common skin only makes sense for one chat, so the button exists only with a
        // chat id.
        if (chatId != null) {
            root.addView(button(jp.quatenex.line.androig.R.string.skin_apply_to_chat, new SkinApplyClickListener(this)));
        }
        // Hidden by the next line.
        retryButton = button(jp.quatenex.line.androig.R.string.retry, new SkinRefreshClickListener(this));
        // shown only once a refresh of the skin list has failed
        retryButton.setVisibility(android.view.View.GONE);
        root.addView(retryButton);
        setContentView(root);
        refreshSkinList();
    }

    private Button button(int textRes, android.view.View.OnClickListener listener)
    {
        Button button = new Button(this);
        button.setText(textRes);
        button.setOnClickListener(listener);
        return button;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes a successful pick in the grid on to this screen's caller; a cancel leaves the
        // result as it was.
        if (requestCode == REQUEST_SELECT && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
        }
    }

    /** Opens the skin grid. */
    final void showDownloadSkins()
    {
        // The grid reads the same chat id as its baseName.
        startActivityForResult(SettingsSkinSelectActivity.createIntent(this, chatId), REQUEST_SELECT);
    }

    /**
     * Back to the standard skin: for a chat it is applied at once, for every chat after a
     * confirmation.
     */
    final void openPrimarySkin()
    {
        // For one chat the standard skin is applied and reported at once, with no question.
        if (chatId != null) {
            SkinManager.applySkin(this, SkinId.DEFAULT_SKIN.name, chatId);
            setResult(RESULT_OK);
            Toast.makeText(this, 2131168806, Toast.LENGTH_SHORT).show();
            return;
        }
        // For every chat a confirmation is shown; what happens on confirm is left to the listener.
        DialogUtils.showConfirmDialog(this, null, getString(2131168806), new SkinToastClickListener(this));
    }

    /** This chat follows the skin chosen for every chat again. */
    final void applySkin()
    {
        // A null skin name for a chat means it follows the common skin. The screen stays open with
        // its result unchanged when SkinManager reports false.
        if (chatId != null && SkinManager.applySkin(this, null, chatId)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /** Fetches the list of skins again; a failure offers a retry. */
    final void refreshSkinList()
    {
        SkinManager.refreshSkinListAsync(this, new SkinRefreshListener() {
            @Override
            public void onRefreshComplete()
            {
                // View changes are posted to the UI thread, since views may only be touched there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
                        retryButton.setVisibility(android.view.View.GONE);
                    }
                });
            }

            @Override
            public void onRefreshError(Exception e)
            {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
                        // Skips the dialog on a screen that is closing, since a dialog on a
                        // finishing window can fail.
                        if (!isFinishing()) {
                            retryButton.setVisibility(android.view.View.VISIBLE);
                            DialogUtils.showConfirmDialog(context, null, getString(jp.quatenex.line.androig.R.string.e_network),
                                    new SkinDialogClickListener(SettingsSkinActivity.this));
                        }
                    }
                });
            }
        });
    }

    /**
     * The retry button stays visible until a refresh succeeds.
     */
    final void reloadSkins()
    {
        refreshSkinList();
    }
}
