/*
 * An error panel with an icon, a message and an action button, inflated into this LinearLayout.
 * setError turns a Throwable into the message text and, from a PayException's error code and
 * parameter map, chooses the button's label and click action. getErrorType and getActionButton
 * expose the result to callers.
 */
package com.linecorp.linepay.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import com.linecorp.linepay.util.ErrorMessageUtil;
import unnamed.ErrorCode;
import unnamed.PayException;
import unnamed.StringUtils;
import jp.quatenex.line.androig.R;

public class LoadingErrorView
        extends LinearLayout
{
    /**
     * Set only from a PayException, so a later call with any other throwable, or with null, keeps
     * the previous code.
     */
    ErrorCode errorCode;

    private ImageView iconView;
    private TextView messageView;
    private Button actionButton;

    public LoadingErrorView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    public LoadingErrorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public LoadingErrorView(Context context)
    {
        super(context);
        init();
    }

    private void init()
    {
        View localView = LayoutInflater.from(getContext()).inflate(R.layout.pay_sym_loading_error_view, this);

        iconView = ((ImageView) localView.findViewById(R.id.loading_error_icon_imageview));
        messageView = ((TextView) localView.findViewById(R.id.loading_error_message_textview));
        actionButton = ((Button) localView.findViewById(R.id.loading_error_action_button));
    }

    public void setError(Throwable throwable)
    {
        // Uses the retry label and the light blue button background.
        setError(throwable, R.string.pay_general_message_retry, R.drawable.pay_button_lightblue);
    }

    public void setError(Throwable throwable, int errorActionButtonTextResId, int errorActionButtonBackgroundResId)
    {
        // Does nothing when the inflated layout has no action button.
        if (actionButton == null) {
            return;
        }

        if ((throwable instanceof PayException)) {
            errorCode = ((PayException) throwable).errorCode;
        }

        if (throwable != null) {
            String errorMessage = ErrorMessageUtil.getErrorMessage(getContext(), throwable);
            messageView.setText(errorMessage);

            if (errorCode == ErrorCode.TRANSFER_REQUEST_NOT_FOUND) {
                // The icon is hidden for this code, and nothing here shows it again.
                iconView.setVisibility(GONE);
            }
        } else {
            messageView.setText(R.string.pay_generalerror_common_message);
        }

        String linkText = null;
        String linkUrl = null;

        // linkText and linkUrl come from the exception's parameter map and stay null when the
        // entries are missing or empty.
        if (((throwable instanceof PayException)) && (((PayException) throwable).parameterMap != null)) {
            Map<String, String> errorExtra = ((PayException) throwable).parameterMap;

            if (StringUtils.isNotEmpty(errorExtra.get("linkText"))) {
                linkText = errorExtra.get("linkText");
            }
            if (StringUtils.isNotEmpty(errorExtra.get("linkUrl"))) {
                linkUrl = errorExtra.get("linkUrl");
            }
        }

        // Label precedence is link text, then the refresh or close code, then the caller's
        // resource, where -1 means the retry string. Example: a PayException coded
        // GENERAL_USER_ERROR_CLOSE with no linkText shows the close label.
        if (!TextUtils.isEmpty(linkText)) {
            actionButton.setText(linkText);
        } else if (errorCode == ErrorCode.GENERAL_USER_ERROR_REFRESH) {
            actionButton.setText(R.string.pay_general_message_retry);
        } else if (errorCode == ErrorCode.GENERAL_USER_ERROR_CLOSE) {
            actionButton.setText(R.string.pay_general_message_close);
        } else {
            if (errorActionButtonTextResId != -1) {
                actionButton.setText(errorActionButtonTextResId);
            } else {
                actionButton.setText(R.string.pay_general_message_retry);
            }
        }

        // The close code wins over a link and gets linkUrl even when it is null. With neither, the
        // button keeps whatever listener it had, which a caller can set through getActionButton.
        if (errorCode == ErrorCode.GENERAL_USER_ERROR_CLOSE) {
            actionButton.setOnClickListener(new CloseClickListener(this, linkUrl));
        } else if (TextUtils.isEmpty(linkUrl) == false) {
            actionButton.setOnClickListener(new LinkClickListener(this, linkUrl));
        }

        // A value of -1 keeps the button's current background.
        if (errorActionButtonBackgroundResId != -1) {
            actionButton.setBackgroundResource(errorActionButtonBackgroundResId);
        }
    }

    public final ErrorCode getErrorType()
    {
        return errorCode;
    }

    public final Button getActionButton()
    {
        return actionButton;
    }
}
