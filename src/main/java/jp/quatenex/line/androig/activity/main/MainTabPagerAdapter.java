/*
 * Supplies the main tab fragments to a ViewPager from a list of MainTabHolder entries. Each
 * fragment is created only once and cached in its holder. The constructor first adopts fragments
 * that the FragmentManager still holds, and the HeaderTab ordinal picks which new fragment is
 * marked initially selected.
 */
package jp.quatenex.line.androig.activity.main;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public final class MainTabPagerAdapter extends FragmentPagerAdapter
{

    FragmentManager fragmentManager;
    private Context context;
    private List tabs;
    private int selectedPosition;
    private android.support.v4.app.FragmentTransaction transaction = null;

    public MainTabPagerAdapter(Context context, FragmentManager fragmentmanager, int i, List list, HeaderTab headertab)
    {
        super(fragmentmanager);
        this.context = context;
        tabs = list;
        fragmentManager = fragmentmanager;
        selectedPosition = headertab.ordinal();
        // reuse fragments that the pager has already restored
        for(int j = 0; j < list.size(); j++)
        {
            // FragmentPagerAdapter tags its fragments as android:switcher:<view id>:<item id>, so
            // i must be the pager's view id. For pager id 5 and tab 1, the tag is
            // android:switcher:5:1.
            Fragment fragment = fragmentManager.findFragmentByTag((new StringBuilder("android:switcher:")).append(i).append(":").append((long)j).toString());
            if(fragment != null)
                ((MainTabHolder)list.get(j)).fragment = fragment;
        }

    }

    @Override
    public final Fragment getItem(int i)
    {
        MainTabHolder maintabholder = (MainTabHolder)tabs.get(i);
        if(maintabholder.fragment == null)
        {
            // className must name a BaseMainTabFragment subclass, or the cast below fails. The
            // selection flag is set only on fresh fragments, so setSelectedPosition has no effect
            // on fragments already cached or restored.
            maintabholder.fragment = Fragment.instantiate(context, maintabholder.className);
            ((BaseMainTabFragment)maintabholder.fragment).initiallySelected = selectedPosition == i;
        }
        return maintabholder.fragment;
    }

    public final Fragment getFragment(int i)
    {
        return ((MainTabHolder)tabs.get(i)).fragment;
    }

    @Override
    public final int getCount()
    {
        return tabs.size();
    }

    public final void setSelectedPosition(int i)
    {
        selectedPosition = i;
    }
}
