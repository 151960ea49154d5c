/*
 * Callbacks from the search-by-ID row: an age check is needed, or the value changed.
 */
package jp.quatenex.line.androig.activity.setting.view;

public interface AllowSearchByIdEventListener
{
    void onAgeCheckRequired();

    void onAllowSearchChanged(boolean flag);
}
