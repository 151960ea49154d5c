package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * Common part of the call controllers: the call screen attached to the call, the call status as
 * the screens see it, and error and end messages shown on that screen. Subclasses start the call
 * in startCall.
 */
public abstract class BaseCallController {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The call screen showing the call, or null. */
    protected Activity activity;
    /** The application context, for work that needs no screen. */
    protected Context context = AppHolder.getApplication();

    protected abstract void startCall();

    /** The call screen now showing the call. */
    public void attachActivity(Activity activity) {
        this.activity = activity;
        if (activity != null) {
            this.context = activity.getApplicationContext();
        }
    }

    public void onResume(Activity activity) {
        attachActivity(activity);
    }

    /** Detaches the screen if it is the attached one. */
    public void unregisterActivity(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    public final Activity getActivity() {
        return this.activity;
    }

    protected final boolean post(Runnable task) {
        return this.mainHandler.post(task);
    }

    /** Stores the status and tells the call screens. */
    protected static void setCallStatus(VoipStatus status) {
        VoipInfo.setStatus(status);
        EventBus.notifyEvent(status);
    }

    protected final void updateStatus(VoipStatus status) {
        setCallStatus(status);
    }

    protected final void changeStatus(VoipStatus status) {
        setCallStatus(status);
    }

    /** Closes the attached call screen. */
    protected final void finishScreen() {
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            post(new Runnable() {
                @Override
                public void run() {
                    activity.finish();
                }
            });
        }
    }

    /** The call is over: its status becomes STATUS_FINISH and the screen closes. */
    protected void finishCall() {
        VoipInfo.markCallFinishing();
        setCallStatus(VoipStatus.STATUS_FINISH);
        finishScreen();
    }

    /**
     * Shows the message on the call screen; OK finishes the call. Without a screen the call just
     * finishes.
     */
    protected final void showMessageAndFinish(final CharSequence message) {
        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            finishCall();
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    finishCall();
                    return;
                }
                new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finishCall();
                            }
                        }).show();
            }
        });
    }

    private CharSequence text(int resId, Object... args) {
        Activity activity = getActivity();
        if (activity == null) {
            return "";
        }
        return args.length == 0 ? activity.getText(resId) : activity.getString(resId, args);
    }

    protected final void showError(int messageResId) {
        showMessageAndFinish(text(messageResId));
    }

    protected final void showError(CharSequence message) {
        showMessageAndFinish(message);
    }

    protected final void showErrorMessage(int messageResId) {
        showError(messageResId);
    }

    protected final void showErrorMessage(CharSequence message) {
        showMessageAndFinish(message);
    }

    /** The message may take the detail (a name, or a code) as its format argument. */
    protected final void showEndMessage(int messageResId, Object detail) {
        showMessageAndFinish(text(messageResId, detail));
    }

    /** A message with the termination code after it. */
    protected final void showTerminationMessage(String message, int code) {
        showMessageAndFinish(message + " (" + code + ")");
    }

    protected final void showErrorWithCode(int messageResId, int code) {
        showMessageAndFinish(text(messageResId) + " (" + code + ")");
    }

    protected final void showErrorWithDetail(int messageResId, String detail) {
        showMessageAndFinish(text(messageResId) + (detail != null ? "\n" + detail : ""));
    }

    protected final void showErrorWithName(int messageResId, String name, int code) {
        showMessageAndFinish(text(messageResId, name) + " (" + code + ")");
    }
}
