package jp.quatenex.line.androig.activity.shake;

/**
 * The result panel's view of a search: a new search redraws the (cleared) panel, and an error
 * is shown in the activity's error dialog. Both run on the activity's handler.
 */
final class ListPanelCallback
    implements ShakeListAdapter
{
    final ShakeActivity activity;

    ListPanelCallback(ShakeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onSearchStarted()
    {
        activity.handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                activity.listPanel.refresh();
            }
        });
    }

    @Override
    public final void onSearchError(final Throwable throwable)
    {
        if (throwable == null)
        {
            return;
        }
        activity.handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (!activity.isFinishing())
                {
                    activity.showErrorDialog(throwable, false);
                }
            }
        });
    }
}
