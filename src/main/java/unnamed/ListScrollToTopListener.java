/*
 * On click, selects position 0 of the host screen's inner list view, which jumps the list back to
 * its top.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

final class ListScrollToTopListener implements android.view.View.OnClickListener {
    final AlbumListScreen host;
    
    ListScrollToTopListener(AlbumListScreen host) {
        this.host = host;
    }
    
    @Override
    public final void onClick(View v) {
        ((ListView) host.listViewWrapper.getInnerListView()).setSelection(0);
    }
}
