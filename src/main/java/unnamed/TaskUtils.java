package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;

/**
 * Null-safe helpers for AsyncTask fields that an activity keeps for its background jobs.
 */
public final class TaskUtils {

    private TaskUtils() {
    }

    /** True while the task has been started and not yet finished or cancelled. */
    public static boolean isRunning(AsyncTask<?, ?, ?> task) {
        return task != null && !task.isCancelled() && task.getStatus() != AsyncTask.Status.FINISHED;
    }

    public static boolean isTaskRunning(AsyncTask<?, ?, ?> task) {
        return isRunning(task);
    }

    /** Cancels the task (interrupting it) unless it is null or already finished. */
    public static void cancel(AsyncTask<?, ?, ?> task) {
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
    }

    public static void cancelTask(AsyncTask<?, ?, ?> task) {
        cancel(task);
    }

    /**
     * An indeterminate "please wait" dialog; cancelling it (back key) cancels the task.
     */
    public static ProgressDialog createProgressDialog(Activity activity, final AsyncTask<?, ?, ?> task) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                cancel(task);
            }
        });
        return dialog;
    }
}
