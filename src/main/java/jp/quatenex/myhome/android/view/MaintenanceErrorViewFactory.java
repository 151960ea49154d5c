/*
 * Builds a centered, vertical column to show in place of content during maintenance. The first
 * line is the exception's message, or a standard string resource when the exception is null or its
 * message is null or empty. A second, smaller and lighter line with the maintenance period follows
 * only when MaintenanceTexts.format returns non-empty text. The column is padded by 24
 * density-independent pixels on every side.
 */
package jp.quatenex.myhome.android.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AppContext;
import unnamed.MaintenanceException;

/**
 * Builds the view shown in place of content while the service is under maintenance: the server's
 * message (or the standard one) and when the maintenance runs.
 */
public final class MaintenanceErrorViewFactory {

    /** "Under maintenance" standard text. */
    private static final int DEFAULT_MESSAGE = 2131167354;

    private MaintenanceErrorViewFactory() {
    }

    public static View createView(Context context, MaintenanceException e) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24dp to pixels: at density 2.0 this is 48, and the cast truncates any fraction
        // toward zero.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);

        // A null exception gives a null message here, and format returns empty for it, so only the
        // title line is shown.
        String message = e != null ? e.getMessage() : null;
        if (message == null || message.length() == 0) {
            message = AppContext.getString(DEFAULT_MESSAGE);
        }
        TextView title = new TextView(context);
        title.setText(message);
        title.setTextColor(Color.parseColor("#555c66"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setGravity(Gravity.CENTER);
        layout.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        String detail = MaintenanceTexts.format(e);
        // format is empty when both times are zero or negative, and then no second line is added.
        if (detail.length() > 0) {
            TextView sub = new TextView(context);
            sub.setText(detail);
            sub.setTextColor(Color.parseColor("#8c9199"));
            sub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            sub.setGravity(Gravity.CENTER);
            layout.addView(sub, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return layout;
    }
}
