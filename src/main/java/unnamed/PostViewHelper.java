package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;
import android.widget.Toast;

import java.text.NumberFormat;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.myhome.android.model.ImageSize;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostState;

/**
 * Small helpers of the post screens: count labels, error texts, the progress dialog of a post
 * request, the sticker model of a comment and the state a post error implies.
 */
public final class PostViewHelper
{
    /** Counts above this show as "9999+" when written with a plus. */
    static final int MAX_COUNT_WITH_PLUS = 9999;
    /** Counts above this show as "999+" in capped labels. */
    static final int MAX_CAPPED_COUNT = 999;

    private PostViewHelper()
    {
    }

    /** The count with grouping separators, e.g. 12,345. */
    public static void setCountText(TextView view, int count)
    {
        if (view != null)
        {
            view.setText(NumberFormat.getIntegerInstance().format(Math.max(count, 0)));
        }
    }

    /**
     * Like setCountText; with withPlus set, counts above 9999 show as "9999+".
     */
    public static void setCountTextWithPlus(TextView view, int count, boolean withPlus)
    {
        if (view == null)
        {
            return;
        }
        if (withPlus && count > MAX_COUNT_WITH_PLUS)
        {
            view.setText(NumberFormat.getIntegerInstance().format(MAX_COUNT_WITH_PLUS) + "+");
        }
        else
        {
            setCountText(view, count);
        }
    }

    /** Counts above 999 show as "999+". */
    public static void setCappedCountText(TextView view, int count)
    {
        if (view == null)
        {
            return;
        }
        if (count > MAX_CAPPED_COUNT)
        {
            view.setText(MAX_CAPPED_COUNT + "+");
        }
        else
        {
            view.setText(String.valueOf(Math.max(count, 0)));
        }
    }

    /** The title in bold, then the message on the next line. Either may be null. */
    public static SpannableStringBuilder buildText(String title, String message)
    {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (title != null && title.length() > 0)
        {
            builder.append(title);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (message != null && message.length() > 0)
        {
            if (builder.length() > 0)
            {
                builder.append('\n');
            }
            builder.append(message);
        }
        return builder;
    }

    /**
     * An indeterminate progress dialog for a running request; cancelling the dialog cancels the
     * task.
     */
    public static ProgressDialog createProgressDialog(Activity activity, final AsyncTask<?, ?, ?> task)
    {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialogInterface)
            {
                if (task != null)
                {
                    task.cancel(true);
                }
            }
        });
        return dialog;
    }

    /**
     * The comment model of a sticker picked in the sticker keyboard. Without withEffects the
     * sticker goes out as a still image, without its animation and sound. null stays null.
     */
    public static StickerInfo2 toStickerModel(StickerInfo sticker, boolean withEffects)
    {
        if (sticker == null)
        {
            return null;
        }
        StickerInfo2 model = new StickerInfo2(sticker);
        if (!withEffects)
        {
            model.animationData = null;
            model.soundTag = null;
        }
        return model;
    }

    /**
     * Marks the post with the state the server's error reports: deleted, blinded or no longer
     * visible to the user. Other errors leave the post as it is.
     */
    public static void applyPostStatus(Post post, Throwable error)
    {
        if (post == null || !(error instanceof ApiException))
        {
            return;
        }
        switch (ResponseCode.fromCode(((ApiException) error).code))
        {
            case DELETED_POST:
                post.state = PostState.DELETED;
                break;
            case BLINDED_POST:
                post.state = PostState.BLINDED;
                break;
            case ACCESS_DENIED_EXCEPTION:
                post.state = PostState.PRIVATE;
                break;
            default:
                break;
        }
    }

    /**
     * Tells the user, as a toast, that the post takes no comments. With onlyIfClosed the toast is
     * shown only when the post's permission forbids comments; without it, always.
     */
    public static void showPostToast(Activity activity, Post post, boolean onlyIfClosed)
    {
        if (activity == null || activity.isFinishing())
        {
            return;
        }
        boolean closed = post != null && post.permission != null && !post.permission.allowComment;
        if (!onlyIfClosed || closed)
        {
            Toast.makeText(activity, R.string.postcomment_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps the size of a just written post's media in ObsMetaDataCache under the post id, so the
     * post is laid out at its size before the server's copy is loaded.
     */
    public static void saveMedia(ObsMedia media, String postId)
    {
        if (media == null || !media.hasSize || postId == null)
        {
            return;
        }
        ImageSize size = new ImageSize(media.width, media.height);
        size.key = postId;
        size.objectId = media.objectId;
        size.serviceName = media.serviceName;
        ObsMetaDataCache.saveMetaData(postId, size);
    }

    /**
     * Files the sticker of a comment just sent under key (its post id and serial number), the key
     * its row caches and finds the sticker image by.
     */
    public static void saveStickerFile(StickerInfo2 sticker, String key)
    {
        if (sticker != null && key != null)
        {
            sticker.cacheKey = key;
        }
    }

    /** Logs the media of a post just written from the home screen. */
    public static void logPostMedia(ObsMedia media, long postId)
    {
        if (media != null)
        {
            LogTags.boLogger.info("post {0} written with {1} media {2}", postId, media.type, media.objectId);
        }
    }
}
