package jp.quatenex.gallery.android.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;

/**
 * Shown over a photo page when the photo could not be loaded: a centered message telling why.
 */
public class PhotoDetailFailView extends LinearLayout {

    private final TextView messageView;

    public PhotoDetailFailView(Context context) {
        this(context, null);
    }

    public PhotoDetailFailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the message for the error kind the image loaders pass: 2 the image is gone (HTTP 403
     * or 404), 4 a network error, 5 a server error (HTTP 5xx), anything else an unknown error.
     */
    public void setErrorLayout(int errorType) {
        int stringRes;
        switch (errorType) {
            case 2:
                stringRes = R.string.e_expired_or_notfound_obs_image;
                break;
            case 4:
                stringRes = R.string.e_network;
                break;
            case 5:
                stringRes = R.string.e_server;
                break;
            default:
                stringRes = R.string.e_unknown;
                break;
        }
        messageView.setText(stringRes);
    }

    public void setErrorText(CharSequence text) {
        messageView.setText(text);
    }
}
