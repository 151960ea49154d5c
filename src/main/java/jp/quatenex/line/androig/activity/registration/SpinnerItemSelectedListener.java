/*
 * Wraps a caller's item-selected listener for SpinnerController so that only real entries reach
 * it. A real choice is recorded in selectedPosition, announced through the spinner's content
 * description and forwarded. Choosing the placeholder, whose name is null, snaps the spinner back
 * to the last recorded position and does not notify the caller.
 */
package jp.quatenex.line.androig.activity.registration;

import android.view.View;
import android.widget.AdapterView;

final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener
{
    final AdapterView.OnItemSelectedListener listener;
    final SpinnerController spinnerController;
    
    SpinnerItemSelectedListener(final SpinnerController spinnerController, final AdapterView.OnItemSelectedListener listener) {
        this.spinnerController = spinnerController;
        this.listener = listener;
    }
    
    @Override
    public final void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        // A null name marks the blank placeholder added by SpinnerController's constructor.
        if (this.spinnerController.getSelectedItem().name != null) {
            this.spinnerController.selectedPosition = this.spinnerController.spinner.getSelectedItemPosition();
            // The description joins a string resource and the selected entry's string form with a
            // comma.
            this.spinnerController.spinner.setContentDescription(this.spinnerController.spinner.getResources().getString(2131165366) + ", " + this.spinnerController.getSelectedItem());
            this.listener.onItemSelected(adapterView, view, n, n2);
            return;
        }
        // placeholder entry picked: restore the previous selection
        this.spinnerController.spinner.setSelection(this.spinnerController.selectedPosition);
    }
    
    @Override
    public final void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
