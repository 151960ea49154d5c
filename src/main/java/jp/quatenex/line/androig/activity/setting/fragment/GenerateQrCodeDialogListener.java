/*
 * Confirm-dialog listener that runs a QrCodeCheckTask through TaskExecutor, giving it the privacy
 * fragment's activity and that activity's progress dialog.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.DialogInterface;

import jp.quatenex.line.androig.activity.setting.view.QrCodeCheckTask;
import jp.quatenex.line.androig.util.TaskExecutor;

final class GenerateQrCodeDialogListener
	implements DialogInterface.OnClickListener
{
	final GenerateQrCodeClickListener parent;
	
	GenerateQrCodeDialogListener(GenerateQrCodeClickListener parent2)
	{
		parent = parent2;
	}
	
	/**
	 * The button index is ignored, so any click that reaches this listener starts the task.
	 */
	public final void onClick(DialogInterface dialog, int which)
	{
		TaskExecutor.execute(new QrCodeCheckTask(parent.fragment.activity, parent.fragment.activity.progressDialog));
	}
}
