/*
 * Result callback for the identifier lookup; getActivity may return null. On success it shows
 * dialog 603. On failure a non-null throwable goes to handleCredentialLookupError. Both do nothing
 * when the activity is absent.
 */
package jp.quatenex.line.androig.activity.registration;

import jp.quatenex.line.androig.activity.multidevice.ActivityTaskCallback;

final class InputIdentifierTask extends ActivityTaskCallback<InputIdentifierActivity> {

    public InputIdentifierTask(InputIdentifierActivity activity) {
        super(activity);
    }

    @Override
    protected final void onSuccess() {
        InputIdentifierActivity activity = getActivity();
        if (activity != null) {
            activity.showDialog(603);
        }
    }

    @Override
    protected final void onFailure(Throwable t) {
        InputIdentifierActivity activity = getActivity();
        if (activity != null && t != null) {
            InputIdentifierActivity.handleCredentialLookupError(activity, t);
        }
    }
}
