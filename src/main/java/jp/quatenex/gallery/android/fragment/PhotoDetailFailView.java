package jp.quatenex.gallery.android.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

    /** Shows the message with this string resource. */
    public void setErrorLayout(int stringRes) {
        messageView.setText(stringRes);
    }

    public void setErrorText(CharSequence text) {
        messageView.setText(text);
    }
}
