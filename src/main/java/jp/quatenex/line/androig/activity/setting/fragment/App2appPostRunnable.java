/*
 * Calls updateViews on the app list fragment through the wait runnable. It runs only after loading
 * has been cleared.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

final class App2appPostRunnable implements Runnable
{
    final App2appLoadWaitRunnable loadWaitRunnable;

    App2appPostRunnable( App2appLoadWaitRunnable loadWaitRunnableArg )
    {
        this.loadWaitRunnable = loadWaitRunnableArg;
    }

    public final void run()
    {
        this.loadWaitRunnable.fragment.updateViews();
    }
}
