/*
 * Associates each row view kind with the View class that implements it, returned by getViewClass;
 * each constant is named after its class.
 */
package jp.quatenex.line.androig.activity.shake;

import android.view.View;

public enum ShakeViewType
{
    ShakeListTitleRowView(ShakeListTitleRowView.class),
    ShakeListRowView(ShakeListRowView.class),
    ShakeListLoadingView(ShakeListLoadingView.class);

    private Class<? extends View> viewClass;

    private ShakeViewType(Class<? extends View> class1)
    {
        viewClass = class1;
    }

    public final Class<? extends View> getViewClass()
    {
        return viewClass;
    }
}
