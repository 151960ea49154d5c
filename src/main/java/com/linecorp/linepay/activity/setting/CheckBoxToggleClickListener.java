/*
 * Lets a click on the whole setting button toggle its check box and forward the change to the
 * given listener.
 */
package com.linecorp.linepay.activity.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * Check or uncheck the button and fires the event listener that the check box has.
 *
 */
class CheckBoxToggleClickListener implements View.OnClickListener {
    final CompoundButton.OnCheckedChangeListener listener;
    final CheckBox checkBox;
    final PaySettingButton button;

    CheckBoxToggleClickListener(PaySettingButton button, CheckBox checkBox, CompoundButton.OnCheckedChangeListener listener) {
        this.button = button;
        this.checkBox = checkBox;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        boolean toBeChecked = !this.checkBox.isChecked();
        this.checkBox.setChecked(toBeChecked);
        // Called by hand with the new state right after setChecked, so the listener sees the same
        // value the box now shows.
        this.listener.onCheckedChanged(this.checkBox, toBeChecked);
    }
}
