/*
 * Forwards each scroll step of the chat tab pager to the activity's tab container as the page
 * position and fractional offset; scroll state changes and page selection are ignored here.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.support.v4.view.ViewPager;

final class PageChangeListener implements ViewPager.OnPageChangeListener
{
    final SelectChatInnerActivity activity;
    
    PageChangeListener(SelectChatInnerActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onPageScrollStateChanged(int i)
    {
        
    }

    @Override
    public final void onPageScrolled(int i, float f, int i1)
    {
        activity.tabContainer.updateOffset(i, f);
    }
    
    
    @Override
    public final void onPageSelected(int i)
    {
        
    }

}
