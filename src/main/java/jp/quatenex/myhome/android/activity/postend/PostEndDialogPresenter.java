package jp.quatenex.myhome.android.activity.postend;

/**
 * The action run once the user confirmed a permission dialog of the post screen; the screen sets
 * the action to run before it shows the dialog.
 */
final class PostEndDialogPresenter implements Runnable {

    final PostEndActivity activity;
    private Runnable onConfirmed;

    PostEndDialogPresenter(PostEndActivity activity) {
        this.activity = activity;
    }

    final void setOnConfirmed(Runnable onConfirmed) {
        this.onConfirmed = onConfirmed;
    }

    @Override
    public final void run() {
        Runnable action = onConfirmed;
        if (action != null && !activity.isFinishing()) {
            action.run();
        }
    }
}
