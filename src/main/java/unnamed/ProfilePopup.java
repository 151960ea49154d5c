/*
 * Shows a countdown popup, either over a profile dialog or at the top of the activity's content,
 * and closes its host when time runs out. With a dialog, the popup is placed once the dialog is
 * showing, either at once or through DialogShowListener2, and is dismissed along with it. Without
 * a dialog, the popup sits below the status bar, and a lifecycle listener dismisses it when the
 * activity pauses. CountdownPresenter drives the text and calls onCountdownFinished.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.imageviewer.CountdownListener;
import jp.quatenex.line.androig.activity.imageviewer.CountdownPresenter;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.common.ActivityListener;
import jp.quatenex.line.androig.common.ActivityListenerRegistry;

public final class ProfilePopup implements PopupWindow.OnDismissListener, CountdownListener {
    Activity activity;
    PopupWindow popupWindow;
    ProfileDialog profileDialog;
    /**
     * A single instance for the object's life, so removeListener in onDismiss drops the same
     * listener that addListener registered.
     */
    private final ActivityListener lifecycleListener = new PopupLifecycleListener(this);
    CountdownPresenter countdownPresenter;

    public final ProfilePopup show(final Activity activity, final ProfileDialog profileDialog, final long startedTimeMillis, final long expireSeconds) {
        this.activity = activity;
        this.profileDialog = profileDialog;

        this.popupWindow = new PopupWindow(activity);
        this.popupWindow.setWidth(-2);
        this.popupWindow.setHeight(-2);
        final View contentView = activity.getLayoutInflater().inflate(R.layout.chat_history_profile_dialog_countdown_popup, null);
        this.popupWindow.setContentView(contentView);
        this.popupWindow.setBackgroundDrawable(null);
        // Any dismissal of the popup lands in onDismiss, which removes the lifecycle listener and
        // stops the countdown.
        this.popupWindow.setOnDismissListener(this);
        if (profileDialog != null) {
            if (profileDialog.isShowing()) {
                showInDialog(profileDialog, startedTimeMillis, expireSeconds, contentView);
            } else {
                profileDialog.setOnShowListener(new DialogShowListener2(this, profileDialog, startedTimeMillis, expireSeconds, contentView));
            }
            profileDialog.setOnDismissListener(new DialogDismissListener(this));
        } else {
            final ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // Anchored top-left in the content view and moved down by the status bar height, so
            // the popup starts just below the bar.
            this.popupWindow.showAtLocation((View) content, Gravity.LEFT | Gravity.TOP, 0, DisplayUtils.getStatusBarHeight());
            startCountdown(startedTimeMillis, expireSeconds, contentView);
            if (activity instanceof ActivityListenerRegistry) {
                ((ActivityListenerRegistry) activity).addListener(this.lifecycleListener);
            }
        }
        return this;
    }

    final void showInDialog(ProfileDialog profileDialog, long startedTimeMillis, long expireSeconds, View contentView) {
        final View topView = profileDialog.findViewById(R.id.profileview);
        final View listView = contentView.findViewById(R.id.popup_countdown_profile_listview);
        listView.setBackgroundDrawable(null);
        // Inside a dialog the list loses its background and margins and gets a 6dp left and 6.67dp
        // bottom padding, converted to pixels for the screen.
        listView.setPadding(DisplayUtils.dpToPx(6.0f), 0, 0, DisplayUtils.dpToPx(6.67f));
        ((RelativeLayout.LayoutParams) listView.getLayoutParams()).topMargin = 0;
        ((RelativeLayout.LayoutParams) listView.getLayoutParams()).leftMargin = 0;
        // The negative 30dp y offset lifts the popup above the profile view's top-left position.
        popupWindow.showAtLocation(topView, Gravity.LEFT | Gravity.TOP, 0, -DisplayUtils.dpToPx(30.0f));
        startCountdown(startedTimeMillis, expireSeconds, contentView);
    }

    private void startCountdown(final long startedTimeMillis, final long expireSeconds, final View contentView) {
        final TextView countdownTextView = (TextView) contentView.findViewById(R.id.popup_countdown_text_view);
        contentView.findViewById(R.id.popup_countdown_profile_listview).setVisibility(View.VISIBLE);
        this.countdownPresenter = new CountdownPresenter(countdownTextView, this);
        this.countdownPresenter.start(startedTimeMillis, expireSeconds);
    }

    @Override
    public final void onDismiss() {
        if (this.activity instanceof ActivityListenerRegistry) {
            ((ActivityListenerRegistry) this.activity).removeListener(this.lifecycleListener);
        }
        this.countdownPresenter.stop();
    }

    @Override
    public final void onCountdownFinished() {
        // The dialog is dismissed when present, otherwise the activity is finished; the popup is
        // dismissed in both cases.
        if (this.profileDialog != null) {
            this.profileDialog.dismiss();
        } else if (this.activity != null) {
            this.activity.finish();
        }
        this.popupWindow.dismiss();
    }
}
