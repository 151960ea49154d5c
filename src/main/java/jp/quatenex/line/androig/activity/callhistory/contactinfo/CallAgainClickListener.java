/*
 * Click handler for the call-again button: asks the section's controller to open a group call for
 * the mid of the section's current target.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.view.View;

final class CallAgainClickListener
    implements View.OnClickListener
{
    final ActionButtonsSection section;

    CallAgainClickListener(ActionButtonsSection section)
    {
        this.section = section;
    }

    @Override
    public final void onClick(View view)
    {
        this.section.controller.openGroupCall(this.section.state.mid);
    }
}
