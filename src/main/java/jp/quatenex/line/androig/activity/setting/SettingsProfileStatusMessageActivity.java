/*
 * Edits the profile status message with a live length counter capped at 500 display units, an
 * emoji panel and, on tall displays, a sticker suggestion popup. Each text change posts a
 * CounterUpdateRunnable to the Handler, and updateCounter recolours the counter and enables OK
 * only for lengths 0 to 500. OK converts the text to plain form, checks the limit again and sends
 * a ProfileUpdate whose callback gets the handler. Back presses close the emoji panel, then the
 * suggestion popup, before leaving the screen.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.chathistory.messageinput.ESKDialogView;
import jp.quatenex.line.androig.customview.sticon.SticonViewHelper;
import jp.quatenex.line.androig.util.HeaderHelper;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AccountSession;
import unnamed.AnalyticsTracker2;
import unnamed.AutoSuggestStickerController;
import unnamed.DialogUtils;
import unnamed.DisplayUtils;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.OperationExecutor;
import unnamed.ProfileAttribute;
import unnamed.ProfileUpdate;
import unnamed.StickerManager;
import unnamed.StringUtils;

public class SettingsProfileStatusMessageActivity extends BaseActivity implements TextWatcher, View.OnClickListener
{

	TextView counterView;
    EditText statusInput;
    View confirmButton;
    View hitokotoArea;
    ESKDialogView emojiPanel;
    View clearButton;
    AutoSuggestStickerController suggestionPopup;
    final Handler handler = new Handler();
    /**
     * -1 marks a colour not yet looked up; updateCounter resolves each one on first use.
     */
    int validColor = -1;
    int invalidColor = -1;

    /**
     * Counts the plain text, with sticons converted, through StickerManager.getDisplayLength.
     * Lengths 0 to 500 get the normal colour and an enabled OK button; 501 or more get the
     * exceeded colour and a disabled one. The clear button is made invisible, keeping its space,
     * when the count is 0 or less.
     */
    static void updateCounter(final SettingsProfileStatusMessageActivity activity)
    {
        if (activity.validColor == -1)
        {
            activity.validColor = activity.getResources().getColor(R.color.status_message_counter_normal);
        }
        if (activity.invalidColor == -1)
        {
            activity.invalidColor = activity.getResources().getColor(R.color.status_message_counter_exceeded);
        }
        int length = StickerManager.getDisplayLength(SticonViewHelper.toPlainText(activity.statusInput.getText()), 1);
        activity.counterView.setText(String.valueOf(length));
        if (length >= 0 && length <= 500)
        {
            activity.counterView.setTextColor(activity.validColor);
            activity.confirmButton.setEnabled(true);
        }
        else
        {
            activity.counterView.setTextColor(activity.invalidColor);
            activity.confirmButton.setEnabled(false);
        }
        activity.clearButton.setVisibility(length <= 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public static Intent createIntent(final Context context)
    {
        return new Intent(context, SettingsProfileStatusMessageActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_profile_status_message);
        this.counterView = (TextView) findViewById(R.id.profile_status_message_counter);
        ((TextView) findViewById(R.id.profile_status_message_counter_max)).setText(new StringBuilder("/").append(500));
        this.clearButton = findViewById(R.id.profile_status_message_clear);
        this.clearButton.setOnClickListener(this);
        this.confirmButton = findViewById(R.id.btn_ok);
        this.confirmButton.setOnClickListener(this);
        final View emojiButton = findViewById(R.id.toggle_emoji_privacy);
        emojiButton.setOnClickListener(this);
        this.statusInput = ((EditText) findViewById(R.id.profile_status_message));
        InputFilter[] filters = {new StatusMessageInputFilter(this)};
        this.statusInput.setFilters(filters);
        // The watcher is added before the stored message is set, so the initial text also reaches
        // afterTextChanged and posts a counter update.
        this.statusInput.addTextChangedListener(this);

        // getInputExtras(true) creates the bundle when needed; the allowEmoji extra goes to the
        // input method through the editor's extras.
        final Bundle inputExtra = statusInput.getInputExtras(true);
        if (inputExtra != null)
        {
            inputExtra.putBoolean("allowEmoji", true);
        }

        String statusmessage = AccountSession.getMyProfile().getStatusMessage();
        if (StringUtils.isNotEmpty(statusmessage))
        {
            statusInput.setText(statusmessage);
        }

        findViewById(R.id.lastnoti_confirmation_btn).setOnClickListener(this);

        int thisFlag = GeneralKeyValueCache.getInt(GeneralKey.BACKUP_HITOKOTO_TO_KEEP_FLAG, 0);
        this.hitokotoArea = findViewById(R.id.last_noti_area);
        // Flag 2 hides the backup area. Flag 0 means not loaded yet, so HitokotoFlagLoader reads
        // it in the background. Any other value leaves the area visible without loading anything.
        this.hitokotoArea.setVisibility(thisFlag == 2 ? View.GONE : View.VISIBLE);
        if (thisFlag == 0)
        {
            ThreadPools.execute(new HitokotoFlagLoader(this));
        }

        handler.postDelayed(new KeyboardShowRunnable(this), 200L);

        // The suggestion popup exists only when the display height is at least 800, which is why
        // each later use checks it for null.
        if (DisplayUtils.getDisplayHeight() >= 800)
        {
            this.suggestionPopup = new AutoSuggestStickerController(true, getWindow().getDecorView().findViewById(android.R.id.content), new StickerSuggestionListener(this));
            this.suggestionPopup.setListener(new StickerSuggestionVisibilityListener(this));
            this.suggestionPopup.attachKeyboardListener();
            addListener(suggestionPopup);
        }
    }

    @Override
    public void onBackPressed()
    {
        if ((this.emojiPanel != null) && (this.emojiPanel.isShowing()))
        {
            this.emojiPanel.hide();
            return;
        }

        if ((this.suggestionPopup != null) && (this.suggestionPopup.isSuggestShowing()))
        {
            this.suggestionPopup.hideSuggest();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The emoji panel is inflated only on the first emoji tap, so it is released only if it
        // was built.
        if (emojiPanel != null)
        {
            emojiPanel.release();
        }
    }

    @Override
    public void onClick(View v)
    {
    	switch(v.getId())
    	{
    		case R.id.profile_status_message_clear:
    			statusInput.setText("");
    			return;
    		case R.id.btn_ok:
    			String statusMessage = SticonViewHelper.toPlainText(this.statusInput.getText());
    	        int length = StickerManager.getDisplayLength(statusMessage, 1);

    	        // The limit is checked again here because the counter update is posted and may not
    	        // have run when OK is tapped; the error text shows the allowed range 0 to 500.
    	        if (length <= 500)
    	        {
    	            activityHelper.showProgressDialog();
    	            OperationExecutor.getInstance().execute(new ProfileUpdate(ProfileAttribute.STATUS_MESSAGE, statusMessage, new StatusMessageUpdateCallback(this, handler)));
    	            AnalyticsTracker2.getInstance().sendEvent("line.status.message.change");
    	        }
    	        else
    	        {
    	            String errString = this.getString(R.string.popup_limit_exceeded, getString(R.string.profile_status_message), "0", "500");
    	            activityHelper.showErrorDialog(errString);
    	        }

    			return;
    		case R.id.toggle_emoji_privacy:
    			// The panel is inflated from its ViewStub on the first tap only, and later taps
    			// toggle it. Before it is shown, the keyboard and any visible suggestion are
    			// hidden.
    			if (emojiPanel == null)
                {
                    ViewStub viewStub = (ViewStub) findViewById(R.id.emoji_panel_container_stub);
                    emojiPanel = ((ESKDialogView) viewStub.inflate());
                    emojiPanel.setPackageId(-1L);
                    emojiPanel.initialize();
                    emojiPanel.setEventListener(new EmojiPanelEventListener(this));
                }

                if (emojiPanel.isShowing())
                {
                    emojiPanel.hide();
                    return;
                }

                HeaderHelper.hideKeyboard(context, statusInput);
                if (suggestionPopup != null && suggestionPopup.isSuggestShowing())
                {
                    suggestionPopup.hideSuggest();
                }
                emojiPanel.show();
    			return;
    		case R.id.lastnoti_confirmation_btn:
    			DialogUtils.showConfirm(this.context, getString(R.string.set_setting_profile_hitokoto_confirm), new ProfileStatusBackupClickListener(this));
    			return;
    		default:
    			return;
    	}
    }

    @Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		// Posting defers the counter work until this text-change callback has returned.
		handler.post(new CounterUpdateRunnable(this));
	}

}
