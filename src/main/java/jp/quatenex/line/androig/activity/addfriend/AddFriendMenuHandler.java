/*
 * Base for the add-friend screen's menu actions: onMenuItemSelected sends item id 1 to
 * onDefaultAction and id 2 to onSnsAction with FACEBOOK, and subclasses supply both actions
 * against the held activity. The static helpers set the shared AccountSession locale to
 * Locale.CHINA.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.view.MenuItem;

import java.util.Locale;

import unnamed.AccountSession;
import unnamed.SnsIdType;

/**
 * 友だち追加画面のメニューを処理する共通クラス。
 */
public abstract class AddFriendMenuHandler
{
    /**
     * Both public helpers route to setChineseLocale, so either call has the same effect.
     */
    public static void refreshChineseLocale()
    {
        setChineseLocale();
    }

    public static void restoreChineseLocale()
    {
        setChineseLocale();
    }

    private static void setChineseLocale()
    {
        AccountSession.getInstance().setLocale(Locale.CHINA);
    }

    final AddfriendActivity activity;

    protected AddFriendMenuHandler(AddfriendActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Any id other than 1 or 2 falls through the switch and is ignored.
     */
    public final void onMenuItemSelected(final MenuItem item)
    {
        switch (item.getItemId()) {
        case 1:
            onDefaultAction();
            break;

        case 2:
            onSnsAction(SnsIdType.FACEBOOK);
            break;
        }
    }

    protected abstract void onDefaultAction();

    protected abstract void onSnsAction(SnsIdType defaultSns);
}
