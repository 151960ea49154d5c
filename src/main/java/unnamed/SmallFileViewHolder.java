package unnamed;

import android.view.ViewGroup;

/**
 * File row of the compact list (search results and the like): the same row and behaviour as the
 * list file row.
 */
final class SmallFileViewHolder extends ListFileViewHolder {

   public SmallFileViewHolder(ViewGroup parent, KeepItemListener listener) {
      super(parent, listener);
   }
}
