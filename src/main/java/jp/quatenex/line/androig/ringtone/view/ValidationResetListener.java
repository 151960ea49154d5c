/*
 * Long-click handler that sets the stored last validation check time to 0 and shows a toast only
 * when the setter reports success.
 */
package jp.quatenex.line.androig.ringtone.view;

import android.view.View;
import android.widget.Toast;

import unnamed.RingtoneSettings;

final class ValidationResetListener implements View.OnLongClickListener
{
    private RingtoneSettingView view;

    ValidationResetListener(RingtoneSettingView view)
    {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v)
    {
        if (RingtoneSettings.setLastValidationCheckTime(view.getContext(), 0L))
        {
            Toast.makeText(view.getContext(), "Validation check interval reset", Toast.LENGTH_SHORT).show();
        }
        // Returning true consumes the long click, so no normal click follows it.
        return true;
    }
}
