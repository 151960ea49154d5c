/*
 * A member row that answers true to isThemeDisabled, so checks in the base row treat it as
 * unthemed.
 */
package jp.quatenex.line.androig.activity.choosemember;

import android.content.Context;

public class ChooseMemberRowNonThemeView extends ChooseMemberRowView
{

    public ChooseMemberRowNonThemeView(Context context)
    {
        super(context);
    }

    @Override
    protected final boolean isThemeDisabled()
    {
        return true;
    }
}
