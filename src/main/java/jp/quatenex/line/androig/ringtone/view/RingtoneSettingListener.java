/*
 * User actions that RingtoneSettingView reports to its host; URI arguments identify the affected
 * ringtone.
 */
package jp.quatenex.line.androig.ringtone.view;

public interface RingtoneSettingListener
{
    public void onCreateClick();

    public void onStopClick();

    public void onCurrentRingtoneClick(String uri);

    public void onRingtoneSelected(String uri);

    public void onRingtoneItemSelected(RingtoneItem item);
}
