/*
 * Shows a payment transfer message balloon and starts the pay screens when it is tapped.
 * inflateBalloon inflates the sent or received layout, applies the group board theme elements and
 * wires both the root and the transfer button to onClick. bind reads the message parameter map and
 * uses its MSGTPL value to show a downloaded thumbnail, a colored template icon or neither, then
 * sets the formatted text. The map is kept in payloadMap so onClick can open a request or
 * transaction detail screen, while the transfer button opens the main pay screen.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

import jp.quatenex.line.androig.ObsContentType;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.activity.linepay.LinePayLaunchActivity;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

import unnamed.ChatHistoryParameters;
import unnamed.ChatRoomInfo;
import unnamed.ChatMessage;
import unnamed.DialogUtils;
import unnamed.DisplayUtils;
import unnamed.ImageLoader;
import unnamed.MessageTextFormatter;
import unnamed.RequestFactory;
import unnamed.ServerConfig;
import unnamed.AppFeature;
import unnamed.Localization;
import unnamed.StringUtils;

/**
 * LINE Pay の送金メッセージ用ビューホルダ
 */
public final class PaymentTransferMessageViewHolder extends MessageBalloonHolder2 implements View.OnClickListener
{
    /**
     * Icon per template id, read only at indexes 1 through length minus 1; index 0 is never read
     * because template 0 shows a thumbnail instead.
     */
    static int[] ICON_RES_IDS = new int[] { 0, 2130839877, 2130839884, 2130839885, 2130839886, 2130839887, 2130839888,
            2130839889, 2130839890, 2130839891, 2130839878, 2130839879, 2130839880, 2130839881, 2130839882,
            2130839883 };

    /**
     * Background color per template id, parallel to ICON_RES_IDS; bind checks only
     * ICON_RES_IDS.length before indexing here, so both arrays must keep the same length.
     */
    static int[] BG_COLOR_IDS = new int[] { 0, 2131624295, 2131624302, 2131624303, 2131624304, 2131624305, 2131624306,
            2131624307, 2131624308, 2131624309, 2131624296, 2131624297, 2131624298, 2131624299, 2131624300,
            2131624301 };


    private View rootView;
    private TextView messageText;
    private ImageView iconView;
    private ImageView thumbnailView;
    private final ImageLoader imageLoader;
    /**
     * Parameters from the latest bind, read again by onClick.
     */
    private Map<String, String> payloadMap;
    private View transferButton;

    PaymentTransferMessageViewHolder(final FrameLayout spaceView, final boolean showName, final MessageActionListener messageActionListener, final ImageLoader imageLoader)
    {
        super(spaceView, MessageType.PAYMENT_TRANSFER, showName, messageActionListener);
        this.imageLoader = imageLoader;
    }

    @Override
    public final boolean hasExtraView()
    {
        return true;
    }

    @Override
    protected final View inflateBalloon(final LayoutInflater inflater, final boolean isSend, final ViewGroup parent)
    {
        boolean applyThemed = false;
        if (isSend)
        {
            rootView = inflater.inflate(R.layout.ct_item_payment_transfer_send, parent, false);
            applyThemed = ThemeManager.getInstance().applyThemeToView(rootView, ThemeElement.CHATHISTORY_GROUPBOARD_SEND_MSG);
        }
        else
        {
            rootView = inflater.inflate(R.layout.ct_item_payment_transfer_recv, parent, false);
            applyThemed = ThemeManager.getInstance().applyThemeToView(rootView, ThemeElement.CHATHISTORY_GROUPBOARD_RECV_MSG);
        }
        parent.addView(rootView);

        messageText = (TextView) rootView.findViewById(R.id.ct_payment_transfer_message_text);
        final View messageTextLeft = rootView.findViewById(R.id.ct_payment_transfer_message_left);
        transferButton = rootView.findViewById(R.id.ct_payment_transfer_button);
        thumbnailView = (ImageView) rootView.findViewById(R.id.ct_payment_transfer_thumbnail);
        iconView = (ImageView) rootView.findViewById(R.id.ct_payment_transfer_icon);

        // The text and its left view get item-level theming only when applyThemeToView reported
        // that the balloon theme was applied.
        if (applyThemed)
        {
            ThemeManager.getInstance().applyItem(messageText, isSend ? ThemeElement.CHATHISTORY_GROUPBOARD_SEND_MSG : ThemeElement.CHATHISTORY_GROUPBOARD_RECV_MSG, isSend ? R.id.ct_item_payment_transfer_text_send : R.id.ct_item_payment_transfer_text_recv);
            ThemeManager.getInstance().applyItem(messageTextLeft, isSend ? ThemeElement.CHATHISTORY_GROUPBOARD_SEND_MSG : ThemeElement.CHATHISTORY_GROUPBOARD_RECV_MSG, isSend ? R.id.ct_item_payment_transfer_text_send : R.id.ct_item_payment_transfer_text_recv);
        }

        rootView.setOnClickListener(this);
        transferButton.setOnClickListener(this);

        return rootView;
    }

    @Override
    public final void bind(ChatRoomInfo chatInfo, Cursor cursor, MessageCursorAccessor accessor, ChatHistoryCallback chatHistoryCallback, ChatMessage msg, ThemeManager themeMgr)
    {
        super.bind(chatInfo, cursor, accessor, chatHistoryCallback, msg, themeMgr);
        final Context context = rootView.getContext();
        final String toId = accessor.getChatId(cursor);
        final String text = accessor.getText(cursor);
        final ChatHistoryParameters extraInfo = accessor.getParameters(cursor);
        payloadMap = extraInfo.getParameters();
        // When the parameters are null, nothing is updated after super.bind, so the views keep
        // whatever an earlier bind set.
        if (payloadMap != null)
        {
            final String msgTplStr = payloadMap.get("MSGTPL");
            int tplId = -1;
            // A missing or non-numeric MSGTPL leaves tplId at -1, because the parse exception is
            // swallowed.
            if (StringUtils.isNotEmpty(msgTplStr))
            {
                try {
                    tplId = Integer.valueOf(msgTplStr);
                } catch (Exception e) {}
            }
            // Template 0 loads a thumbnail through ThumbnailImageRequest from the download URL for
            // the message's file key and hides the icon.
            if (tplId == 0)
            {
                String fileKey = accessor.getFileKey(cursor);
                String uri = RequestFactory.createDownloadUrl(fileKey, ObsContentType.THUMBNAIL, false);
                final ThumbnailImageRequest req = new ThumbnailImageRequest(uri, fileKey);
                imageLoader.load(thumbnailView, req, null);
                thumbnailView.setVisibility(View.VISIBLE);
                if (iconView != null) iconView.setVisibility(View.GONE);
            }
            else if (0 < tplId && tplId < ICON_RES_IDS.length)
            {
                GradientDrawable roundedRect = new GradientDrawable();
                roundedRect.setCornerRadius(DisplayUtils.dpToPx(2.0F));
                roundedRect.setColor(context.getResources().getColor(BG_COLOR_IDS[tplId]));
                iconView.setBackgroundDrawable(roundedRect);
                iconView.setImageResource(ICON_RES_IDS[tplId]);
                iconView.setVisibility(View.VISIBLE);
                if (thumbnailView != null) thumbnailView.setVisibility(View.GONE);
            }
            else
            {
                // Any other id, such as -1 or 16, hides both images.
                if (iconView != null) iconView.setVisibility(View.GONE);
                if (thumbnailView != null) thumbnailView.setVisibility(View.GONE);
            }
            String body = MessageTextFormatter.format(context, text, toId, extraInfo, isSend, 
                    0);
            messageText.setText(body);
        }
    }

    @Override
    public final void onClick(final View v)
    {
        // Both the Localization linePay setting and the server PAY_SERVICE feature must be on;
        // otherwise every tapped view only shows the not-available alert.
        if (!((Localization.getInstance().settings.linePay) && (ServerConfig.getInstance().getFeatureSettings()
                .hasFeature(AppFeature.PAY_SERVICE))))
        {
            DialogUtils.showAlert(v.getContext(), R.string.obs_notAvailableYetFCM, null);
        }
        else if (v == rootView)
        {
            final String reqId = payloadMap.get("REQUEST_ID");
            final String txId = payloadMap.get("TRANSACTION_ID");
            final Context context = v.getContext();
            // A request id is used before a transaction id; with neither, the tap does nothing.
            if (StringUtils.isNotEmpty(reqId))
            {
                // setPendingFrom is called with the same origin tag before each of the three
                // launches.
                LinePayLaunchActivity
                    .setPendingFrom("from.message");
                context.startActivity(LinePayLaunchActivity.createTransferRequestDetailIntent(context,
                        ChatHistoryContext.getChatId(), reqId));
            }
            else if (StringUtils.isNotEmpty(txId))
            {
                LinePayLaunchActivity
                    .setPendingFrom("from.message");
                context.startActivity(LinePayLaunchActivity.createTransferDetailIntent(context,
                        ChatHistoryContext.getChatId(), txId));
            }
        }
        else if (v == transferButton)
        {
            LinePayLaunchActivity.setPendingFrom("from.message");
            final Context context = v.getContext();
            // The transfer button ignores payloadMap and opens the main pay entry through
            // createIntentWithMids, passing null for both optional arguments.
            context.startActivity(LinePayLaunchActivity.createIntentWithMids(context, "linepay://main/", null, null, false));
        }
    }
}
