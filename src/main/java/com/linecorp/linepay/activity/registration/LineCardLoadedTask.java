package com.linecorp.linepay.activity.registration;

final class LineCardLoadedTask
    implements Runnable
{
    final LineCardLoader owner;

    LineCardLoadedTask(LineCardLoader linecardloader)
    {
        owner = linecardloader;
    }

    @Override
    public final void run()
    {
        // Posted by LineCardLoader after a successful load; shows the card selection step unless
        // the activity is already finishing or destroyed.
        if(owner.activity.isFinishingOrDestroyed())
            return;
        owner.activity.showSelectLineCard();
    }
}
