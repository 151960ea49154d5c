/*
 * Loading row for the shake result list. Both constructors inflate its layout into the view itself
 * and apply the friend-list item theme.
 */
package jp.quatenex.line.androig.activity.shake;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

public class ShakeListLoadingView extends LinearLayout
{
    public ShakeListLoadingView(Context context)
    {
        super(context);
        initView();
    }

    public ShakeListLoadingView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        initView();
    }

    /**
     * The third argument true attaches the inflated layout directly to this LinearLayout.
     */
    private void initView()
    {
        ((LayoutInflater)getContext().getSystemService("layout_inflater")).inflate(2130904013, this, true);
        // Fall back to the default background when no theme applies
        if (!ThemeManager.getInstance().applyItem(this, ThemeElement.FRIENDLIST_ITEM_COMON, 2131690960))
        {
            setBackgroundResource(2130840199);
        }
    }
}
