/*
 * Menu item for the family apps and games row. It reports mid-menu view and click events and uses
 * alternate icons for two of the mapped resources.
 */
package jp.quatenex.line.androig.model;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

public final class MidMenuItem extends MenuItem2
{
    final MoreTabModel owner;
    public MidMenuItem(MoreTabModel owner, AppShortcut shortcut, int position)
    {
        super(owner, shortcut, GaEvent.MORETAB_MIDMENUVIEW, GaEvent.MORETAB_MIDMENUCLICK, position);
        this.owner = owner;
    }

    @Override
    protected final Integer getIconResId()
    {
        // Unmapped shortcuts keep null and so still fall back to a remote icon in loadIcon.
        Integer iconRes = super.getIconResId();
        if (iconRes != null)
        {
            switch (iconRes)
            {
            case 2130839499: // ic_more_menu_s_games
                iconRes = 2130839500; // ic_more_menu_s_games_hv
                break;
            case 2130839502: // ic_more_menu_s_line
                iconRes = 2130839503; // ic_more_menu_s_line_hv
                break;
            }
        }
        return iconRes;
    }
}
