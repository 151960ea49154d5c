/*
 * Drives a country spinner whose adapter starts with one blank placeholder entry and is filled
 * later by a background CountryLoadTask. startLookup launches a load only while no task is pending
 * and the placeholder is still the sole entry. The wrapped item-selected listener records
 * selectedPosition so that picking the placeholder can be undone.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import jp.quatenex.line.androig.util.ThreadPools;

public class SpinnerController
{
    protected final ArrayAdapter<CountryEntry> adapter;
    final Spinner spinner;
    CountryLoadTask pendingTask;
    int selectedPosition;

    public SpinnerController(final Context context, final Spinner spinner, final int n) {
        this(context, spinner, n, 0, 2130903898);
    }
    
    public SpinnerController(final Context context, final Spinner spinner, final int n, final int n2, final int n3) {
        adapter = new CountryArrayAdapter(this, context, n, n2);
        adapter.setDropDownViewResource(n3);
        // The placeholder has a null name; SpinnerItemSelectedListener treats a null name as not a
        // real choice.
        adapter.add(new CountryEntry(null, null, ""));
        this.spinner = spinner;
        this.spinner.setAdapter(this.adapter);
    }
    
    public final CountryEntry getSelectedItem() {
        return (CountryEntry)this.spinner.getSelectedItem();
    }
    
    public final void startLookup(final String s) {
        final CountryLoadTask task;
        synchronized (this) {
            if (this.pendingTask != null) {
                return;
            }
            // only the empty placeholder entry is present
            if (1 < this.adapter.getCount()) {
                return;
            }
            task = this.pendingTask = new CountryLoadTask(this, s);
        }
        // The task is started after the synchronized block, so the lock is not held while the task
        // is queued.
        task.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }
    
    public final void setItemSelectedListener(final AdapterView.OnItemSelectedListener onItemSelectedListener) {
        this.spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, onItemSelectedListener));
    }

    protected View getDropDownView(final int n, final View view) {
        return view;
    }
}
