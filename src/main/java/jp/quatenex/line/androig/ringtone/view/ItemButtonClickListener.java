/*
 * One instance is shared by the stop and delete buttons of every row in an adapter.
 */
package jp.quatenex.line.androig.ringtone.view;

import android.view.View;

final class ItemButtonClickListener implements View.OnClickListener
{
    private RingtoneAdapter adapter;

    ItemButtonClickListener(RingtoneAdapter adapter)
    {
        this.adapter = adapter;
    }

    /**
     * 削除・停止ボタンの共通コールバック コンストラクタで指定されたリスナーのonSelectedメソッドのみを呼び出す
     */
    @Override
    public void onClick(View v)
    {
        if (adapter.listener != null)
        {
            // The tag is the item's URI, which RingtoneAdapter.getView sets on both buttons each
            // time the row is bound.
            adapter.listener.onSelected((String) v.getTag());
        }
    }
}
