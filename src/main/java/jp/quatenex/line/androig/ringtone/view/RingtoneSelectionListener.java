/*
 * Implementations receive the URI stored in the tapped row button's tag.
 */
package jp.quatenex.line.androig.ringtone.view;

/**
 * RingtoneAdapterと呼び出し元の中間でコールバックするリスナー
 * 
 */
public interface RingtoneSelectionListener
{
    public void onSelected(String uri);
}
