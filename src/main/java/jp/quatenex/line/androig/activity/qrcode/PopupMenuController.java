/*
 * Shows and hides a popup list tied to a header menu. togglePopup reads the menu items and values
 * from the header's tag, refills the list view found in the container and makes it visible, and
 * dismissPopup hides it again. Visibility is always read from the list view itself, and nothing
 * opens while header is null, so the caller must set container and header first. dismissOnTouch
 * closes the popup when a touch falls outside both the list and the menu button.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.content.Context;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.common.view.listview.PopupListView;

public final class PopupMenuController
{
    Context context;
    ViewGroup container;
    public FrameLayout frameLayout;
    public Header header;

    /**
     * True only when a header is set and the container holds the popup list view in VISIBLE state;
     * a missing list view counts as hidden.
     */
    private boolean isPopupVisible()
    {
        boolean visible = false;

        if(header != null)
        {
            PopupListView listView = (PopupListView)container.findViewById(2131690125);
            if(listView != null)
                visible = listView.getVisibility() == View.VISIBLE;
        }

        return visible;
    }

    /**
     * Returns true only when the popup was showing and has now been hidden, so the caller can tell
     * whether anything was closed.
     */
    public final boolean dismissPopup()
    {
        if(isPopupVisible())
        {
            PopupListView listView = (PopupListView)container.findViewById(2131690125);
            listView.hide();
            return true;
        } else
        {
            return false;
        }
    }

    public final void togglePopup()
    {
        PopupMenuData popupMenuData;

        if(header != null)
        {
            Object obj = header.getTag();
            // A header whose tag is not PopupMenuData has no menu, so the toggle does nothing.
            if(obj instanceof PopupMenuData)
            {
                popupMenuData = (PopupMenuData)obj;
                if(isPopupVisible())
                    dismissPopup();
                else
                if(!isPopupVisible())
                {
                    View view = header.getMenuButton();
                    // Refuses to open while the header's menu button exists but is not visible; a
                    // null button does not block opening.
                    if(view != null && view.getVisibility() != View.VISIBLE)
                        return;
                    PopupListView popuplistview = (PopupListView)container.findViewById(2131690125);
                    popuplistview.setVisibility(0);
                    popuplistview.setCloseWithClick(true);
                    // Clearing first keeps items from an earlier opening from piling up; each pair
                    // then supplies its two Integer values to addItem in order.
                    popuplistview.clearItems();
                    for(Pair pair : popupMenuData.items)
                    {
                        popuplistview.addItem(((Integer)pair.first).intValue(), ((Integer)pair.second).intValue());
                    }

                    popuplistview.setOnItemClickListener(new PopupItemClickListener(this, popupMenuData, popuplistview));
                    // The tag keeps the items and their action values for readers of the list view.
                    popuplistview.setTag(new Pair(popupMenuData.items, popupMenuData.values));
                }
            }
        }
    }

    public final void dismissOnTouch(float x, float y)
    {
        if(!isPopupVisible())
            return;

        // outsideClick stays 1 unless the touch lands inside the list or the menu button; in
        // either of those cases nothing is done here. Because the popup is known to be visible at
        // this point, togglePopup below closes it.
        int outsideClick = 1;
        int touchX = (int)x;
        int touchY = (int)y;
        if(header != null)
        {
            if(isInsideView((PopupListView)container.findViewById(2131690125), touchX, touchY))
                outsideClick = 0;
            else
            if(isInsideView(header.getMenuButton(), touchX, touchY))
                outsideClick = 0;
        }

        if(outsideClick == 1)
            togglePopup();
    }

    /**
     * Uses each view's hit rect, which is in the parent's coordinates, so x and y must be given in
     * that same frame. A null view leaves the rect empty, and an empty Rect contains no point, so
     * the result is false.
     */
    private static boolean isInsideView(View view, int x, int y)
    {
        Rect rect = new Rect();
        if(view != null)
            view.getHitRect(rect);

        return rect.contains(x, y);
    }
}
