/*
 * Drives the chat-room send button: it decides which send type a tap triggers, draws the matching
 * icon and accessibility text, and offers a popup for choosing another type. State comes in
 * through setChatInfo, setRichMenu, setSendWhenTyped and updateEditState, and the last two redraw
 * through refreshSendIcon. A popup choice is stored in selectedSendType and saved through
 * defaultSendSaver, and getDefaultSendType reads that saved choice back. Taps and long presses go
 * to SendClickListener2 and SendLongClickListener, which forward to the callback.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.view.listview.PopupListView;

import unnamed.AccessibilityHelper;
import unnamed.Localization;
import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.SettingKey2;

public final class SendButtonController
{
    private final View sendView;
    private final ImageView sendIcon;

    /**
     * Set by setChatInfo and null until then; while null, no saved default is read or written.
     */
    unnamed.ChatType chatSize;
    private ChatType chatType;

    /**
     * Starts as DISABLED; updateEditState keeps it in step with the text field.
     */
    InputState editTextState;

    /**
     * Type picked in the popup; null makes getSendType fall back to getDefaultSendType.
     */
    SendType selectedSendType;

    /**
     * sendWhenTyped makes refreshSendIcon show the default type instead of selectedSendType.
     * richMenu makes OA_RICHMENU the default for buddy chats.
     */
    private boolean sendWhenTyped, richMenu;

    /**
     * The popup is inflated from popupStub on the first showSendOptions, and the stub is then
     * cleared because a ViewStub inflates only once.
     */
    private PopupListView popupList;
    private ViewStub popupStub;

    final DefaultSendSaver defaultSendSaver;
    private final SendButtonCallback callback;

    SendButtonController(View rootView, SendButtonCallback callback)
    {
        sendView = rootView.findViewById(R.id.chathistory_input_button);
        sendIcon = (ImageView)rootView.findViewById(R.id.chathistory_input_button_image);
        popupStub = (ViewStub)rootView.findViewById(R.id.chathistory_input_send_select_stub);

        editTextState = InputState.DISABLED;
        defaultSendSaver = new DefaultSendSaver();

        // The listeners receive the callback directly because this.callback is assigned only at
        // the end of the constructor.
        sendView.setOnClickListener(new SendClickListener2(this, callback));
        sendView.setLongClickable(true);
        sendView.setOnLongClickListener(new SendLongClickListener(this, callback));

        this.callback = callback;
    }

    final SendType getSendType()
    {
        return selectedSendType != null ? selectedSendType : getDefaultSendType();
    }

    /**
     * Buddy chats get the rich menu or plain send. Otherwise the saved per-size choice applies
     * only when the chat size is known, the input is enabled and the chat is neither PRIVATE nor
     * PRIVATE_INVALID. Every other case gets plain send.
     */
    private SendType getDefaultSendType()
    {
        final SendType sendType;

        if (chatType != null && chatType.isBuddy())
        {
            sendType = richMenu ? SendType.OA_RICHMENU : SendType.SEND_MESSAGE;
        } else {
            final unnamed.ChatType chatSize = this.chatSize;
            final ChatType chatType = this.chatType;
            final boolean disabled = editTextState.equals(InputState.DISABLED);
            final boolean useSavedDefault = chatSize != null && !disabled && !(chatType.equals(ChatType.PRIVATE) || chatType.equals(ChatType.PRIVATE_INVALID));

            if (useSavedDefault)
            {
                final boolean single = chatSize == unnamed.ChatType.SINGLE;
                final GeneralKey itemNameOfChatSetting = single ? GeneralKey.CHATROOM_DEFAULT_SEND_SINGLE : GeneralKey.CHATROOM_DEFAULT_SEND_GROUP;

                final SendType defaultSendType;
                // The locale settings' defaultSendOption gives the fallback used when nothing was
                // saved: 0 means send, 1 means voice, 2 means voip call, and any other value means
                // send.
                switch (Localization.getInstance().settings.defaultSendOption)
                {
                    case 0:
                    {
                        defaultSendType = SendType.SEND_MESSAGE;
                        break;
                    }
                    case 1:
                    {
                        defaultSendType = SendType.VOICE_MESSAGE;
                        break;
                    }
                    case 2:
                    {
                        defaultSendType = SendType.VOIP_CALL;
                        break;
                    }
                    default:
                    {
                        defaultSendType = SendType.SEND_MESSAGE;
                    }
                }

                // A missing or unknown stored key yields the fallback chosen above.
                sendType = SendType.fromKey(GeneralKeyValueCache.getString(itemNameOfChatSetting, null), defaultSendType);

                // Group chats never default to a call. For example, a group whose saved key is
                // "voip" gets VOICE_MESSAGE.
                if (!single && sendType.equals(SendType.VOIP_CALL))
                {
                    return SendType.VOICE_MESSAGE;
                }
            } else {
                sendType = SendType.SEND_MESSAGE;
            }
        }

        return sendType;
    }

    final void setChatInfo(unnamed.ChatType chatSize, ChatType chatType)
    {
        this.chatSize = chatSize;
        this.chatType = chatType;
    }

    final void setRichMenu(final boolean richMenu)
    {
        this.richMenu = richMenu;
    }

    final boolean isRichMenu()
    {
        return richMenu;
    }

    /**
     * Opens the send-type popup, but only for NORMAL chats whose input is enabled.
     */
    final void showSendOptions()
    {
        if (chatType == null || !chatType.equals(ChatType.NORMAL) || editTextState.equals(InputState.DISABLED))
        {
            return;
        }

        if (popupList == null)
        {
            popupList = (PopupListView)popupStub.inflate();
            popupList.setThemeKeyOfItem(ThemeElement.CHATHISTORY_INPUT_SEND_SELECT);
            popupStub = null;

            // The option list is built only once, so whether voip is offered follows the chat size
            // at the first show.
            final boolean includeVoip = unnamed.ChatType.SINGLE.equals(chatSize);

            final SendOptionList sendOptionList = new SendOptionList(this, includeVoip);
            final SendIconList icons = new SendIconList(this, sendOptionList);

            popupList.setItems(icons);
            popupList.setOnItemClickListener(new SendOptionClickListener(this, sendOptionList));
        }

        final SendType sendType = getSendType();
        // The ordinal matches the popup position because SendOptionList uses the enum's order:
        // send, voip, voice. Without voip, voice moves up one place, so in a group VOICE_MESSAGE,
        // ordinal 2, becomes position 1.
        int index = sendType.ordinal();

        if (sendType == SendType.VOICE_MESSAGE && !unnamed.ChatType.SINGLE.equals(chatSize))
        {
            // voip not included
            index--;
        }

        if (popupList != null)
        {
            popupList.setOnItemSelected(index);
        }

        popupList.setVisibility(View.VISIBLE);

        EventTracker.create(EventCode.CHATS_CHATROOM_MESSAGE_SEND_OPTION_SHOW).send();
    }

    final void hideSendOptions()
    {
        if (popupList != null)
        {
            popupList.setVisibility(View.GONE);
        }
    }

    final boolean isSendOptionsShown()
    {
        return popupList != null && popupList.getVisibility() == View.VISIBLE;
    }

    final void setSendWhenTyped(final boolean sendWhenTyped)
    {
        this.sendWhenTyped = sendWhenTyped;
        refreshSendIcon();
    }

    final void updateEditState(boolean hasText, boolean enabled)
    {
        editTextState = !enabled ?
                InputState.DISABLED :
                (hasText ? InputState.HAS_TEXT : InputState.EMPTY);
        refreshSendIcon();
    }

    /**
     * Redraws the icon and its description. With sendWhenTyped set, the default type is shown
     * instead of the popup pick. A disabled input disables the button and keeps the plain send
     * icon. Typed text shows the recommend icon for any type, and only an empty input shows the
     * type's own icon.
     */
    public final void refreshSendIcon()
    {
        final SendType sendType = sendWhenTyped ? getDefaultSendType() : getSendType();

        sendView.setEnabled(!editTextState.equals(InputState.DISABLED));

        int drawable = 2130838303;

        if (!editTextState.equals(InputState.DISABLED))
        {
            if (editTextState.equals(InputState.HAS_TEXT))
            {
                drawable = R.drawable.chathistory_default_btn_recommend;
            }
            else
            {
                if (!editTextState.equals(InputState.EMPTY))
                {
                    new StringBuilder("MessageInputEditTextState must be one of HAS_TEXT, EMPTY, or DISABLED. but actually, ").append(editTextState).append(".");
                }

                switch (sendType)
                {
                    case SEND_MESSAGE:
                        drawable = 2130838303; break;
                    case VOICE_MESSAGE:
                        drawable = 2130838309; break;
                    case VOIP_CALL:
                        drawable = 2130838275; break;
                    case OA_RICHMENU:
                        // The callback's rich-menu state picks between the rich menu icon and its
                        // opened variant.
                        drawable = callback.isRichMenuEnabled() ?
                                R.drawable.chathistory_default_btn_richmenu :
                                R.drawable.chathistory_default_btn_richmenu_opened;
                        break;
                    default:
                        drawable = 2130838303; break;
                }
            }
        }

        sendIcon.setImageResource(drawable);

        AccessibilityHelper vms = AccessibilityHelper.getInstance();
        int descriptionId;

        // Only an empty input describes its send type; typed text or a disabled input gets the
        // plain send description.
        if (editTextState.equals(InputState.EMPTY))
        {
            switch (sendType)
            {
                case SEND_MESSAGE:
                    descriptionId = 2131165351; break;

                case VOICE_MESSAGE:
                    descriptionId = 2131165353; break;

                case VOIP_CALL:
                    descriptionId = 2131165346; break;

                case OA_RICHMENU:
                    descriptionId = callback.isRichMenuEnabled() ?
                            R.string.chathistory_richmenu_button :
                            R.string.chathistory_richmenu_keyboard_button; break;

                default:
                    descriptionId = 2131165351; break;
            }
        }
        else
        {
            descriptionId = 2131165351;
        }

        vms.setDescriptionRes(sendView, descriptionId);

        // Every redraw closes the popup, including the redraw that follows a popup pick.
        hideSendOptions();

        // Once text is typed, later redraws show the default type instead of the popup pick, until
        // a new popup pick clears the flag.
        if (editTextState.equals(InputState.HAS_TEXT))
        {
            sendWhenTyped = true;
        }
    }

    /** Starts a voice message, as picking it as the send type does. */
    final void showVoiceRecorder()
    {
        callback.onClick(SendType.VOICE_MESSAGE);
    }

    public final InputState getEditTextState()
    {
        return editTextState;
    }
}
