/*
 * Screen for editing an existing post's text and audience. start packs the post and WriteParams
 * into the Intent. initLayout reads the post back, fills the editor and decides whether the
 * audience can be changed. buildUploadTask sends the update, and bindItem returns the updated post
 * to the caller as the activity result. The original scope and member ids are recorded only for
 * posts not bound to another home, and canFinish compares against them to decide whether the
 * audience choice is saved.
 */
package jp.quatenex.myhome.android.activity.write;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import jp.quatenex.line.androig.customview.sticon.SticonViewHelper;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostContents;
import jp.quatenex.myhome.android.model2.PostVisibility;

import unnamed.AbortableRequest;
import unnamed.ArrayUtils;
import unnamed.PostApi;
import unnamed.PostValidator;
import unnamed.StringUtils;

public final class PostEditActivity extends WriteBaseActivity
{
    private PostVisibility originalType;
    private List<Long> originalMemberIds;

    private String sourceText;
    private String postId;
    private boolean hasContent;

    public static void start(Activity activity, Post post)
    {
        WriteParams writeParams = new WriteParams();
        // The type is 'g' when the post has a link and 'm' otherwise.
        writeParams.type = PostValidator.isPresent(post.link) ? 'g' : 'm';
        writeParams.homeId = post.homeId;
        writeParams.postType = PostShareType.MYHOME_END;

        Intent intent = new Intent(activity, PostEditActivity.class);
        intent.putExtra("WP", writeParams);
        intent.putExtra("post", post);
        // The screen is started for a result so that bindItem's RESULT_OK intent carrying the
        // updated post reaches the caller.
        activity.startActivityForResult(intent, 60205);
    }

    public PostEditActivity()
    {
        // Attachments are turned off for editing. Existing media only counts through hasContent.
        this.attachmentsEnabled = false;
    }

    @Override
    protected void initLayout()
    {
        Post post = (Post) getIntent().getSerializableExtra("post");
        // Without the post extra there is nothing to edit, so the screen shows a toast and closes
        // before any field is read.
        if (post == null) {
            showToast(2131167343);
            finish();
            return;
        }
        // This guarantees contents is non-null for the message and media checks below.
        post.contents = (post.contents == null) ? new PostContents() : post.contents;
        this.postId = post.postId;
        this.editText.setText(post.contents.message);

        this.audienceScope = post.settings.shareAccess;
        sourceText = post.homeId;
        // A homeId that is set and differs from the author's user id means the post lives in
        // another home. The audience controls are then disabled and the target is fixed to that
        // home.
        if (post.homeId != null && post.homeId.length() > 0 && !post.homeId.equals(post.user.id)) { // (公開)グループポスト
            this.audienceEnabled = false;
            this.scopeLocked = true;
            this.shareEnabled = true;
            this.scopeResetable = false;
            setShareTarget(post.homeId, null);
        }
        else { // グル未指定
            this.audienceEnabled = true;
            this.scopeLocked = false;
            // Sharing is allowed only when the post had no explicit member list.
            this.shareEnabled = ArrayUtils.isEmpty(post.settings.userIds);
            this.scopeResetable = true;
            loadGroupMembers(post.settings.userIds, false);

            // These are recorded only in this branch, so canFinish returns false for posts bound
            // to another home.
            originalType = this.audienceScope;
            originalMemberIds = post.settings.userIds;
        }

        // hasContent lets canSubmit accept a blank message when the post still has a shared post,
        // photos, videos, stickers, voice, a reaction or a detail.
        if (post.contents.sharedPost != null) {
            this.editText.setHint(2131169067);
            hasContent = true;
        }
        else if (ArrayUtils.isNotEmpty(post.contents.photos) || ArrayUtils.isNotEmpty(post.contents.videos) || ArrayUtils.isNotEmpty(post.contents.stickers)
                || post.contents.voice != null || post.reaction != null || post.detail != null) {
            hasContent = true;
        }
        this.editText.requestFocus();
    }

    @Override
    protected boolean canSubmit(boolean checkShare)
    {
        // With checkShare set, a post whose sharing is off is refused with a dialog unless loading
        // is still under way.
        if (checkShare && !this.shareEnabled && !this.loading) {
            showDialog(1013);
            return false;
        }
        // A changed audience alone is enough to submit, whatever the text.
        if (this.audienceChanged) {
            return true;
        }
        return hasText() && (this.hasContent || !StringUtils.isBlank(editText.getText().toString()));
    }

    @Override
    protected void bindItem(Object result)
    {
        Intent intent = getIntent();
        Post post = (Post) result;
        intent.putExtra("post", post);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected Object buildUploadTask(AbortableRequest request)
    {
        PostShareType postType = (this.writeParams.postType != PostShareType.UNDEFINED) ? this.writeParams.postType : null;
        // sourceText holds the post's homeId. The scope is sent only while the audience controls
        // are enabled and is null otherwise, and an UNDEFINED post type is sent as null.
        Post post = PostApi.updatePost(sourceText, this.postId, SticonViewHelper.toPlainText(editText.getText()), getAudienceIds(),
                audienceEnabled ? this.audienceScope : null, postType, request);
        if (post != null && canFinish()) {
            saveAudienceScope();
        }
        return post;
    }

    @Override
    final boolean canFinish()
    {
        // Example: an original GROUP scope with members [1,2] and current members [2,3] has equal
        // sizes but fails containsAll, so this returns true. Current members [2,1] return false.
        if (originalType == null) {
            return false;
        }

        if (originalType != audienceScope) {
            return true;
        }

        if (originalType != PostVisibility.GROUP ||originalMemberIds == null) {
            return false;
        }

        List<Long> memberIds = getAudienceIds();

        if (originalMemberIds.size() != memberIds.size()) {
            return true;
        }
        else if (!originalMemberIds.containsAll(memberIds)) {
            return true;
        }

        return false;
    }
}
