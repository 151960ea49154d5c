/*
 * Click handler for a call-choice dialog that turns the pressed button into a follow-up action on
 * FreeCallController, then dismisses the dialog on every path.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import jp.quatenex.line.androig.freecall.FreeCallActivity;

final class ChoiceDialogListener implements DialogInterface.OnClickListener {
	final /* synthetic */ FreeCallController call;
	final int choice;
	final String message;

	ChoiceDialogListener(final FreeCallController call, final int choice, final String message) {
		this.call = call;
		this.choice = choice;
		this.message = message;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// The button whose index equals choice only cleans up, as does any index other than 0, 1
		// or 2. For example, with choice 1, button 1 cleans up instead of starting the intent.
		if (which != this.choice) {
			switch (which) {
				case 2:
					this.call.postCallback(this.message);
					break;
				case 1: {
					// Button 1 starts the activity that ServiceLocator2 builds for the current
					// target from the controller's context, then cleans up.
					Intent intent = ServiceLocator2.createIntent(this.call.context, VoipInfo.getTargetMid());
					intent.addFlags(268435456);
					this.call.context.startActivity(intent);
					this.call.cleanUp();
					break;
				}
				case 0: {
					// Button 0 finishes the current activity before starting the call screen again
					// for the same target, keeping the current video setting.
					this.call.finishActivity();
					Intent intent2 = FreeCallActivity.createCallIntent(this.call.context, VoipInfo.getTargetMid(), VoipInfo.isVideoActive());
					this.call.context.startActivity(intent2);
					break;
				}
				default:
					this.call.cleanUp();
					break;
			}
		}
		else {
			this.call.cleanUp();
		}
		this.call.dismissDialog();
	}
}
