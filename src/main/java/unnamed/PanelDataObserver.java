/*
 * Reacts to a change in a content's count by refreshing the empty-state view, the header's
 * selected state and the activity's submit button.
 */
package unnamed;

import android.database.DataSetObserver;

final class PanelDataObserver extends DataSetObserver
{
     final AttachmentPanel panel;
     
     PanelDataObserver(AttachmentPanel panel)
     {
          this.panel = panel;
     }
     
     @Override
     public final void onChanged()
     {
          panel.getContent().updateVisibility();
          panel.header.setSelected(panel.hasItems());
          panel.activity.updateSubmitButton(false);
     }
}
