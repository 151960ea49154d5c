/*
 * Task callback for VerifyEmailAccountActivity that shows a dialog when the task starts and, on
 * failure, dismisses it and shows an error message. Both methods do nothing once getActivity
 * returns null.
 */
package jp.quatenex.line.androig.activity.multidevice;

import unnamed.ServiceException;
import unnamed.DialogUtils;
import unnamed.ErrorCode;

import jp.quatenex.line.androig.util.ErrorDialogs;

final class VerifyEmailErrorHandler extends ActivityTaskCallback<VerifyEmailAccountActivity>
{
    public VerifyEmailErrorHandler(VerifyEmailAccountActivity activity)
    {
        super(activity);
    }

	@Override
	protected final void onFailure(Throwable throwable)
	{
		final VerifyEmailAccountActivity activity = getActivity();
		if (activity == null)
		{
			return;
		}

		activity.dismissDialog();
		// Only an ServiceException with EXCESSIVE_ACCESS gets the fixed message; null and every other
		// throwable get the generic error dialog.
		if (throwable == null || !(throwable instanceof ServiceException) || ((ServiceException) throwable).code != ErrorCode.EXCESSIVE_ACCESS)
		{
			ErrorDialogs.createErrorDialog(activity, throwable, null);
		}
		else
		{
			DialogUtils.showMessage(activity, 2131166564, null);
		}

	}

	@Override
	protected final void onStart()
	{
		VerifyEmailAccountActivity activity = getActivity();
		if(activity != null)
			activity.dialog = jp.quatenex.line.androig.common.view.DialogUtils.createDialog(activity, null, activity.getString(2131167276), null);
	}
}
