/*
 * Builds the tab-specific "more" menu for the main screen and marks each entry enabled or disabled
 * from an ItemsStatus. newInstance packs request code 3, the tab, the status and the current sort
 * type into the arguments. onCreate unpacks them, filling in ALL for a missing tab and an
 * all-false status for a missing one, then adds items by tab. isItemEnabled decides each item's
 * state from its numeric tag. The inherited requestCode, menuItems and menuAdapter fields receive
 * the results.
 */
package com.linecorp.linekeep.ui.main;

import android.os.Bundle;

import com.linecorp.linekeep.ui.common.KeepMoreMenuDialogFragment;
import com.linecorp.linekeep.ui.common.MoreMenuItem;
import com.linecorp.linekeep.ui.common.MoreMenuAdapter;
import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.enums.ContentSortType;
import com.linecorp.linekeep.util.DeviceUtils;

import java.util.ArrayList;

import unnamed.ResourceIds2;

public class KeepMainMoreMenuDialogFragment extends KeepMoreMenuDialogFragment {
    public static KeepMainMoreMenuDialogFragment newInstance(KeepTab tab, KeepMainMoreMenuDialogFragment$ItemsStatus itemsStatus, ContentSortType sortType) {
        KeepMainMoreMenuDialogFragment fragment = new KeepMainMoreMenuDialogFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_REQUEST_CODE", 3);
        args.putSerializable("ARG_MAIN_TAB_TYPE", tab);
        args.putParcelable("ARG_DATA_STATUS", itemsStatus);
        args.putSerializable("ARG_MAIN_ALL_SORT_TYPE", sortType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestCode = getArguments().getInt("ARG_REQUEST_CODE");
        KeepTab tab = (KeepTab) getArguments().get("ARG_MAIN_TAB_TYPE");
        if (tab == null) {
            tab = KeepTab.ALL;
        }
        ContentSortType sortType = (ContentSortType) getArguments().get("ARG_MAIN_ALL_SORT_TYPE");
        this.menuItems = new ArrayList<>();
        KeepMainMoreMenuDialogFragment$ItemsStatus itemsStatus = (KeepMainMoreMenuDialogFragment$ItemsStatus) getArguments().getParcelable("ARG_DATA_STATUS");
        if (itemsStatus == null) {
            itemsStatus = new KeepMainMoreMenuDialogFragment$ItemsStatus();
        }
        new StringBuilder("hasFailedOrExpiredItem ").append(itemsStatus.hasFailedOrExpiredItem);
        new StringBuilder("hasNormalItem \t\t ").append(itemsStatus.hasNormalItem);
        new StringBuilder("hasPendingItem \t     ").append(itemsStatus.hasPendingItem);
        switch (tab) {
            case ALL:
                // The first ALL entry switches between views: in thumbnail mode it offers the list
                // view, otherwise the thumbnail view, and both use tag 8.
                if (DeviceUtils.isThumbnailMode()) {
                    this.menuItems.add(new MoreMenuItem(this, getString(ResourceIds2.keep_list_more_list_view), 8, isItemEnabled(itemsStatus, 8)));
                } else {
                    this.menuItems.add(new MoreMenuItem(this, getString(ResourceIds2.keep_list_more_thumbnail_view), 8, isItemEnabled(itemsStatus, 8)));
                }
                this.menuItems.add(new MoreMenuItem(this, getString(ResourceIds2.keep_list_more_share_to_chatroom), 1, isItemEnabled(itemsStatus, 1)));
                this.menuItems.add(new MoreMenuItem(this, getString(ResourceIds2.keep_tag_addtag), 9, isItemEnabled(itemsStatus, 9)));
                this.menuItems.add(new MoreMenuItem(this, getString(ResourceIds2.keep_list_more_delete), 2, isItemEnabled(itemsStatus, 2)));
                // Sort entries appear only outside thumbnail mode, and the current sort is left
                // out. For example, BY_SIZE_DESC yields only the date and title sorts, and a null
                // sort type yields all three.
                if (!DeviceUtils.isThumbnailMode()) {
                    if (sortType != ContentSortType.BY_DATE_DESC) {
                        this.menuItems.add(new MoreMenuItem(this, getString(ResourceIds2.keep_list_more_sorting_date), 3, isItemEnabled(itemsStatus, 3)));
                    }
                    if (sortType != ContentSortType.BY_SIZE_DESC) {
                        this.menuItems.add(new MoreMenuItem(this, getString(ResourceIds2.keep_list_more_sorting_size), 4, isItemEnabled(itemsStatus, 4)));
                    }
                    if (sortType != ContentSortType.BY_TITLE_ASC) {
                        this.menuItems.add(new MoreMenuItem(this, getString(ResourceIds2.keep_list_more_sorting_title), 5, isItemEnabled(itemsStatus, 5)));
                    }
                }
                this.menuItems.add(new MoreMenuItem(this, getString(ResourceIds2.keep_list_more_setting), 6, isItemEnabled(itemsStatus, 6)));
                break;
            // The TEXT tab offers only share, delete and settings.
            case TEXT:
                this.menuItems.add(new MoreMenuItem(this, getString(ResourceIds2.keep_list_more_share_to_chatroom), 1, isItemEnabled(itemsStatus, 1)));
                this.menuItems.add(new MoreMenuItem(this, getString(ResourceIds2.keep_list_more_delete), 2, isItemEnabled(itemsStatus, 2)));
                this.menuItems.add(new MoreMenuItem(this, getString(ResourceIds2.keep_list_more_setting), 6, isItemEnabled(itemsStatus, 6)));
                break;
            // MEDIA and FILE share one list that adds save-to-device (tag 7). A tab matched by no
            // case leaves the menu empty.
            case MEDIA:
            case FILE:
                this.menuItems.add(new MoreMenuItem(this, getString(ResourceIds2.keep_list_more_share_to_chatroom), 1, isItemEnabled(itemsStatus, 1)));
                this.menuItems.add(new MoreMenuItem(this, getString(ResourceIds2.keep_list_more_save_to_device), 7, isItemEnabled(itemsStatus, 7)));
                this.menuItems.add(new MoreMenuItem(this, getString(ResourceIds2.keep_list_more_delete), 2, isItemEnabled(itemsStatus, 2)));
                this.menuItems.add(new MoreMenuItem(this, getString(ResourceIds2.keep_list_more_setting), 6, isItemEnabled(itemsStatus, 6)));
                break;
        }
        this.menuAdapter = new MoreMenuAdapter(this, getActivity(), this.menuItems);
    }

    /**
     * Tags 1 and 7 need a normal item. Tags 2, 3, 4, 5 and 8 need any item at all. Tag 9 needs a
     * normal or pending item. Any other tag, such as 6, is always enabled. For example, with only
     * failed items, delete is enabled while share and add-tag are disabled.
     */
    private static boolean isItemEnabled(KeepMainMoreMenuDialogFragment$ItemsStatus itemsStatus, int tag) {
        switch (tag) {
            case 1:
            case 7:
                return itemsStatus.hasNormalItem;
            case 2:
            case 3:
            case 4:
            case 5:
            case 8:
                if (itemsStatus.hasNormalItem || itemsStatus.hasPendingItem || itemsStatus.hasFailedOrExpiredItem) {
                    return true;
                }
                return false;
            case 9:
                if (itemsStatus.hasNormalItem || itemsStatus.hasPendingItem) {
                    return true;
                }
                return false;
            default:
                return true;
        }
    }
}
