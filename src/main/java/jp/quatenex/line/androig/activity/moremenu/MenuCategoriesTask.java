/*
 * Loads buddy recommendations through the fragment's menuLoader, using the context given at
 * construction. The returned list becomes the input of MenuCategoriesCallback. The task parameter
 * is ignored, which is why the fragment executes this task without one.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.content.Context;

import jp.quatenex.line.androig.util.ParamBackgroundTask;

final class MenuCategoriesTask extends ParamBackgroundTask
{
    final Context context;
    final MoreMenuFragment fragment;

    MenuCategoriesTask(final MoreMenuFragment moreMenuFragment, final Context context)
    {
        super();
        fragment = moreMenuFragment;
        this.context = context;
    }

    @Override
    protected final Object doInBackground(final Object o)
    {
        return fragment.menuLoader.getBuddyRecommendations(context);
    }
}
