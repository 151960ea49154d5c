/*
 * Callback a history header uses to report a reset or a tab change, with the new filter type
 * passed as an int.
 */
package com.linecorp.linepay.activity.setting;

public interface HistoryStateListener
{
    public void onReset();

    public void onStateChanged(int type);
}
