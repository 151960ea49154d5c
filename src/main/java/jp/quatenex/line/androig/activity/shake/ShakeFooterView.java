package jp.quatenex.line.androig.activity.shake;

import android.view.View;

/**
 * The footer of the shake screen, which says what the screen is doing: waiting for a shake
 * (ready), searching, or showing a result. Only one of these holds at a time.
 */
final class ShakeFooterView
{
    private final View rootView;
    private boolean searching;
    private boolean resultShown;

    ShakeFooterView(View rootView)
    {
        this.rootView = rootView;
    }

    /** Waiting for a shake: neither searching nor showing a result. */
    final boolean isReady()
    {
        return !searching && !resultShown;
    }

    final boolean isResultShown()
    {
        return resultShown;
    }

    final void showSearching()
    {
        searching = true;
        resultShown = false;
        rootView.setEnabled(false);
        rootView.setSelected(true);
    }

    /** The search ended without a result to show. */
    final void stopSearching()
    {
        searching = false;
        rootView.setEnabled(true);
        rootView.setSelected(false);
    }

    /** The search ended with people found. */
    final void showResult()
    {
        searching = false;
        resultShown = true;
        rootView.setEnabled(true);
        rootView.setSelected(false);
    }

    /** Back to waiting for a shake. */
    final void reset()
    {
        searching = false;
        resultShown = false;
        rootView.setEnabled(true);
        rootView.setSelected(false);
        rootView.setVisibility(View.VISIBLE);
    }
}
