package jp.quatenex.line.androig.activity.pushdialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;

import unnamed.AbstractImageLoader;
import unnamed.IoUtils;
import unnamed.PushHistoryDao;

/**
 * The push dialog: a small window over other apps with the newest incoming message, the count of
 * the others, and buttons to open the chat or close. Its state is kept in {@link PushState}.
 */
public class PushDialogActivity extends Activity {

    private PushDialogView dialogView;

    private Button openButton;

    /** Opens the dialog; false when it is already up or a video capture is on screen. */
    public static boolean show(Context context) {
        if (PushDialogPolicy.isSuppressed()) {
            return false;
        }
        if (PushState.isShowing()) {
            PushDialogController.getInstance().refresh();
            return false;
        }
        Intent intent = new Intent(context, PushDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        context.startActivity(intent);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadMessage();
        // A text that came while the app was in front has no push history row: its notification is enough.
        if (PushState.currentMessage == null) {
            finish();
            return;
        }
        PushDialogController.getInstance().attach(this);
        PushState.setShowing(true);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        View content = getLayoutInflater().inflate(R.layout.push_dialog, root, false);
        root.addView(content);
        dialogView = new PushDialogView(content, new Handler(), new AbstractImageLoader());
        LinearLayout buttons = new LinearLayout(this);
        Button closeButton = new Button(this);
        closeButton.setText(android.R.string.cancel);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PushState.setDelayed(PushState.unreadCount > 0);
                PushDialogController.getInstance().dismiss();
            }
        });
        buttons.addView(closeButton);
        openButton = new Button(this);
        openButton.setText(android.R.string.ok);
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PushDialogController.getInstance().openChat();
            }
        });
        buttons.addView(openButton);
        root.addView(buttons);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (dialogView == null) {
            return;
        }
        PushState.setActive(true);
        PushState.setForeground(true);
        showState();
    }

    @Override
    protected void onPause() {
        PushState.setActive(false);
        PushState.setForeground(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (dialogView == null) {
            super.onDestroy();
            return;
        }
        dialogView.release();
        PushDialogController.getInstance().detach(this);
        if (PushDialogController.getInstance().getActivity() == null) {
            PushState.setShowing(false);
        }
        super.onDestroy();
    }

    /** Makes the newest message of the push history the one shown (and answered). */
    private void loadMessage() {
        Cursor cursor = PushHistoryDao.getAllMessages();
        try {
            if (cursor.moveToFirst()) {
                PushState.setMessage(new PushDialogMessage(this, cursor, 0), PushHistoryDao.getUnreadCount());
            }
        } finally {
            IoUtils.closeQuietly(cursor);
        }
    }

    /** Shows the newest message on the dialog's views. */
    final void showState() {
        loadMessage();
        PushDialogObserver.getInstance().notifyEvent(1301);
        openButton.setEnabled(PushState.currentMessage != null);
    }

    /** Opens the notification settings page. */
    final void showOptions() {
        startActivity(new Intent(this, SettingsBaseFragmentActivity.class)
                .putExtra(SettingsBaseFragmentActivity.EXTRA_ID, 20));
    }

    final void setSendEnabled(boolean enabled) {
        openButton.setEnabled(enabled || PushState.currentMessage != null);
    }
}
