package com.linecorp.linepay.activity.setting;

/**
 * Refreshes the save button of the my-info form whenever its completeness changes.
 */
final class MyInfoSignUpListener implements AcceptableListener
{
    final MyInfoActivity activity;

    MyInfoSignUpListener(MyInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAcceptableChanged(boolean acceptable)
    {
        if (activity.infoView != null) {
            activity.infoView.updateSaveButton();
        }
    }
}
