/*
 * Shows a user's profile picture with an optional small type icon over it, for a post author, a
 * viewer in a notification or a comment author. All three bind methods go through updateViews,
 * which stores the post, user and visibility scope that a later click passes to
 * UserActionListener.onUserAction. The sizes and margins of both images come from styled
 * attributes, and the setters can change them later; each setter reapplies them through
 * updateLayoutParams.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.myhome.android.model.PostType;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.Viewer;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostVisibility;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.DisplayUtils;
import unnamed.PostValidator;
import unnamed.ViewUtils;

public class PostProfileImageView extends RelativeLayout
    implements View.OnClickListener {
    
    Post post;
    String postId;
    User user;
    /**
     * Visibility scope passed on click: ALL for a plain post, the like access for a notification
     * viewer, and the comment access for a comment.
     */
    PostVisibility scope;
    UserActionListener listener;
    
    DImageView profileImage;
    ImageView likeTypeImage;
    
    /**
     * Pixel sizes and margins for the two images. They are read from attributes in init, are 0
     * when absent, and are applied by updateLayoutParams.
     */
    int profileImageWidth;
    int profileImageHeight;
    int likeTypeImageWidth;
    int likeTypeImageHeight;
    int likeTypeImageMarginLeft;
    int likeTypeImageMarginTop;
    
    public PostProfileImageView(Context context) {
        super(context);
        init(context, null);
    }
    
    public PostProfileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    public void setOnPostProfileListener(UserActionListener listener) {
        this.listener = listener;
    }
    
    public final void bind(Post post) {
        // No type icon is shown for the post author, because the type passed is null.
        updateViews(post, post.user, null, post.homeId, PostVisibility.ALL);
    }
    
    public final void bindNotification(Post post, Viewer item) {
        // The viewer's role is passed as the type, so its icon is drawn over the picture.
        updateViews(post, item.user, item.role, post.homeId, post.settings.likeAccess);
    }
    
    public final void bindComment(Post post, Comment comment) {
        updateViews(post, comment.user, null, post.homeId, post.settings.commentAccess);
    }
    
    private void init(Context context, AttributeSet attrs) {
        // Indices 0 to 5 follow the attribute order of R.styleable.PostProfileImageView, and missing
        // attributes give 0px. recycle runs even if a read throws.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PostProfileImageView, 0, 0);
        try {
            profileImageWidth = typedArray.getDimensionPixelSize(0, 0);
            profileImageHeight = typedArray.getDimensionPixelSize(1, 0);
            likeTypeImageWidth = typedArray.getDimensionPixelSize(2, 0);
            likeTypeImageHeight = typedArray.getDimensionPixelSize(3, 0);
            likeTypeImageMarginLeft = typedArray.getDimensionPixelSize(4, 0);
            likeTypeImageMarginTop = typedArray.getDimensionPixelSize(5, 0);
        } finally {
            typedArray.recycle();
        }
        
        // updateLayoutParams must run after the children are found, because it writes to their
        // layout params.
        LayoutInflater.from(context).inflate(2130903845, this);
        profileImage = (DImageView)ViewUtils.findView(this, 2131692616);
        likeTypeImage = (ImageView)ViewUtils.findView(this, 2131692617);
        updateLayoutParams();

        setOnClickListener(new ProfileImageClickListener(this));
    
        // The view sets its own size to 41.33 by 42 dp as RelativeLayout params.
        int width = DisplayUtils.dpToPx(41.33f);
        int height = DisplayUtils.dpToPx(42f);
        
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(width, height);
        setLayoutParams(layoutParam);
        setOnClickListener(this);
    }
    
    /**
     * Every caller passes post.homeId as postId. With a user, the picture loads through the
     * listener, so the listener must be set before binding. Without a user, a placeholder bitmap
     * from AccessFacade is shown and the content description is left unchanged.
     */
    private void updateViews(Post post, User user, PostType postType, String postId, PostVisibility scope) {
        this.post = post;
        this.postId = postId;
        this.user = user;
        this.scope = scope;
        
        if (this.user != null) {
            listener.loadProfileImage(this.user, profileImage);
            likeTypeImage.setVisibility(View.GONE);
            // The description formats the user's name into a string resource.
            profileImage.setContentDescription(
                    String.format(getResources().getString(2131165472), user.getName())
            );
        } else {
            Bitmap bitmap = AccessFacade.getProvider().getPlaceholderBitmap();
            profileImage.setImageBitmap(bitmap);
        }
        
        // This check runs after the user branch and decides the icon's final visibility,
        // overriding the GONE set above.
        if (postType != null) {
            likeTypeImage.setImageResource(postType.iconRes);
            likeTypeImage.setVisibility(View.VISIBLE);
        } else {
            likeTypeImage.setVisibility(View.GONE);
        }
        
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored when there is no user or no post.
        if (PostValidator.isPresent(user) && PostValidator.isPresent(post)) {
            listener.onUserAction(view, post, user, scope);
        }
    }

    public void setProfileImageSize(int width, int height) {
        profileImageWidth = width;
        profileImageHeight = height;
        updateLayoutParams();
    }
    
    public void setLikeTypeImageSize(int width, int height) {
        likeTypeImageWidth = width;
        likeTypeImageHeight = height;
        updateLayoutParams();
    }
    
    public void setLikeTypeImageMargin(int marginLeft, int marginTop) {
        likeTypeImageMarginLeft = marginLeft;
        likeTypeImageMarginTop = marginTop;
        updateLayoutParams();
    }
    
    /**
     * Creates params only when a child has none; otherwise it edits the existing object in place.
     * Margins apply only to the type icon's left and top, with right and bottom set to 0.
     */
    private void updateLayoutParams() {
        RelativeLayout.LayoutParams profileImageParam = (LayoutParams)profileImage.getLayoutParams();
        if (profileImageParam == null) {
            profileImageParam = new RelativeLayout.LayoutParams(profileImageWidth, profileImageHeight);
            profileImage.setLayoutParams(profileImageParam);
        } else {
            profileImageParam.width = profileImageWidth;
            profileImageParam.height = profileImageHeight;
        }
        
        RelativeLayout.LayoutParams likeTypeParam = (LayoutParams)likeTypeImage.getLayoutParams();
        if (likeTypeParam == null) {
            likeTypeParam = new RelativeLayout.LayoutParams(likeTypeImageWidth, likeTypeImageHeight);
            likeTypeImage.setLayoutParams(likeTypeParam);
        } else {
            likeTypeParam.width = likeTypeImageWidth;
            likeTypeParam.height = likeTypeImageHeight;
        }
        
        likeTypeParam.setMargins(likeTypeImageMarginLeft, likeTypeImageMarginTop, 0, 0);
    }
    
}
