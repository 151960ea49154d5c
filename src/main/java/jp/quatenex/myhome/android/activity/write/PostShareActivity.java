/*
 * Screen for resharing an existing post with an optional comment. start builds WriteParams aimed
 * at the user's own home and carrying the shared post id. initLayout shows a preview of the
 * original post and sizes the editor to the display. submit logs an analytics event and hands off
 * to the base submission, which calls buildUploadTask to create the new post; bindItem then opens
 * that post in PostEndActivity. The image loader used by the preview is cancelled and released in
 * onDestroy.
 */
package jp.quatenex.myhome.android.activity.write;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.customview.sticon.SticonViewHelper;
import jp.quatenex.myhome.android.activity.postend.PostEndActivity;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.AbortableRequest;
import unnamed.AnalyticsTracker2;
import unnamed.DisplayUtils;
import unnamed.HomeImageLoader;
import unnamed.MyHomeHelper;
import unnamed.MyHomeListAdapter;
import unnamed.PostApi;
import unnamed.PostRequestContext;
import unnamed.StringUtils;

public final class PostShareActivity extends WriteBaseActivity
{
    /**
     * This is created only when a preview is shown and stays null otherwise, which onDestroy
     * checks.
     */
    HomeImageLoader shareController;

    public static void start(Activity activity, Post post, PostShareType postType)
    {
        WriteParams writeParams = new WriteParams();
        writeParams.type = 'm';
        writeParams.homeId = MyHomeHelper.getMyUserId();
        writeParams.postId = post.postId;
        writeParams.postType = postType;

        Intent intent = new Intent(activity, PostShareActivity.class);
        intent.putExtra("WP", writeParams);
        intent.putExtra("post", post);
        // The screen starts without a result because bindItem navigates to the new post itself.
        activity.startActivity(intent);
    }

    public PostShareActivity()
    {
        // The scope is locked but stays resettable, text length counting is on, and the limit of 1
        // is what getAttachmentCount reports.
        this.attachmentsEnabled = false; this.maxTotalSize = 1;
        this.audienceEnabled = true; this.scopeLocked = true;
        this.useTextLength = true;
        this.shareEnabled = true; this.scopeResetable = true;
    }

    @Override
    public final int getAttachmentCount()
    {
        // Reports the fixed limit set in the constructor, 1, regardless of what is attached.
        return this.maxTotalSize;
    }

    @Override
    protected void initLayout()
    {
        // The post id to share comes from WriteParams, not from the post extra, and without it the
        // screen closes.
        if (StringUtils.isEmpty(this.writeParams.postId)) {
            showToast(2131167343);
            finish();
        }
        else {
            Post post = (Post) getIntent().getSerializableExtra("post");
            // The preview is optional: a missing post extra still leaves a working editor with
            // hint, focus and scope set.
            if (post != null) {
                findViewById(R.id.share_scroll).setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) editText.getLayoutParams();
                // Wrap-content height with zero weight stops the editor from taking all spare
                // space in the layout, which leaves room for the preview.
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.weight = 0;
                editText.setLayoutParams(lp);

                float displayWidth = DisplayUtils.getDisplayWidth();
                // Displays wider than 800 get a 100dp minimum editor height and others get 80dp.
                // The same width is handed to MaxHeightUpdater.
                if (displayWidth > 800.0F) {
                    editText.setMinHeight(DisplayUtils.dpToPx(100.0F));
                }
                else {
                    editText.setMinHeight(DisplayUtils.dpToPx(80.0F));
                }
                View layout = findViewById(R.id.root);
                // Posted to the root view's message queue so the updater runs after initLayout
                // returns rather than during it.
                layout.post(new MaxHeightUpdater(this, layout, displayWidth));

                ListView listView = (ListView) findViewById(R.id.share_item);
                shareController = new HomeImageLoader();

                MyHomeListAdapter adapter = new MyHomeListAdapter(this, shareController);
                post.source = null;
                adapter.setModel(post);
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            editText.setHint(2131169067);
            this.editText.requestFocus();
            // Applies the last saved audience scope, which buildUploadTask saves again after a
            // successful share.
            restoreAudienceScope();
        }
    }

    @Override
    public void onDestroy()
    {
        if (shareController != null) {
            // Pending preview loads are cancelled before the loader is released, and both happen
            // before the base teardown.
            shareController.cancel();
            shareController.release();
        }
        super.onDestroy();
    }

    @Override
    protected void bindItem(Object result)
    {
        Post post = ((Post) result);
        // Opens the new post rather than returning a result, then closes this screen.
        Intent intent = PostEndActivity.createEditIntent(this, post, false, false, PostShareType.UNDEFINED);
        startActivity(intent);
        finish();
    }

    @Override
    protected Object buildUploadTask(AbortableRequest request)
    {
        PostShareType postType = (this.writeParams.postType != PostShareType.UNDEFINED) ? this.writeParams.postType : null;
        // A chosen group takes precedence: its id is the target and the scope is sent as null.
        // Without a group no home id is sent and the audience scope applies. An UNDEFINED post
        // type is sent as null.
        Post post = PostApi.createPost(this.audienceGroup != null ? this.audienceGroup.groupId : null,
                this.writeParams.postId, SticonViewHelper.toPlainText(editText.getText()), getAudienceIds(), 
                (this.audienceGroup != null) ? null : this.audienceScope,
                postType, PostRequestContext.from(this), request);
        if (post != null) {
            saveAudienceScope();
        }
        return post;
    }

    @Override
    protected void submit(boolean checkShare)
    {
        // The event name depends only on whether a group target is chosen.
        if (this.audienceGroup != null) {
            AnalyticsTracker2.getInstance().sendEvent("line.group.share");
        }
        else {
            AnalyticsTracker2.getInstance().sendEvent("line.home.share");
        }
        super.submit(checkShare);
    }
}
