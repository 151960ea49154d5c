/*
 * Opens the call contacts screen when the call tab's left header button is clicked.
 * TabEventListener installs it there, and it builds and starts the Intent from the controller's
 * stored context.
 */
package jp.quatenex.line.androig.activity.main;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.activity.callhistory.contacts.CallContactsActivity;

final class CallContactsClickListener implements View.OnClickListener
{
    /**
     * Shared singleton controller; its context field supplies the context used to build and start
     * the Intent.
     */
    final MainHeaderController controller;

    CallContactsClickListener(MainHeaderController paramMainHeaderController)
    {
        this.controller = paramMainHeaderController;
    }
    
    @Override
    public final void onClick(View paramView)
    {
        controller.context.startActivity(new Intent(controller.context, CallContactsActivity.class));
    }
}
