package unnamed;

import android.view.accessibility.AccessibilityRecord;

/**
 * CompatImpl for API 15 and later: adds the maximum scroll position (F horizontal, G vertical).
 */
class CompatImplApi15 extends CompatImplApi14
{
    @Override
    public void setIntF(Object target, int value)
    {
        ((AccessibilityRecord)target).setMaxScrollX(value);
    }

    @Override
    public void setIntG(Object target, int value)
    {
        ((AccessibilityRecord)target).setMaxScrollY(value);
    }
}
