/*
 * Registers radio buttons as they are added directly to a RadioGroupView, and forgets them when
 * they are removed. Each added button gets a Long id tag from the group's counter, plus the
 * group's check listener. Removal detaches that listener and, if the removed button was the
 * checked one, resets the group's checked id to noIdValue.
 */
package com.linecorp.linepay.customview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

final class RadioHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    final RadioGroupView group;
    private ViewGroup.OnHierarchyChangeListener delegate;

    RadioHierarchyListener(final RadioGroupView group) {
        this.group = group;
    }

    @Override
    public final void onChildViewAdded(final View parent, final View child) {
        final RadioButton radioButton = RadioGroupView.findRadioButton(child);
        if (parent == this.group && radioButton != null) {
            // The counter is post-incremented: with lastId at 0, the first button is tagged 0 and
            // the next is tagged 1.
            radioButton.setTag(RadioGroupView.tagKey, Long.valueOf(this.group.lastId++));
            radioButton.setOnCheckedChangeListener(this.group.checkedChangeListener);
            // A button added already checked takes over. With A checked, adding a checked B
            // unchecks A under the guard, and checkedId becomes B's id.
            if (radioButton.isChecked()) {
                this.group.restoringCheck = true;
                if (this.group.checkedId != RadioGroupView.noIdValue) {
                    RadioGroupView.uncheckById(this.group, this.group.checkedId);
                }
                this.group.restoringCheck = false;
                this.group.setCheckedId(((Long) radioButton.getTag(RadioGroupView.tagKey)).longValue());
            }
        }
    }

    @Override
    public final void onChildViewRemoved(final View parent, final View child) {
        final RadioButton radioButton = RadioGroupView.findRadioButton(child);
        if (parent == this.group && radioButton != null) {
            radioButton.setOnCheckedChangeListener(null);
            if (radioButton.getTag(RadioGroupView.tagKey) instanceof Long && ((Long) radioButton.getTag(RadioGroupView.tagKey)).longValue() == this.group.checkedId) {
                this.group.setCheckedId(RadioGroupView.noIdValue);
            }
        }
        // Removal events are passed on to the delegate when one is set.
        if (this.delegate != null) {
            this.delegate.onChildViewRemoved(parent, child);
        }
    }
}
