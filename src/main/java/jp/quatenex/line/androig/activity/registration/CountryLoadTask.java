/*
 * Builds the country list off the main thread and fills the spinner's adapter on the main thread.
 * doInBackground returns either the list or the Exception that stopped it, hence the Object result
 * type. onPostExecute replaces the adapter contents, records owner.selectedPosition and selects
 * the row matching the query. Every path that finishes the task, cancelled or not, clears
 * owner.pendingTask under the owner's monitor.
 */
package jp.quatenex.line.androig.activity.registration;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.CountryDataLoader;

final class CountryLoadTask extends AsyncTask<Void, Void, Object> {

    final SpinnerController owner;

    private final String query;

    /**
     * Result position of the entry whose code equals the query; it stays -1 when nothing matches.
     */
    private int selectPosition = -1;

    CountryLoadTask(SpinnerController owner, String query) {
        this.owner = owner;
        // Uppercased the same way as CountryEntry.code so that equals can match them; an empty
        // query becomes null and disables the selection.
        this.query = TextUtils.isEmpty(query) ? null : query.toUpperCase(Locale.ENGLISH);
    }

    @Override
    protected final Object doInBackground(Void... params) {
        return loadCountries();
    }

    private Object loadCountries() {

        try {
            final List<String[]> list = CountryDataLoader.load(owner.spinner.getContext());

            // An empty load counts as failure; the throw is caught below and returned as the
            // result.
            if (list.isEmpty()) {
                throw new RuntimeException("empty data");
            }

            // The extra capacity leaves room for the inserted header entries.
            List<CountryEntry> result = new ArrayList<CountryEntry>(list.size() + 26);

            // index always equals the result position of the entry just added, so selectPosition
            // can be used directly as an adapter position.
            int index = -1;
            // Rows before the first row with fewer than 3 fields are pinned; that row and every
            // later short row are skipped, and later rows get letter sections. Example: [JP, US,
            // short row, Argentina] gives title header 0, JP 1, US 2, "A" header 3, Argentina 4.
            boolean hasPinnedItem = true;
            char prevChar = 0;
            for (String[] ary : list) {
                if (ary.length < 3) {
                    hasPinnedItem = false;
                    continue;
                }

                index++;

                if (hasPinnedItem) {
                    if (index == 0) {
                        // display header for pinned item on first.
                        String label = owner.spinner.getContext().getString(R.string.country_selected_title);
                        result.add(new CountryEntry(null, null, label));
                        index++;
                    }
                }
                else {
                    // Sections follow the first character of the label. An empty label throws here
                    // and becomes the failure result. A letter that returns after a different one
                    // gets a second header.
                    char ch = ary[2].charAt(0);
                    if (prevChar != ch) {
                        // display sections
                        result.add(new CountryEntry(null, null, String.valueOf(ch)));
                        prevChar = ch;
                        index++;
                    }
                }
                CountryEntry data = new CountryEntry(ary[0], ary[1], ary[2]);
                result.add(data);

                if (query != null && query.equals(data.code)) {
                    selectPosition = index;
                }
            }

            // Throws IndexOutOfBoundsException when the result has fewer than two entries, turning
            // that case into a failure result; onPostExecute also reads element 1.
            result.get(1);

            return result;
        }
        catch (Exception e) {
            return e;
        }
    }

    @Override
    protected final void onCancelled(Object result) {
        onFinished();
    }

    @Override
    protected final void onPostExecute(Object result) {
        // A null result only frees the pending-task slot.
        if (result == null) {
            onFinished();
        }
        else {
            try {
                if (result instanceof Exception) {
                    // An exception result is wrapped, logged below and rethrown after the finally
                    // block clears the pending task.
                    throw new RuntimeException((Exception) result);
                }

                owner.adapter.clear();
                @SuppressWarnings("unchecked")
                List<CountryEntry> list = (List<CountryEntry>) result;
                owner.adapter.addAll(list);
                // CountryEntry does not override equals, so getPosition finds this same object,
                // which sits at position 1 right after the leading header.
                owner.selectedPosition = owner.adapter.getPosition(list.get(1));
                // The selection changes only when the query matched an entry.
                if (selectPosition >= 0) {
                    owner.spinner.setSelection(selectPosition);
                }
            }
            catch (RuntimeException e) {
                Log.w("CountrySpController", e.toString(), e);
                throw e;
            }
            finally {
                onFinished();
            }
        }
    }

    private void onFinished() {
        // Called from onCancelled and from every onPostExecute path, so the slot is freed however
        // the task ends.
        synchronized (owner) {
            owner.pendingTask = null;
        }
    }
}
