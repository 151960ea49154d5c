/*
 * Moves the image request listener's error and success callbacks onto the form activity's handler
 * as posted runnables. Nothing is posted once the activity is finishing.
 */
package jp.quatenex.line.androig.activity.group;

final class GroupFormCallbackAdapter extends ImageRequestListener {

    final GroupFormActivity activity;

    GroupFormCallbackAdapter(GroupFormActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onError(Throwable throwable) {
        if (!activity.isFinishing())
            activity.handler.post(new GroupFormErrorRunnable(this, throwable));
    }

    @Override
    protected void onSuccess(String id) {
        if (!activity.isFinishing())
            activity.handler.post(new GroupFormSuccessRunnable(this, id));
    }
}
