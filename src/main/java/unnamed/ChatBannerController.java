package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.grouphome.OneToOneHomeGuideActivity;
import jp.quatenex.line.androig.activity.chathistory.list.MessageSelection;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.activity.selectchat.SelectChatInnerActivity;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.myhome.android.activity.write.WriteParams;
import jp.quatenex.myhome.android.model.PostShareType;

/**
 * The banner a chat screen shows while messages are picked for an action (delete, keep, forward,
 * save): it carries the number of picked messages, and a tap on it deletes the picked messages,
 * forwards them to a chat the user picks next or writes their texts in the chat's Note; the edit
 * then ends (MessageEditFinishedEvent). Created with the screen, it adds its view to the screen's
 * content on first show.
 */
public final class ChatBannerController
{
    private final Activity activity;
    private TextView bannerView;
    private ChatHistoryMode mode = ChatHistoryMode.INVALID;

    public ChatBannerController(Activity activity)
    {
        this.activity = activity;
    }

    /** Shows the banner for a pick mode with the current count; INVALID hides it. */
    public final void show(ChatHistoryMode mode, int count)
    {
        this.mode = mode;
        if (mode == null || mode == ChatHistoryMode.INVALID)
        {
            hide();
            return;
        }
        TextView view = getBannerView();
        if (view == null)
        {
            return;
        }
        view.setText(label(mode, count));
        view.setVisibility(View.VISIBLE);
    }

    /** A new count while picking; ignored once the banner is hidden or for another mode. */
    public final void update(ChatHistoryMode mode, int count)
    {
        if (this.bannerView != null && this.bannerView.getVisibility() == View.VISIBLE && mode == this.mode)
        {
            this.bannerView.setText(label(mode, count));
        }
    }

    /** The count, after the name of the action a tap carries out. */
    private String label(ChatHistoryMode mode, int count)
    {
        int action = mode == ChatHistoryMode.DELETE ? R.string.delete
                : mode == ChatHistoryMode.FORWARD ? R.string.chathistory_menu_forward
                : mode == ChatHistoryMode.SAVE_TO_NOTE ? R.string.chathistory_menu_save_to_note : 0;
        return action != 0 ? this.activity.getString(action) + " (" + count + ")" : String.valueOf(count);
    }

    public final void hide()
    {
        this.mode = ChatHistoryMode.INVALID;
        if (this.bannerView != null)
        {
            this.bannerView.setVisibility(View.GONE);
        }
    }

    private TextView getBannerView()
    {
        if (this.bannerView == null)
        {
            View content = this.activity.findViewById(android.R.id.content);
            if (!(content instanceof ViewGroup))
            {
                return null;
            }
            TextView view = new TextView(this.activity);
            view.setGravity(Gravity.CENTER);
            view.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    perform();
                }
            });
            ((ViewGroup) content).addView(view, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
            this.bannerView = view;
        }
        return this.bannerView;
    }

    /** Deletes the picked messages of the open chat, or forwards them; the list then leaves the mode. */
    final void perform()
    {
        if (!(this.activity instanceof ChatHistoryActivity))
        {
            return;
        }
        ChatHistoryActivity chat = (ChatHistoryActivity) this.activity;
        ChatHistoryCallback data = chat.getChatListView().getCurrentItem();
        String chatId = ChatHistoryContext.getChatId();
        if (data == null || chatId == null || data.getSelection().getSelectedIds().isEmpty())
        {
            return;
        }
        MessageSelection selection = data.getSelection();
        Set<Long> ids = new HashSet<Long>(selection.getSelectedIds());
        if (this.mode == ChatHistoryMode.DELETE)
        {
            ChatBo.deleteMessages(chatId, ids);
            chat.getEventBus().post(new MessageEditFinishedEvent());
            chat.reloadHistory();
        }
        else if (this.mode == ChatHistoryMode.FORWARD)
        {
            // The select screen counts the media among the forwarded messages.
            int[] counts = new int[4];
            for (Long id : ids)
            {
                Pair<MessageType, String> picked = selection.getPendingMessages().get(id.longValue());
                MessageType type = picked != null ? picked.first : null;
                int index = type == MessageType.IMAGE ? 0 : type == MessageType.AUDIO ? 1 : type == MessageType.VIDEO ? 2
                        : type == MessageType.FILE ? 3 : -1;
                if (index >= 0)
                {
                    counts[index]++;
                }
            }
            chat.startActivity(SelectChatInnerActivity.createForwardMessagesIntent(chat, ids.toArray(new Long[ids.size()]),
                    counts[0], counts[1], counts[2], counts[3]));
            chat.getEventBus().post(new MessageEditFinishedEvent());
        }
        else if (this.mode == ChatHistoryMode.SAVE_TO_NOTE)
        {
            // The picked texts, in the order they were sent, become the text of the note's post.
            List<Long> sorted = new ArrayList<Long>(ids);
            Collections.sort(sorted);
            StringBuilder text = new StringBuilder();
            for (Long id : sorted)
            {
                Message2 message = ChatBo.getMessageById(id);
                if (message != null && message.getContentType() == ContentType.NONE && !TextUtils.isEmpty(message.getPreview()))
                {
                    text.append(text.length() > 0 ? "\n" : "").append(message.getPreview());
                }
            }
            WriteParams params = new WriteParams();
            params.chatId = chatId;
            params.postType = PostShareType.TALKROOM;
            params.text = text.toString();
            // A one-to-one chat without its home: the guide offers to start it, with the note (as
            // NoteStartHandler's guide); the writer alone would post it to the user's own home.
            if (ChatHistoryContext.getChatType() == ChatType.SINGLE && GroupHomeDao.findByMid(chatId) == null)
            {
                OneToOneHomeGuideActivity.start(chat, chatId, params);
            }
            else
            {
                chat.getEventBus().post(new StartNoteRequest(params));
            }
            chat.getEventBus().post(new MessageEditFinishedEvent());
        }
    }
}
