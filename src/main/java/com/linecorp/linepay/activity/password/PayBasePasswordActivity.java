/*
 * Base screen for keypad password entry. The keyboard fragment reports each key to onDigit, which
 * deletes or appends a digit in PasswordInputView and then calls submitIfFull. When the row is
 * full, submitIfFull disables the keyboard and posts PasswordFieldRefreshRunnable. Subclasses
 * implement onPasswordComplete and switch on passwordState, while showMessage and showGuide put
 * text, optionally with a warning icon, into the status and guide views.
 */
package com.linecorp.linepay.activity.password;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.activity.common.EncryptedCredentials;

import jp.quatenex.line.androig.R;

import unnamed.AlertDialog2;
import unnamed.AsyncServiceApi;
import unnamed.RSAEncryptedPassword;
import unnamed.RequestBuilder2;

public abstract class PayBasePasswordActivity extends PayBaseFragmentActivity implements PasswordInputListener
{
	/**
	 * Dismissed in onStop when it has been set.
	 */
	PopupWindow popupWindow;
	
	TextView titleView;
	TextView statusView;
	PasswordInputView passwordInput;
	View passwordContainer;
	TextView errorView;
	NumberKeyboardFragment keyboardFragment;
	/**
	 * Tracks which step the entry is in; resetInput puts it back to NOT_SET and subclasses read
	 * and change it.
	 */
	PinCode passwordState;
	RequestBuilder2 passwordStep;
	
	/**
	 * Decoded on first use by showMessage or showGuide, then reused.
	 */
	Bitmap warningIcon;
	ClipboardManager clipboardManager;

	/**
	 * Lets other classes in the package run the private submitIfFull.
	 */
	static void checkPasswordComplete(PayBasePasswordActivity activity)
	{
		activity.submitIfFull();
	}

	public static RSAEncryptedPassword getAuthInfo(Intent result)
	{
	    // When fromBundle yields null, null is returned instead of a password request.
	    EncryptedCredentials credentials = EncryptedCredentials.fromBundle(result.getBundleExtra("extra_pay_auth_info"));
        return credentials != null ? credentials.toPasswordRequest() : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // initViews runs before passwordState exists, so it must not touch passwordState.
        initViews(false);
        passwordState = new PinCode();
        passwordStep = new RequestBuilder2();
        clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public final View getContentView()
	{
		return inflateContent(R.layout.pay_activity_set_password);
	}

	@Override
	protected final void initViews(boolean showBack)
	{
	    super.initViews(showBack);

		getHeaderView().setVisibility(View.GONE);
		
		titleView = (TextView)findViewById(R.id.pay_set_password_title);
		statusView = (TextView)findViewById(R.id.pay_set_password_status);
		passwordInput = (PasswordInputView)findViewById(R.id.pw_input_layout);
		passwordInput.setOnLongClickListener(new PasswordTipLongClickListener(this));
		passwordContainer = findViewById(R.id.password_container);
		errorView = (TextView)findViewById(R.id.pay_set_password_error);
		// The layout must contain the keyboard fragment, and this activity becomes its key
		// listener.
		keyboardFragment = (NumberKeyboardFragment)getSupportFragmentManager().findFragmentById(R.id.keyboard);
		keyboardFragment.setKeyListener(this);
		
		setErrorState(false);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// HideKeyboardRunnable is posted 150 ms after each resume.
		handler.postDelayed(new HideKeyboardRunnable(this), 150L);
	}
	
	void resetInput()
	{
		setErrorState(false);
		// Resets the step to NOT_SET along with the dots and the error colour.
		passwordState.state = PasswordInputState.NOT_SET;
		passwordInput.reset();
	}
	
	final void setErrorState(boolean error)
	{
		// An error colours the status text and vibrates for 100 ms; no error restores the normal
		// colour.
		if (error)
		{
			statusView.setTextColor(0xffff3600);
			((Vibrator)getSystemService(VIBRATOR_SERVICE)).vibrate(100L);
		}
		else
		{
			statusView.setTextColor(0xff7d7d7d);
		}
	}
	
	@Override
	public void onDigit(int value)
	{
		// Any key clears the error colour first. After either a backspace or a digit, submitIfFull
		// checks for a full entry.
		setErrorState(false);
		if (value == NumberKeyboardFragment.KEY_BACKSPACE.intValue())
		{
			passwordInput.deleteDigit();
		}
		else
		{
			passwordInput.setPasswordNumber(value);
		}
		submitIfFull();
	}
	
	private void submitIfFull()
	{
		if (passwordInput.isFull())
		{
			// The keyboard is disabled so no more keys arrive, and PasswordFieldRefreshRunnable
			// runs 100 ms later.
			keyboardFragment.setEnabled(false);
			handler.postDelayed(new PasswordFieldRefreshRunnable(this), 100L);
		}
	}
	
	@Override
	public final void onClear()
	{
		// Only the dots are cleared; passwordState and the error colour stay as they are.
		passwordInput.reset();
	}

	public void onRestPasswordClick(View view)
	{
	    showBlockingDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
	    AsyncServiceApi.requestPasswordReset(new PasswordAuthCallback(this, handler, this));
	}
	
	/**
	 * Implemented by each subclass to act on a complete entry.
	 */
	abstract void onPasswordComplete(int[] digits);
	
	final void showMessage(int resId, boolean showIcon)
	{
		showMessage(getString(resId), showIcon);
	}
	
	final void showMessage(String message, boolean showIcon)
	{
		statusView.setText(message);
		if (showIcon)
		{
			if (warningIcon == null)
				warningIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pay_setpassword_alert);
			
			// A leading space is added, and the ImageSpan from index 0 to 1 draws the icon over
			// it. Example: "Wrong" becomes " Wrong", with the icon in place of the space.
			SpannableString spanText = new SpannableString(" " + statusView.getText());
			spanText.setSpan(new ImageSpan(this, warningIcon), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			statusView.setText(spanText);
		}
	}
	
	final void showGuide(String message)
	{
		// A null or empty message hides errorView.
		if (TextUtils.isEmpty(message))
		{
			errorView.setVisibility(View.GONE);
		}
		else
		{
			if (warningIcon == null)
				warningIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pay_setpassword_alert);
			
			SpannableString spanText = new SpannableString(" " + message);
			spanText.setSpan(new ImageSpan(this, warningIcon), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			errorView.setText(spanText);
			errorView.setVisibility(View.VISIBLE);
		}
	}
	
	void setContainerHidden(boolean hidden)
	{
		if (hidden)
		{
			// INVISIBLE keeps the container's layout space, unlike GONE.
			passwordContainer.setVisibility(View.INVISIBLE);
		}
		else
		{
			passwordContainer.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		// The popup is dismissed only when it exists and AlertDialog2.isAlive reports this
		// activity as alive.
		if (popupWindow != null && AlertDialog2.isAlive(this))
			popupWindow.dismiss();
	}
}
