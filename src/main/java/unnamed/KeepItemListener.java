/*
 * Callbacks that receive the bound item's key on a click or a long click.
 */
package unnamed;

import android.view.View;

public interface KeepItemListener
{
    void onItemClick(final View view, final String itemKey);
    
    void onItemLongClick(final String itemKey);
}
