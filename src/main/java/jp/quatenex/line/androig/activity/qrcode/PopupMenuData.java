/*
 * Holds one popup menu's data: rows as integer pairs, the value handed to the listener for each
 * row position, and the listener itself. PopupItemClickListener reads all three directly.
 */
package jp.quatenex.line.androig.activity.qrcode;

import android.util.Pair;
import android.widget.AdapterView;

import java.util.List;

public final class PopupMenuData
{
  List<Pair<Integer, Integer>> items;
  List<Integer> values;
  AdapterView.OnItemClickListener listener;

  public PopupMenuData(List<Pair<Integer, Integer>> paramList, List<Integer> paramList1, AdapterView.OnItemClickListener paramOnItemClickListener)
  {
    this.items = paramList;
    this.values = paramList1;
    this.listener = paramOnItemClickListener;
  }
}
