package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * The app's alert dialog, built by AlertDialogBuilder. Besides AlertDialog it can enable the
 * positive button before or after showing, and tells whether an activity can still show a window.
 */
public class AlertDialog2 extends AlertDialog {
    private boolean positiveEnabled = true;

    public AlertDialog2(Context context) {
        super(context);
    }

    /** An activity can show a dialog or popup only while it exists and is not finishing. */
    public static boolean canShow(Activity activity) {
        return activity != null && !activity.isFinishing() && !isDestroyed(activity);
    }

    public static boolean isActivityAlive(Activity activity) {
        return canShow(activity);
    }

    public static boolean isAlive(Activity activity) {
        return canShow(activity);
    }

    private static boolean isDestroyed(Activity activity) {
        return android.os.Build.VERSION.SDK_INT >= 17 && activity.isDestroyed();
    }

    /** The view is the dialog's body, with layout params its caller may change before the dialog shows. */
    public void setCustomView(View view) {
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setView(view);
    }

    /** Applied now when the button exists, else when the dialog is shown. */
    public void setPositiveEnabled(boolean enabled) {
        this.positiveEnabled = enabled;
        Button button = getButton(BUTTON_POSITIVE);
        if (button != null) {
            button.setEnabled(enabled);
        }
    }

    /** A touch outside the dialog no longer closes it. */
    public AlertDialog2 disableOutsideTouch() {
        setCanceledOnTouchOutside(false);
        return this;
    }

    /** The app's ok button id (common_dialog_ok_btn) finds the positive button, also before the dialog shows. */
    @Override
    public <T extends View> T findViewById(int id) {
        if (id == ViewIds5.common_dialog_ok_btn) {
            create();
            return (T) getButton(BUTTON_POSITIVE);
        }
        return super.findViewById(id);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Button button = getButton(BUTTON_POSITIVE);
        if (button != null) {
            button.setEnabled(this.positiveEnabled);
        }
    }
}
