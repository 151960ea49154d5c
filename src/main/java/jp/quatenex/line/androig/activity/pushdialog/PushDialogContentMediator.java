package jp.quatenex.line.androig.activity.pushdialog;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.AbstractImageLoader;
import unnamed.NotificationType;
import unnamed.StickerImageRequest;
import unnamed.StringUtils;

/**
 * The message body area of the push dialog (push_content_view): the text of the current message,
 * or its sticker image loaded through the dialog's image loader. Follows the dialog's status
 * events: 1301 shows PushState.currentMessage (only while the dialog is active; otherwise the body
 * is hidden); the send events (1310-1312) concern the reply input and leave it as it is.
 */
public class PushDialogContentMediator extends FrameLayout
{
    private final TextView bodyText;
    private final ImageView stickerImage;
    private Handler handler;
    private AbstractImageLoader drawableFactory;

    public PushDialogContentMediator(Context context)
    {
        this(context, null);
    }

    public PushDialogContentMediator(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        bodyText = new TextView(context);
        bodyText.setMaxLines(3);
        addView(bodyText, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        stickerImage = new ImageView(context);
        stickerImage.setVisibility(View.GONE);
        addView(stickerImage, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
    }

    public final void setHandlerAndDrawableFactory(Handler handler, AbstractImageLoader drawableFactory)
    {
        this.handler = handler;
        this.drawableFactory = drawableFactory;
    }

    public final void setStatus(int type, Object args)
    {
        switch (type)
        {
            case 1301:
                showMessage(PushState.currentMessage);
                break;
            default:
                break;
        }
    }

    private void showMessage(PushDialogMessage message)
    {
        if (message == null || !PushState.isActive())
        {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        if (message.getMessageType() == NotificationType.STICKER && message.getStickerId() > 0 && drawableFactory != null)
        {
            bodyText.setVisibility(View.GONE);
            stickerImage.setVisibility(View.VISIBLE);
            drawableFactory.load(stickerImage, StickerImageRequest.stickerMainRequest(message.getStickerPackageId(),
                    message.getStickerVersion(), message.getStickerId(), message.getSource()), null);
            return;
        }
        String text = StringUtils.isNotEmpty(message.getContent()) ? message.getContent() : message.getBody();
        showText(text);
    }

    private void showText(CharSequence text)
    {
        stickerImage.setVisibility(View.GONE);
        stickerImage.setImageDrawable(null);
        bodyText.setVisibility(View.VISIBLE);
        bodyText.setText(text);
    }

    /** Drops the handler and the loader and clears what is shown. */
    public final void release()
    {
        handler = null;
        drawableFactory = null;
        stickerImage.setImageDrawable(null);
        bodyText.setText(null);
    }
}
