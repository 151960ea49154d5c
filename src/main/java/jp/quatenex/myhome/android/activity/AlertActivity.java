/*
 * Shows a message in a separate activity, so it can be started from any Context, including the
 * application context that ActivityLauncher passes. The title and message travel as intent extras.
 * onCreate builds and shows an AlertDialog from them. Closing the dialog in any way ends the
 * activity through onDismiss.
 */
package jp.quatenex.myhome.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shows a message in a dialog of its own, so it can be shown while (or after) the screen that
 * had the problem closes. Closing the dialog closes this screen.
 */
public class AlertActivity extends Activity implements DialogInterface.OnDismissListener {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_MESSAGE = "message";

    public static Intent createIntent(Context context, String title, String message) {
        Intent intent = new Intent(context, AlertActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, message);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context that
        // is not an Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void show(Context context, String message) {
        context.startActivity(createIntent(context, null, message));
    }

    public static void show(Context context, String title, String message) {
        context.startActivity(createIntent(context, title, message));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String message = getIntent().getStringExtra(EXTRA_MESSAGE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(message != null ? message : "")
                .setPositiveButton(android.R.string.ok, null);
        // A null or empty title leaves the dialog without a title bar.
        if (title != null && title.length() > 0) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.create();
        // The dismiss listener is set before show, so every way of closing the dialog (OK, back,
        // tap outside) reaches finish.
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        finish();
    }
}
