/*
 * Keeps only one button checked in RadioGroupView by unchecking the previously recorded button.
 */
package com.linecorp.linepay.customview;

import android.widget.CompoundButton;

final class RadioCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final RadioGroupView group;

    RadioCheckedListener(final RadioGroupView group) {
        this.group = group;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        // restoringCheck guards against re-entry. Unchecking the old button fires this listener
        // again, and that nested call must be skipped.
        if (!this.group.restoringCheck) {
            this.group.restoringCheck = true;
            if (this.group.checkedId != RadioGroupView.noIdValue) {
                RadioGroupView.uncheckById(this.group, this.group.checkedId);
            }
            this.group.restoringCheck = false;
            // The button must carry the Long id tag that RadioHierarchyListener set when the
            // button was added.
            final long longValue = (Long) compoundButton.getTag(RadioGroupView.tagKey);
            this.group.setCheckedId(longValue);
        }
    }
}
