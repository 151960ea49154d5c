/*
 * Click handler for an upload's progress button. It shows a confirmation dialog and, through
 * RetryDialogClickListener, cancels the upload. The position field holds the upload id that
 * AlbumGridAdapter.getView took from the upload state.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

final class RetryClickListener implements View.OnClickListener
{
    final /*synthetic*/ int position;
    final /*synthetic*/ AlbumGridAdapter owner;
    
    RetryClickListener(final AlbumGridAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }
    
    @Override
    public final void onClick(final View view) {
        DialogUtils.showConfirm((Context) this.owner.context, (CharSequence) this.owner.context.getString(2131165560), (DialogInterface.OnClickListener) new RetryDialogClickListener(this));
    }
}
