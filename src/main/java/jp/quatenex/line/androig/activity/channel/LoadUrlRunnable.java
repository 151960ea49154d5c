/*
 * Deferred call that asks the activity's webController to openUrl the stored URL. The app view is
 * fetched from the activity when run executes, not when the runnable is built.
 */
package jp.quatenex.line.androig.activity.channel;

final class LoadUrlRunnable implements Runnable
{
    final ChannelBrowserActivity activity;
    final int index;
    final String title;
    final String url;
    
    LoadUrlRunnable(final ChannelBrowserActivity activity, final int index, final String title, final String url)
    {
        this.activity = activity;
        this.index = index;
        this.title = title;
        this.url = url;
    }
    
    @Override
    public final void run()
    {
        this.activity.webController.openUrl(this.activity.getAppView(), this.url);
    }
}
