/*
 * Fills its space with a centered message and an Update button that opens the app's own store page
 * through a market: URI built from the package name. The view is built entirely in code, so it
 * works both from a layout file and when created directly.
 */
package jp.quatenex.line.androig.customview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown in place of content this version of the app cannot display: a note that an update is
 * needed and a button that opens the app's page in the store.
 */
public class UpdateView extends LinearLayout {

    public UpdateView(Context context) {
        this(context, null);
    }

    public UpdateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 24 dp converted to pixels and truncated; at density 2.0 the padding is 48 px on each
        // side.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        TextView message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setText("Update the app to see this content.");
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        Button button = new Button(context);
        button.setText("Update");
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openStore(v.getContext());
            }
        });
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    static void openStore(Context context) {
        // The package name comes from the context at tap time, so the link always points at the
        // running app.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // Needed when the context is not an Activity, since starting an activity from any other
        // context without a new task throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // An ActivityNotFoundException is swallowed, so the button simply does nothing.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no store on the device
        }
    }
}
