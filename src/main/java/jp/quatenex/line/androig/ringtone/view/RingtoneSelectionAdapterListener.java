/*
 * Routes a row button tap to the action listener according to the mode. In normal mode the visible
 * button is stop, so onStopClick is called and the URI is ignored; in edit mode the button is
 * delete, so onRingtoneSelected receives the URI.
 */
package jp.quatenex.line.androig.ringtone.view;

final class RingtoneSelectionAdapterListener implements RingtoneSelectionListener
{

    private RingtoneSettingView view;

    RingtoneSelectionAdapterListener(RingtoneSettingView view)
    {
        this.view = view;
    }

    @Override
    public void onSelected(String uri)
    {
        if (view.normalMode)
        {
            // 停止処理
            if (view.actionListener != null)
            {
                view.actionListener.onStopClick();
            }
        }
        else
        {
            // 削除処理
            if (view.actionListener != null)
            {
                view.actionListener.onRingtoneSelected(uri);
            }
        }
    }
}
