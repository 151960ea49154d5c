/*
 * Runs on the UI handler after ChatMessageEventHandler.onDownloaded. It refreshes the downloaded
 * message's item, then shows an untitled option list handled by ShareOptionClickListener, which
 * receives this runnable and its captured values.
 */
package jp.quatenex.line.androig.activity.chathistory;

import jp.quatenex.line.androig.R;

import unnamed.AlertDialogBuilder;

final class VoiceDownloadedRunnable implements Runnable
{
    final ChatMessageEventHandler owner;
    final long localMessageId;
    final String path;
    final long length;
    final String parameter;

    VoiceDownloadedRunnable(ChatMessageEventHandler owner, long localMessageId, String path, long length, String parameter)
    {
        this.owner = owner;
        this.localMessageId = localMessageId;
        this.path = path;
        this.length = length;
        this.parameter = parameter;
    }

    @Override
    public final void run()
    {
        owner.refreshMessage(localMessageId);
        ChatHistoryState chatState = ChatHistoryContext.getChatState();
        // the save option is left out when the partner is an official account
        boolean disableSave = (chatState != null && chatState.partner != null && chatState.partner.isBuddy());

        // Position 0 is save in the four-item list and open in the three-item list, so the
        // listener is given disableSave along with the chat state.
        CharSequence[] items = disableSave ? new CharSequence[] { owner.activity.getString(R.string.open), owner.activity.getString(R.string.btn_send), owner.activity.getString(R.string.share_voice) } : new CharSequence[] { owner.activity.getString(R.string.save), owner.activity.getString(R.string.open), owner.activity.getString(R.string.btn_send), owner.activity.getString(R.string.share_voice) };
        ShareOptionClickListener listener = new ShareOptionClickListener(this, disableSave, chatState);
        new AlertDialogBuilder(owner.activity).setTitle((CharSequence) null).setItems(items, listener).show();
    }
}
