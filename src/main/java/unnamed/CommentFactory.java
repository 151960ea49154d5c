package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;

import java.util.List;

import jp.quatenex.line.androig.common.ApplicationHolder;
import jp.quatenex.line.androig.common.access.ServerType;
import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.customview.sticon.SticonUtils;
import jp.quatenex.line.androig.model.MyProfile;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.api.model.post.MediaModel;
import jp.quatenex.linecafe.android.api.model.post.upload.UploadItemModel;
import jp.quatenex.linecafe.android.obs.net.OBSRequest;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model.StickerInfo2;
import jp.quatenex.myhome.android.model.TextMetaData;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.CommentStatus;
import jp.quatenex.myhome.android.model2.MediaType;
import jp.quatenex.myhome.android.model2.ObsMedia;
import jp.quatenex.myhome.android.model2.Post;

public final class CommentFactory
{
    private static int commentRequestId = -1;
    private static int maxHeight;
    private static int maxWidth;

    public static Comment createComment(Context context, Post post, Spannable commentSpan, StickerInfo2 sticker, MediaModel mediaModel)
    {
        MyProfile profile = AccountSession.getMyProfile();
        User user = new User();
        user.mid = profile.getMid();
        user.name = profile.getName();
        user.picturePath = profile.getPicturePath();
        user.isMe = true;
        Spannable convertedSpan = SticonUtils.convertSticonSpans(commentSpan);
        SpannableStringBuilder builder = new SpannableStringBuilder(convertedSpan);
        List<Pair<String, String>> userSpans = UserRecallSpanUtils.extractUserSpans(builder);
        // mentioned users are replaced by the '\u0007' marker in the text
        String text = UserRecallSpanUtils.replaceUserSpansWithMarkers(builder).toString();
        ObsMedia obsMedia;
        StickerInfo2 commentSticker;
        if (mediaModel != null)
        {
            String objectId = ObsKeyGenerator.generate(context, false, true);
            obsMedia = new ObsMedia(MediaType.PHOTO, objectId, ServerType.HOME_SERVER.getServerName(), "cmt", mediaModel.url, mediaModel.width, mediaModel.height);
            commentSticker = sticker;
        }
        else
        {
            obsMedia = null;
            if (sticker != null)
            {
                commentSticker = null;
            }
            else if (1 < UserRecallSpanUtils.countMarkers(text))
            {
                commentSticker = null;
            }
            else
            {
                StickerInfo info = StickerManager.getStickerInfo(StringUtils.isEmpty(text) ? text : text.replace('\u0007', ' ').trim());
                if (info != null)
                {
                    commentSticker = new StickerInfo2(info);
                    commentSticker.height = commentSticker.width = Math.round(DisplayUtils.getDensity() * 110.0F);
                }
                else
                {
                    commentSticker = null;
                }
            }
            if (commentSticker != null)
            {
                if (!StringUtils.isEmpty(text))
                {
                    if (text.indexOf('\u0007') == -1)
                        text = "";
                    else
                        text = "\u0007";
                }
            }
            else
            {
                commentSticker = sticker;
            }
        }
        List<TextMetaData> metaData = MentionMetaParser.buildUserMetaData(text, userSpans);
        String commentText = text.replace('\u0007', '@').trim();
        return new Comment(nextRequestId(), post.homeId, post.postId, user, System.currentTimeMillis(), commentText, commentSticker, obsMedia, metaData, false, CommentStatus.REQUESTED);
    }

    private static synchronized int nextRequestId()
    {
        int i = 0;
        if (commentRequestId < 0)
            commentRequestId = GeneralKeyValueDao.getInt(GeneralKey.POST_COMMENT_REQUEST_ID, 0);
        if (commentRequestId != 2147483647)
        {
            i = 1 + commentRequestId;
            commentRequestId = i;
        }
        GeneralKeyValueDao.putInt(GeneralKey.POST_COMMENT_REQUEST_ID, i);
        return i;
    }

    public static MediaModel toMediaModel(ObsMedia obsMedia, MediaRenderOption option)
    {
        MediaModel model = new MediaModel();
        model.objectId = obsMedia.objectId;
        model.width = obsMedia.width;
        model.height = obsMedia.height;
        model.mediaType = MediaType2.IMAGE;
        model.url = obsMedia.buildUrl(option);
        return model;
    }

    public static Rect getScaledRect(int width, int height, boolean forceSacle)
    {
        if ((maxWidth <= 0) || (maxHeight <= 0))
        {
            maxWidth = Math.min(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight()) / 2;
            maxHeight = ApplicationHolder.getApplication().getResources().getDimensionPixelSize(2131362016);
        }
        int scaledWidth = width;
        int scaledHeight = height;
        if ((forceSacle) || (width > maxWidth) || (height > maxHeight))
        {
            float rateW = (float) maxWidth / width;
            float rateH = (float) maxHeight / height;
            if (rateW < rateH)
            {
                scaledWidth = maxWidth;
                scaledHeight = (int)(rateW * height);
            }
            else
            {
                scaledWidth = (int)(width * rateH);
                scaledHeight = maxHeight;
            }
        }
        return new Rect(0, 0, scaledWidth, scaledHeight);
    }

    public static UploadItemModel toUploadItem(Comment comment)
    {
        UploadItemModel retItem = null;
        if ((comment.obsMedia != null) && (!TextUtils.isEmpty(comment.obsMedia.objectId)))
        {
            String uniqueKey = comment.obsMedia.objectId;
            retItem = new UploadItemModel(new MediaAttachmentModel(), uniqueKey, comment.serialNumber);
            retItem.obsRequest = OBSRequest.create(MediaType2.IMAGE, comment.obsMedia.serviceName, uniqueKey, "cmt");
        }
        return retItem;
    }

    public static Pair<Boolean, Integer> computeNextIndex(int resultSize, int size, int index, int deletedIndex)
    {
        boolean upperDirection = false;
        int newIndex = resultSize - size;
        if (size == 0)
        {
            newIndex = -1;
            upperDirection = true;
        }
        else if (newIndex <= index)
        {
            if (newIndex > 0)
                newIndex--;
        }
        else if (newIndex > deletedIndex)
        {
            newIndex--;
        }
        else
        {
            newIndex = -1;
        }
        return new Pair<Boolean, Integer>(Boolean.valueOf(upperDirection), Integer.valueOf(newIndex));
    }
}
