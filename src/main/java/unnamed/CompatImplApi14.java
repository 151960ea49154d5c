package unnamed;

import android.view.accessibility.AccessibilityRecord;

/**
 * CompatImpl for API 14: the target is a platform AccessibilityRecord. A is the from index, B the
 * to index, C the item count, D and E the scroll position; the maximum scroll (F, G) needs API 15.
 */
class CompatImplApi14 extends NoOpListener
{
    @Override
    public Object getValue()
    {
        return AccessibilityRecord.obtain();
    }

    @Override
    public void setFlag(Object target, boolean value)
    {
        ((AccessibilityRecord)target).setScrollable(value);
    }

    @Override
    public void setIntA(Object target, int value)
    {
        ((AccessibilityRecord)target).setFromIndex(value);
    }

    @Override
    public void setIntB(Object target, int value)
    {
        ((AccessibilityRecord)target).setToIndex(value);
    }

    @Override
    public void setIntC(Object target, int value)
    {
        ((AccessibilityRecord)target).setItemCount(value);
    }

    @Override
    public void setIntD(Object target, int value)
    {
        ((AccessibilityRecord)target).setScrollX(value);
    }

    @Override
    public void setIntE(Object target, int value)
    {
        ((AccessibilityRecord)target).setScrollY(value);
    }
}
