/*
 * Main-thread task that puts one rebuilt spannable into the view for a load request;
 * setLoadResultSpanBySetText posts it while holding updateLock, and this task gives the permit
 * back.
 */
package jp.quatenex.line.androig.customview.sticon;

import android.text.SpannableStringBuilder;
import android.widget.EditText;
import android.widget.TextView;

final class SetTextTask implements Runnable {
    final SticonViewHelper owner; 
    final int requestId;
    final TextView view;
    final SpannableStringBuilder text;
    
    SetTextTask(final SticonViewHelper owner, final int requestId, final TextView view, final SpannableStringBuilder text) {
        this.owner = owner;
        this.requestId = requestId;
        this.view = view;
        this.text = text;
    }
    
    @Override
    public final void run() {
        try {
            // Suppression is set before the stale-ID check so that the finally block clears it on
            // every path, including the early return.
            owner.suppressTextChange.set(true);
            // IDが古い場合は無視する
            if (requestId != owner.requestId) return;
            view.setText(text);
            if (owner.isEditText) {
                try {
                    ((EditText) view).setSelection(view.length());
                } catch (Throwable e) {
                    // do nothing
                }
            }
        } catch (Exception e) {
        } finally {
            owner.suppressTextChange.set(false);
            // Releases the permit taken in setLoadResultSpanBySetText even when the request is
            // stale or setText throws, so the next rebuild is not blocked.
            owner.updateLock.release();
        }
    }
}
