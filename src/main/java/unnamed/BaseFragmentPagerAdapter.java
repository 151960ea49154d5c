package unnamed;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * A pager of fragments that keeps only the pages near the current one alive (their state is saved
 * for the others), for long lists such as the photos of an album. The old View-based page calls
 * lead to the ViewGroup ones.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {

    protected BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    @SuppressWarnings("deprecation")
    public Object instantiateItem(View container, int position) {
        return instantiateItem((ViewGroup) container, position);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void destroyItem(View container, int position, Object object) {
        destroyItem((ViewGroup) container, position, object);
    }
}
