/*
 * Runs later on the UI handler and starts nickname editing for the stored position, unless the
 * activity is already editing, so a second touch-up does not restart an edit in progress.
 */
package com.linecorp.linepay.activity.credit;

final class DeferredPositionTask
        implements Runnable
{

    final CardActionHandler handler;
    final int position;

    DeferredPositionTask(CardActionHandler cardactionhandler, int i)
    {
        super();
        handler = cardactionhandler;
        position = i;
    }

    @Override
    public final void run()
    {
        if (!handler.activity.editing)
        {
            handler.activity.startEditNickname(position);
        }
    }
}
