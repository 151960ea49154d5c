/*
 * Dialog callback that ends the picker through the host with a null result intent, used when
 * finishing with nothing selected.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

final class FinishWithoutResultListener implements DialogInterface.OnClickListener
{
	final SelectedMediaList list;
	
	FinishWithoutResultListener(final SelectedMediaList list)
	{
		super();
		this.list = list;
	}
	
	public final void onClick(final DialogInterface dialogInterface, final int n)
	{
		list.host.finishWithResult((Intent) null);
	}
}
