/*
 * Click handler for the more button, which appears only for blocked contacts that are not deleted:
 * calls the controller's unblockContact and records no analytics event.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.view.View;

final class MoreClickListener
    implements View.OnClickListener
{
    final ActionButtonsSection section;

    MoreClickListener(ActionButtonsSection section)
    {
        this.section = section;
    }

    @Override
    public final void onClick(View view)
    {
        this.section.controller.unblockContact();
    }
}
