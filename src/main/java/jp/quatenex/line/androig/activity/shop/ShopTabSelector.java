/*
 * Sets up a row of up to four shop tabs. Each tab found under the parent gets its index as a tag,
 * an icon from the sticker or theme set and a click listener. Tab 0 starts selected. Selecting a
 * tab disables the chosen one and makes it unclickable while enabling the rest, so the current tab
 * cannot be clicked again.
 */
package jp.quatenex.line.androig.activity.shop;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import jp.quatenex.line.androig.R;

import unnamed.ShopType;

public final class ShopTabSelector
{
    ArrayList<View> tabViews;

    int selectedIndex;

    /**
     * The three arrays are parallel: entry i of each icon array belongs to the tab with id
     * tabTitleIds[i], so all three need the same length.
     */
    static Integer[] tabTitleIds = new Integer[] {
            R.id.shopTabTextView1, 
            R.id.shopTabTextView2, 
            R.id.shopTabTextView3, 
            R.id.shopTabTextView4, };

    static Integer[] stickerIcons = new Integer[] {
            R.drawable.shop_sticker_header, 
            R.drawable.shop_tags, 
            R.drawable.shop_thumbnail_store, 
            R.drawable.shop_setting, 
    };
    static Integer[] themeIcons = new Integer[] {
            R.drawable.shop_categories_thm, 
            R.drawable.shop_tags_thm, 
            R.drawable.shop_thumbnail_store_thm, 
            R.drawable.shop_setting_thm, };

    public ShopTabSelector(View parent, ShopType type)
    {
        selectedIndex = 0;

        // With a null parent, tabViews stays null and only selectedIndex is set.
        if (parent != null)
        {
            tabViews = new ArrayList<View>();
            int tabCount = tabTitleIds.length;

            Integer[] icons;
            // Any type other than STICKER uses the theme icons.
            if (type == ShopType.STICKER)
            {
                icons = stickerIcons;
            }
            else
            {
                icons = themeIcons;
            }

            for (int i = 0; i < tabCount; i++)
            {
                View titleView = parent.findViewById(tabTitleIds[i]);

                // Missing tab views are skipped, so tabViews may hold fewer than four entries
                // while each tag still matches its position in tabTitleIds.
                if (titleView != null)
                {
                    // tab index as tag
                    titleView.setTag(i);

                    ImageView iconView = (ImageView) titleView.findViewById(R.id.shopTabIconImageView);
                    if (iconView != null)
                    {
                        iconView.setImageResource(icons[i]);
                    }

                    // Setup click listener
                    titleView.setOnClickListener(new ShopTabClickListener(this, i));

                    tabViews.add(titleView);
                }
            }

            // Select the current tab
            selectTab(selectedIndex);
        }
    }

    /**
     * Records the index and updates the tabs; with a null tabViews, only the index changes.
     */
    final void selectTab(int selected)
    {
        selectedIndex = selected;

        if (tabViews != null)
        {
            for (View tab : tabViews)
            {
                if (tab != null && tab.getTag() != null)
                {
                    // The tag is unboxed for comparison: with selected 2, the tab tagged 2 is
                    // disabled and tabs 0, 1 and 3 are enabled.
                    tab.setEnabled(selected != (Integer) (tab.getTag()));
                    tab.setClickable(selected != (Integer) (tab.getTag()));
                }
            }
        }
    }
}
