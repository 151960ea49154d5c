/*
 * Settings row for being searchable by ID. Its summary is set when the layout is inflated.
 * getDescriptionView syncs its state from the account session, and forces it off with a dimmed
 * title and a different icon for accounts under 18 or of unknown age.
 */
package jp.quatenex.line.androig.activity.setting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import jp.quatenex.line.androig.customview.settings.SettingButton;

import unnamed.AccountSession;
import unnamed.AgeTypeHelper;

public class AllowSearchByIdCheckboxView extends SettingButton
{
    public AllowSearchByIdCheckboxView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected final void inflateLayout()
    {
        super.inflateLayout();
        withSummary(2131168912);
    }

    /**
     * A null listener leaves the row without any checked listener, so toggles reach no
     * AllowSearchByIdEventListener.
     */
    public final void setEventListener(AllowSearchByIdEventListener listener)
    {
        if (listener != null)
        {
            withCheckedListener(new AllowSearchByIdListener(this, listener));
        }
    }

    public final void getDescriptionView()
    {
        // The session value is applied first; the age branch below then overrides it with false.
        withDividerVisible(AccountSession.getInstance().isSearchableById());
        if (AgeTypeHelper.isUnder18OrUnknown())
        {
            // Age-restricted accounts cannot enable the option, so it is shown greyed out
            withDividerVisible(false);
            TextView textview = getTitleView();
            if (textview != null)
            {
                textview.setTextColor(-3355444);
            }
            withIcon(2131169310);
        }
    }
}
