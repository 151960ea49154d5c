/*
 * Screen for composing a new post with text and attachments for the timeline, the user's home or a
 * group. The three start methods fix the target type and default post type in WriteParams.
 * initLayout applies any prefilled text, sticker, location, music and media, copies media in a
 * background task, and opens the attachment panel for the most relevant item. On submit an
 * analytics event is sent; buildUploadTask then lets every attachment panel fill the post, sends
 * it, and records the local media gathered through addUploadItem. bindItem then returns the post
 * or moves to the matching home screen.
 */
package jp.quatenex.myhome.android.activity.write;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.quatenex.line.androig.activity.grouphome.GroupHomeActivity;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.customview.sticon.SticonViewHelper;
import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linecafe.android.api.model.post.MediaModel;
import jp.quatenex.myhome.android.activity.myhome.MyHomeActivity;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.ObsMediaInfo;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostContents;
import jp.quatenex.myhome.android.model2.PostImage;
import jp.quatenex.myhome.android.model2.PostSettings;
import jp.quatenex.myhome.android.model2.PostVisibility;

import lombok.SneakyThrows;

import unnamed.AbortableRequest;
import unnamed.AnalyticsTracker2;
import unnamed.ArrayUtils;
import unnamed.AttachmentPanel;
import unnamed.ImagePanel;
import unnamed.LinkPanel;
import unnamed.LocalMediaDao;
import unnamed.LocalMediaInfo;
import unnamed.MediaType2;
import unnamed.PostApi;
import unnamed.PostRequestContext;
import unnamed.MediaUploadManager;
import unnamed.StickerPanel;
import unnamed.StringUtils;
import unnamed.TimelineStatus;
import unnamed.VideoPanel;

@GAScreenTracking(screenName = "timeline_writingform")
public final class PostWriteActivity extends WriteBaseActivity
{
    /**
     * The list is wrapped so that add calls from other threads and the clear in buildUploadTask
     * are serialized. It is filled through addUploadItem and stored against the new post id after
     * sending.
     */
    private List<LocalMediaInfo> uploadItems = Collections.synchronizedList(new ArrayList());

    public static void startForGroup(Activity activity, int requestCode, String homeId, WriteParams writeParams)
    {
        startInternal(activity, requestCode, writeParams, 'g', homeId, PostShareType.GROUPHOME);
    }

    public static void startForTimeline(Activity activity, int requestCode, WriteParams writeParams)
    {
        startInternal(activity, requestCode, writeParams, 't', null, PostShareType.TIMELINE);
    }

    public static void startForMyHome(Activity activity, int requestCode, String myHomeId, WriteParams writeParams)
    {
        startInternal(activity, requestCode, writeParams, 'm', myHomeId, PostShareType.MYHOME);
    }

    /**
     * A negative requestCode starts the screen without a result and sets hasResult false; for
     * example, -1 leads to startActivity, while any value of 0 or more expects a result. A
     * caller's post type is kept unless it is null or UNDEFINED. For example, LINE_SHARE stays
     * LINE_SHARE, while UNDEFINED passed through startForTimeline becomes TIMELINE.
     */
    private static void startInternal(Activity activity, int requestCode, WriteParams writeParams, char type, String homeId, PostShareType postType)
    {
        if (writeParams == null) {
            // Callers may pass null, since type, hasResult and homeId are overwritten in every
            // case.
            writeParams = new WriteParams();
        }
        writeParams.type = type;
        writeParams.hasResult = (requestCode >= 0);
        writeParams.homeId = homeId;
        writeParams.postType = ((writeParams.postType != null) && (writeParams.postType != PostShareType.UNDEFINED)) ? writeParams.postType : postType;

        Intent intent = new Intent(activity, PostWriteActivity.class);
        intent.putExtra("WP", writeParams);
        if (requestCode >= 0) {
            activity.startActivityForResult(intent, requestCode);
        }
        else {
            activity.startActivity(intent);
        }
    }

    public PostWriteActivity()
    {
        this.useTextLength = true;
        this.shareEnabled = true;
        this.scopeResetable = true;

        this.attachmentsEnabled = true;
        this.maxTotalSize = 20;

    }

    @Override
    protected final void onPause()
    {
        // Music is released on pause only while a link preview URL is set.
        if (this.linkPreviewUrl != null) {
            MusicManager.release();
        }
        super.onPause();
    }

    @Override
    protected final void onResume()
    {
        super.onResume();

        // Focus returns to the editor only when the popup container's visibility value is 8 and
        // the attachment area is not focused. Otherwise the attachment area takes focus.
        if ((this.popupContainer.getVisibility() == 8) && (!this.attachmentContainer.isFocused())) {
            editText.requestFocus();
        }
        else {
            this.attachmentContainer.requestFocus();
        }
    }

    @Override
    public final void finish()
    {
        // Clearing linkPreviewUrl here means a later onPause does not release music a second time.
        if (MusicManager.isMusicEnabled()) {
            this.linkPreviewUrl = null;
            MusicManager.reset();
        }
        super.finish();
    }

    /**
     * Each call appends one item with no check on objectId, so the same object added twice is
     * stored twice.
     */
    public final void addUploadItem(String objectId, String localPath, long fileSize, int rotate)
    {
        LocalMediaInfo item = new LocalMediaInfo();
        item.objectId = objectId;
        item.localPath = localPath;
        item.fileSize = fileSize;
        item.exifOrientationDegrees = rotate;
        this.uploadItems.add(item);
    }

    @Override
    protected void initLayout()
    {
        setTitle(2131167468);

        // For 'm' the scope stays open only for MYHOME posts. For 'g' the audience is disabled and
        // a home or chat id is required. Any other type, such as 't', keeps the audience enabled
        // but locked.
        switch (this.writeParams.type) {
            default:
                this.audienceEnabled = true;
                this.scopeLocked = true;
                break;
            case 'm':
                this.audienceEnabled = true;
                this.scopeLocked = ((writeParams == null) || (writeParams.postType != PostShareType.MYHOME));
                break;
            case 'g':
                // With both ids empty there is no group to post to, so the screen shows a dialog,
                // closes and skips the rest of the setup.
                if ((StringUtils.isEmpty(this.writeParams.homeId)) && (StringUtils.isEmpty(this.writeParams.chatId))) {
                    this.log.warn("group homeId or chatId are empty.");
                    showDialog(4020);
                    finish();
                    return;
                }
                this.audienceEnabled = false;
                this.scopeLocked = true;
                setShareTarget(this.writeParams.homeId, this.writeParams.chatId);
                break;
        }

        if (StringUtils.isNotEmpty(this.writeParams.text)) {
            editText.setText(this.writeParams.text);
        }
        // Later assignments win, so the panel opened first follows the priority link, then video,
        // then image, then sticker. Files, location and music never choose it.
        Class firstHandler = null;
        if (this.writeParams.sticker != null) {
            notifyHandlers(this.writeParams.sticker);
            firstHandler = StickerPanel.class;
        }
        // One copy task collects images, videos and files and is started once on the shared
        // executor. A null media type marks the prefilled files.
        ObsCopyTask task = null;
        if (ArrayUtils.isNotEmpty(this.writeParams.images)) {
            task = new ObsCopyTask(this).addItem(MediaType2.IMAGE, Arrays.asList(this.writeParams.images));
            firstHandler = ImagePanel.class;
        }
        if (ArrayUtils.isNotEmpty(this.writeParams.videos)) {
            if (task == null) {
                task = new ObsCopyTask(this);
            }
            task.addItem(MediaType2.VIDEO, Arrays.asList(this.writeParams.videos));
            firstHandler = VideoPanel.class;
        }
        if (ArrayUtils.isNotEmpty(this.writeParams.files)) {
            if (task == null) {
                task = new ObsCopyTask(this);
            }
            task.addItem(null, Arrays.asList(this.writeParams.files));
        }
        if (task != null) {
            task.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
        }
        if (detectLinks(this.writeParams.text)) {
            firstHandler = LinkPanel.class;
        }
        if (this.writeParams.location != null) {
            notifyHandlers(this.writeParams.location);
        }

        if (this.writeParams.music != null) {
            notifyHandlers(this.writeParams.music);
        }

        if (firstHandler != null) {
            // The loop stops at the first panel that accepts the chosen class.
            for (AttachmentPanel h : this.attachmentHandlers) {
                if (h.tryOpenFor(firstHandler)) {
                    break;
                }
            }
            this.attachmentContainer.requestFocus();
        }
        else {
            editText.requestFocus();
        }
        // The saved audience scope is restored after the type-specific settings above.
        restoreAudienceScope();
    }

    @Override
    protected boolean canSubmit(boolean checkShare)
    {
        // checkShare is not used here. Example: one attachment with blank text passes the first
        // test, but hasText or hasAttachments must still be true.
        return ((getAttachmentCount() != 0) || (!StringUtils.isBlank(editText.getText().toString()))) && ((this.hasText()) || (this.hasAttachments()));
    }

    @Override
    protected void bindItem(Object result)
    {
        TimelineStatus.refreshStatusIfDisabled();
        Intent intent;
        if (this.writeParams.hasResult) {
            intent = getIntent();
            intent.putExtra("post", (Post) result);
            setResult(RESULT_OK, intent);
            // A TIMELINE post with scope NONE replaces the result with RESULT_OK and no data, and
            // opens MyHome instead, so the caller gets no post back.
            if ((this.audienceScope == PostVisibility.NONE) && (this.writeParams.postType == PostShareType.TIMELINE)) {
                setResult(RESULT_OK, null);

                Intent mainInt = MyHomeActivity.createIntent(this, null, PostShareType.UNDEFINED);
                startActivity(mainInt);
            }
        }
        else if (this.audienceGroup != null) {
            Intent intent2 = GroupHomeActivity.createIntent(this, audienceGroup.name, audienceGroup.hasMembers, null, PostShareType.UNDEFINED);
            startActivity(intent2);
        }
        else {
            intent = MyHomeActivity.createIntent(this, null, PostShareType.UNDEFINED);
            startActivity(intent);
        }
        finish();
    }

    @Override
    @SneakyThrows
    protected Object buildUploadTask(AbortableRequest request)
    {
        PostShareType postType = (this.writeParams.postType != PostShareType.UNDEFINED) ? this.writeParams.postType : null;
        // Media already uploaded through the upload manager is handed to every panel along with
        // the contents.
        List<MediaModel> sharedMedias = MediaUploadManager.getInstance().getUploadList().getMediaList();

        Post post = new Post();
        post.homeId = (this.audienceGroup != null) ? this.audienceGroup.groupId : this.writeParams.homeId;
        post.contents = new PostContents();
        post.contents.message = SticonViewHelper.toPlainText(editText.getText());
        // detail and reaction start empty. The panels fill them, and the check below needs at
        // least one of contents, detail or reaction to be valid.
        post.detail = new PostImage();
        post.reaction = new ObsMediaInfo();

        // The list is cleared before the panels run, so what is stored with the post id holds only
        // items added from this point on.
        this.uploadItems.clear();

        for (AttachmentPanel h : this.attachmentHandlers) {
            h.dispatchEvent(post.contents, sharedMedias );
            h.dispatchEvent(post.detail, new Object[0]);
            h.dispatchEvent(post.reaction, new Object[0]);
        }

        if ((!post.contents.isValid()) && (!post.detail.isValid()) && (!post.reaction.isValid())) {
            // @SneakyThrows lets this checked Exception leave without a throws clause. Its message
            // comes from a string resource.
            throw new Exception(getString(2131166637));
        }
        post.settings = new PostSettings();
        // A group target sends no share scope, and member ids are sent only when members were
        // chosen.
        post.settings.shareAccess = (this.audienceGroup != null) ? null : this.audienceScope;
        if (ArrayUtils.isNotEmpty(this.audienceMembers)) {
            post.settings.userIds = getAudienceIds();
        }
        Post result = PostApi.sendPost(post, (this.writeParams.postType != PostShareType.UNDEFINED) ? this.writeParams.postType : postType, PostRequestContext.from(this), request);
        if (result != null) {
            LocalMediaDao.insertMedia(result.postId, this.uploadItems);

            // The scope is remembered only for MYHOME, TIMELINE and LINE_SHARE posts.
            if ((this.writeParams != null) && ((this.writeParams.postType == PostShareType.MYHOME) || (this.writeParams.postType == PostShareType.TIMELINE) ||  (this.writeParams.postType == PostShareType.LINE_SHARE))) {
                saveAudienceScope();
            }
            if (!this.uploadItems.isEmpty()) {
                // When local media was recorded, this waits 500 ms on the calling thread before
                // the result is returned.
                SystemClock.sleep(500L);
            }
        }
        return result;
    }

    @Override
    protected void submit(boolean checkShare)
    {
        // share means a group target is chosen. contents means the screen was opened with any
        // prefilled text, sticker, images, videos, files, location or music.
        boolean share = this.audienceGroup != null;
        boolean contents = (!TextUtils.isEmpty(this.writeParams.text)) || (this.writeParams.sticker != null)
                || ((this.writeParams.images != null) && (this.writeParams.images.length != 0)) || ((this.writeParams.videos != null) && (this.writeParams.videos.length != 0))
                || ((this.writeParams.files != null) && (this.writeParams.files.length != 0)) || (this.writeParams.location != null) || (this.writeParams.music != null);

        String action;
        // Example: a group target opened with a prefilled image as GROUPHOME logs
        // line.group.share. The same case as TIMELINE, or with nothing prefilled, logs
        // line.group.post.write.
        if (share) {
            if (contents && this.writeParams.postType != PostShareType.TIMELINE) {
                action = "line.group.share";
            }
            else {
                action = "line.group.post.write";
            }
        } else if (contents && this.writeParams.postType != PostShareType.TIMELINE) {
            action = "line.home.share";
        }
        else {
            action = "line.home.post.write";
        }
        AnalyticsTracker2.getInstance().sendEvent(action);

        super.submit(checkShare);
    }
}
