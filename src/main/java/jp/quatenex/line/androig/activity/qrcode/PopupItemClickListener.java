/*
 * Handles a tap on a popup list row. The tap is passed to the menu's own listener with the row
 * position swapped for the value stored at that position, and the list is then hidden.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.view.View;
import android.widget.AdapterView;

import jp.quatenex.line.androig.common.view.listview.PopupListView;

final class PopupItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PopupMenuController controller;
  final PopupMenuData data;
  final PopupListView listView;

  PopupItemClickListener(PopupMenuController paramPopupMenuController, PopupMenuData paramPopupMenuData, PopupListView paramPopupListView)
  {
    this.controller = paramPopupMenuController;
    this.data = paramPopupMenuData;
    this.listView = paramPopupListView;
  }

  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    if (this.data.listener != null)
    {
      // The id argument is data.values at the tapped position, so values needs an entry for every
      // row; e.g. position 2 with values [5, 7, 9] passes 9.
      this.data.listener.onItemClick(paramAdapterView, paramView, paramInt, this.data.values.get(paramInt).intValue());
    }
    // Hides the list after every tap, whether or not a listener is set.
    this.listView.setVisibility(8);
  }
}
