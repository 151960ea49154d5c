/*
 * Makes a tap on the row act like a tap on its checkbox: each click flips the checkbox's current
 * state and hands the new value to the stored change listener.
 */
package jp.quatenex.line.androig.customview.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

final class CheckBoxClickListener
    implements View.OnClickListener
{
    final BaseSettingButton button;
    final CheckBox checkBox;
    final CompoundButton.OnCheckedChangeListener listener;

    CheckBoxClickListener(BaseSettingButton base, CheckBox checkbox, CompoundButton.OnCheckedChangeListener listener1)
    {
        button = base;
        checkBox = checkbox;
        listener = listener1;
    }

    @Override
    public final void onClick(View view)
    {
        boolean flag = !checkBox.isChecked();
        checkBox.setChecked(flag);
        // The listener is called here explicitly with the flipped value; if it is null the click
        // throws after the checkbox has already changed.
        listener.onCheckedChanged(checkBox, flag);
    }
}
