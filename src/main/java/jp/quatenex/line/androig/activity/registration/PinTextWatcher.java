/*
 * Text watcher on the PIN field that asks the activity to recompute whether submitting is allowed
 * after every change; the before and after callbacks are left empty.
 */
package jp.quatenex.line.androig.activity.registration;

import android.text.Editable;
import android.text.TextWatcher;

final class PinTextWatcher implements TextWatcher
{
    final InputPinActivity activity;

    PinTextWatcher(InputPinActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable editable)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        activity.updateSubmitState();
    }
}
