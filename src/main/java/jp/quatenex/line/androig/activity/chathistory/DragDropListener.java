package jp.quatenex.line.androig.activity.chathistory;

import java.util.List;

import jp.quatenex.line.androig.activity.chathistory.messageinput.ChatInputView;

import unnamed.OnContentDroppedListener;
import unnamed.SharedContent;

/**
 * Sends images and videos dragged onto the chat screen from another app, as if they had been
 * picked: each image as a photo, each video as a video. Dropped text goes into the input box.
 */
final class DragDropListener implements OnContentDroppedListener
{
    private final ChatHistoryActivity activity;
    private final ChatHistoryMediaSender mediaSender;
    private final ChatInputView inputView;

    DragDropListener(ChatHistoryActivity activity, ChatHistoryMediaSender mediaSender, ChatInputView inputView)
    {
        this.activity = activity;
        this.mediaSender = mediaSender;
        this.inputView = inputView;
    }

    @Override
    public final boolean onContentDropped(List<SharedContent> sharedContents)
    {
        if (sharedContents == null || sharedContents.isEmpty() || activity.isFinishing())
            return false;
        boolean handled = false;
        for (SharedContent content : sharedContents)
        {
            if (content == null)
                continue;
            String mimeType = content.mimeType != null ? content.mimeType : "";
            if (content.uri != null && mimeType.startsWith("image/"))
            {
                mediaSender.onPhotoSelected(content.uri);
                handled = true;
            }
            else if (content.uri != null && mimeType.startsWith("video/"))
            {
                mediaSender.onVideoSelected(content.uri);
                handled = true;
            }
            else if (content.text != null && inputView != null)
            {
                inputView.getEditText().append(content.text);
                handled = true;
            }
        }
        return handled;
    }
}
