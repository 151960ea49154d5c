/*
 * Handles a tap on a message balloon in the chat history list while messages can be selected. It
 * finds the tapped holder from the view's tag, works out a local file path for image, video or
 * audio messages in select mode, and reports the selection to the action listener. It then checks
 * whether the selectable state for the message's type flipped. If it did, it asks the listener for
 * a mode change; otherwise it only refreshes the holder's check mark.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import jp.quatenex.line.androig.MediaVariant;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import unnamed.ImageFileManager;
import unnamed.MovieInfoReader;
import unnamed.MovieException;
import unnamed.VoiceFileManager;

final class BalloonClickListener
    implements View.OnClickListener
{
    final MessageItemHolder itemHolder;
    /**
     * Receives the selection change and, when the selectable state flips, the mode change request.
     */
    final MessageActionListener actionListener;

    BalloonClickListener(MessageItemHolder holder, MessageActionListener listener)
    {
        this.itemHolder = holder;
        this.actionListener = listener;
    }

    @Override
    public final void onClick(View lineCallback)
    {
        // The holder comes from the clicked view's tag, not from itemHolder, so the view must
        // carry its holder as its tag.
        MessageItemHolder holder = (MessageItemHolder)lineCallback.getTag();
        if (holder.dataSource.getCallback() != null)
        {
            ChatHistoryCallback callback = holder.dataSource.getCallback();
            // The message id sits in a second tag slot; a missing tag would fail on the unboxing
            // cast.
            long messageId = (Long)lineCallback.getTag(2131689478);
            boolean hasCallback = holder.selected;

            // Nothing happens unless the data source has a callback and the holder's selected flag
            // is set.
            if (hasCallback)
            {
                // Stays null for other types, outside select mode, or when a lookup fails.
                String path = null;

                if (holder.mode.isSelectMode())
                {
                    Context context = lineCallback.getContext();
                    String filePath = ChatHistoryContext.getDataDir();
                    switch (holder.messageType)
                    {
                        case IMAGE:
                            try
                            {
                                // A MovieException while locating the full-size image file leaves
                                // path null.
                                path = ImageFileManager.getImageFile(filePath, Long.valueOf(messageId), MediaVariant.FULL).getAbsolutePath();
                            } catch (MovieException e) {}

                            break;
                        case VIDEO:
                            // A video path is resolved only when the holder has a non-empty media
                            // path.
                            if (!TextUtils.isEmpty(holder.mediaPath))
                            {
                                path = MovieInfoReader.getFilePath(context, Uri.parse(holder.mediaPath));
                            }
                            break;
                        case AUDIO:
                            try
                            {
                                // Any exception from the voice lookup is swallowed, so path stays
                                // null.
                                path = VoiceFileManager.getVoicePath(filePath, messageId);
                            }
                            catch (Exception e)
                            {

                            }
                            break;
                        default:
                            break;
                    }

                }

                MessageType messageType = holder.messageType;
                // Selectable state for the type is sampled before and after the listener call;
                // comparing the two tells whether this selection changed which types may be
                // selected.
                boolean selectable1 = callback.getSelectionState().isSelectable(messageType);
                this.actionListener.onMessageSelectionChanged(messageId, messageType, path, holder.messageText);
                boolean selectable2 = callback.getSelectionState().isSelectable(messageType);
                if (selectable1 != selectable2)
                {
                    this.actionListener.onModeChanged();
                }
                else
                {
                    // Otherwise only this holder's check mark is synced with the callback's record
                    // for the id.
                    holder.setChecked(callback.getSelectionState().isChecked(messageId));
                }
            }
        }
    }
}
