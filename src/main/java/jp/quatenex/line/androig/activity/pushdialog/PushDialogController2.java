package jp.quatenex.line.androig.activity.pushdialog;

import android.os.Message;
import android.view.View;
import android.widget.EditText;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryHelper;
import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.common.view.TintImageView;
import jp.quatenex.line.androig.service.ResultCode;

import unnamed.ConnectionManager;
import unnamed.ConnectivityUtils;
import unnamed.OperationSender;
import unnamed.StickerManager;
import unnamed.StringUtils;

// 푸시 다이얼로그의 한줄 답장 입력부 관리 클래스
public final class PushDialogController2
{
    // 송신 텍스트란
    EditText messageInput;

    // 송신 버튼 (펜 모양아이콘)
    TintImageView sendButton;

    // 송신 가능 여부에 따라 활성화되는 뷰
    View sendContainer;

    // 송신 중 대기 표시
    View waitingView;

    // 송신 중 여부
    private boolean isSending = false;

    // 송신 버튼의 현재 활성화 상태
    private boolean sendEnabled = false;

    /**
     * Builds the one-line reply area from the dialog view. When PushState is not available, the
     * area is hidden and every view field stays null, and updateSendState and sendText then return
     * early.
     */
    public PushDialogController2(final View dialogView)
    {
        final View pushView = dialogView.findViewById(R.id.push_view);
        if (!PushState.isAvailable())
        {
            pushView.setVisibility(View.GONE);
        }
        else
        {
            // 텍스트 입력란의 글자 입력에 반응하여 '전송 활성화' 상태를 갱신한다
            messageInput = (EditText) dialogView.findViewById(R.id.push_input_text);
            messageInput.addTextChangedListener(new PushTextWatcher(this));

            // IME 액션(전송 또는 미지정)이 들어오면 송신한다
            messageInput.setOnEditorActionListener(new PushEditorActionListener(this));

            // 송신버튼 (처음엔 비활성화)
            sendButton = (TintImageView) dialogView.findViewById(R.id.pen_btn);
            sendButton.setOnClickListener(new PushSendClickListener(this));
            // The button starts disabled to match sendEnabled being false. setSendEnabled only
            // touches the views on a change, so the two must agree from the start.
            sendButton.setEnabled(false);
            sendButton.setSelected(false);
            sendButton.setClickable(false);
            sendContainer = dialogView.findViewById(R.id.push_ok_btn);

            // 송신중 대기 표시
            waitingView = dialogView.findViewById(R.id.push_wait);
            waitingView.setVisibility(View.GONE);

            // 저장해 둔 입력 텍스트가 있으면 복원한다
            final String draftText = PushState.getDraft();
            // An empty draft leaves the field untouched, so no watcher call happens.
            if (StringUtils.isNotEmpty(draftText))
            {
                // This is done last because setText fires the watcher, and updateSendState needs
                // sendButton and sendContainer already set. It then enables sending for the
                // restored text.
                messageInput.setText(draftText);
            }
        }
    }

    // UI 상태를 갱신한다. (송신 상태의 갱신)
    final void updateSendState(final boolean saveDraftText)
    {
        // 뷰가 준비되었을때만 동작
        if (messageInput == null || sendButton == null)
        {
            return;
        }

        // Text defaults to empty, so a missing Editable counts as no content.
        String text = "";
        if (messageInput != null && messageInput.getText() != null)
        {
            text = messageInput.getText().toString();
        }

        // The message is read fresh from PushState on every call, so an update event re-checks
        // whether the current message accepts a reply.
        final PushDialogMessage message = PushState.message;
        // 시스템 메시지 및 응답 불가능한 메시지는 한줄송신 불가능
        if (message == null || message.isNotiCenter() || message.isSystemChat())
        {
            messageInput.setEnabled(false);
            setSendEnabled(false);
            sendContainer.setEnabled(false);
            sendContainer.setSelected(false);
        }
        // 통상 메시지에의 응답은 텍스트 길이가 1자라도 있으면 가능
        else
        {
            final boolean validLength = StringUtils.hasContent(text);
            setSendEnabled(validLength);
            messageInput.setEnabled(true);
            sendContainer.setEnabled(validLength);
            sendContainer.setSelected(validLength);
        }

        // Skipped while a send runs, so clearing the field at send start does not overwrite the
        // saved draft or the other controller's button state.
        if (saveDraftText && !isSending)
        {
            final SendState state = SendState.getInstance();
            final boolean canSend = StringUtils.hasContent(text);
            PushDialogController.getInstance().setSendButtonEnabled(canSend);
            state.draftText = text;
        }
    }

    private void setSendEnabled(final boolean enabled)
    {
        // Pushes state to the button only on a change. This relies on sendEnabled matching the
        // button.
        if (enabled != sendEnabled)
        {
            sendEnabled = enabled;
            sendButton.setEnabled(enabled);
            sendButton.setSelected(enabled);
            sendButton.setClickable(enabled);
        }
    }

    // '전송' 실행
    final void sendText()
    {
        final PushDialogMessage message = PushState.message;
        // The IME action reaches this method even when the button is disabled, so the message is
        // checked again here.
        if (messageInput == null || message == null || message.isNotiCenter())
        {
            // 렌더링 이상이거나, 송신불가능한 상태이므로 거절한다
            return;
        }

        final String text = messageInput.getText().toString();
        // Blank input is cleared instead of sent.
        if (StringUtils.isEmpty(text) || StringUtils.isBlank(text))
        {
            // 텍스트가 공허이기 때문에 [전송] 불가능으로 간주하고 무시한다
            messageInput.setText("");
        }
        else
        {
            // 전송 실행
            final SendState state = SendState.getInstance();

            // 오프라인 상태에서는 전송할 수 없으므로, 에러를 표시한다
            if (!ConnectionManager.getInstance().isConnected())
            {
                PushDialogController.getInstance().showErrorMessage(2131168390);
            }
            // 정상적인 송신작업
            else
            {
                // 송신할 텍스트를 보관하고 임시저장값을 지운다
                state.pendingText = text;
                // The draft is emptied only once the connection check has passed, so a rejected
                // attempt keeps it.
                state.draftText = "";
                state.message = PushState.message;

                // 다이얼로그 전송대기 표시가 나오도록 한다
                PushDialogObserver.getInstance().notifyEvent(1310);
                // Posted before the send is started.
                PushDialogController.getInstance().onSendStarted();

                // The handler pair is created once per SendState and reused by later sends. Every
                // callback reports through this holder.
                if (state.holder == null)
                {
                    state.listener = new SendStateListener(state);
                    state.holder = new HandlerHolder(state.listener);
                }
                final HandlerHolder holder = state.holder;
                final PushDialogMessage sendMsg = state.message;

                // 송신 실행
                if (ConnectivityUtils.isOnline())
                {
                    // Text that StickerManager maps to a sticker is sent as that sticker instead
                    // of as text.
                    final StickerInfo sticker = StickerManager.getStickerInfo(text);

                    // 스티커송신 모드
                    if (sticker != null)
                    {
                        OperationSender.getInstance().sendSticker(
                            sticker, sendMsg.getChatId(), new SendResultCallback(holder));
                    }
                    // 일반텍스트 송신모드
                    else
                    {
                        OperationSender.getInstance().sendText(
                            text, sendMsg.getChatId(), new SendResultCallback(holder));
                    }
                }
                // 네트워크 연결이 열려있지 않으면 에러로 보고 종료한다
                else
                {
                    // If ConnectivityUtils reports offline after the earlier ConnectionManager
                    // check passed, the chat is marked sent with null. NG is then posted through
                    // the same handler a failed send uses.
                    ChatHistoryHelper.initialize();
                    ChatHistoryHelper.markSent(sendMsg.getChatId(), null);

                    if (holder.handler != null)
                    {
                        holder.handler.sendMessage(Message.obtain(
                            holder.handler, 0, ResultCode.NG));
                    }
                }
            }
        }
    }

    // 알림 이벤트
    final void handleEvent(final int event, final Object arg)
    {
        // Only 1301, 1310, 1311 and 1312 are handled; any other code is ignored.
        switch (event)
        {
            // 메시지 갱신
            case 1301:
                if (PushState.isAvailable())
                {
                    updateSendState(false);
                }
                break;

            // 전송 시작
            case 1310:
            {
                // Set before clearing the field. The setText below fires the watcher, and
                // isSending keeps it from saving the empty text as the draft.
                isSending = true;
                messageInput.setText("");
                messageInput.setEnabled(false);
                messageInput.setSelected(false);
                messageInput.setClickable(false);

                waitingView.setVisibility(View.VISIBLE);
                break;
            }

            // 전송 완료
            case 1311:
            {
                // 완료 후 차기 전송을 받아들이기 위해 상태를 재설정한다
                isSending = false;

                // 송신 상태를 갱신한다
                updateSendState(true);

                waitingView.setVisibility(View.GONE);
                messageInput.setEnabled(true);
                messageInput.setSelected(true);
                messageInput.setClickable(true);

                break;
            }

            // 전송 실패
            case 1312:
            {
                waitingView.setVisibility(View.GONE);

                // 입력을 다시 받을 수 있는 상태로 되돌린다
                isSending = false;
                messageInput.setEnabled(true);
                messageInput.setSelected(true);
                messageInput.setClickable(true);

                // 텍스트가 돌아와 있다면 되돌린다
                if (arg != null)
                {
                    // arg is turned into a string and restored only when non-empty. isSending is
                    // already false, so the watcher saves it as the draft again.
                    final String text = String.valueOf(arg);
                    if (StringUtils.isNotEmpty(text))
                    {
                        messageInput.setText(text);
                    }
                }
                break;
            }

            default:
            {
                break;
            }
        }
    }
}
