package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.myhome.android.model.LocationInfo;
import jp.quatenex.myhome.android.model2.Post;

import unnamed.PostValidator;
import unnamed.StringUtils;
import unnamed.ViewUtils;

/**
 * 포스트 하위 위치 정보 표시 영역을 표시하는 뷰.
 * 
 */
public class PostLocationView extends LinearLayout implements View.OnClickListener,
        View.OnLongClickListener {
    private Post post;

    private TextView locationText;

    private PostLocationListener listener;

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *        access the current theme, resources, etc.
     */
    public PostLocationView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Use inflation to instantiate container views contained in
     * xml layouts.
     * @param context The Context the view is running in, through which it can
     *        access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public PostLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Perform inflation from XML and apply a class-specific base style.
     *
     * @param context The Context the view is running in, through which it can
     *        access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @param defStyle An attribute in the current theme that contains a
     *        reference to a style resource that supplies default values for
     *        the view. Can be 0 to not look for defaults.
     */
    public PostLocationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Throws when the post has no location. An empty name shows the default location string
     * instead.
     */
    public final void bindPost(Post post) {
        this.post = post;

        if (!PostValidator.isPresent(post.contents.location)) {
            throw new RuntimeException("Post has not location.");
        }
        LocationInfo location = post.contents.location;
        if (StringUtils.isEmpty(location.name)) {
            locationText.setText(getContext().getString(R.string.myhome_default_location_name));
        } else {
            locationText.setText(location.name);
        }
    }

    public void setOnPostLocationViewListener(PostLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Shared by all three constructors so each one builds the same child views and listeners.
     */
    private void init(Context context) {
        setGravity(Gravity.CENTER_VERTICAL);

        inflate(context, R.layout.listitem_post_location, this);

        // bind controls
        locationText = (TextView)ViewUtils.findView(this, R.id.location_text);
        locationText.setOnClickListener(this);

        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    /**
     * A tap on the location text opens the location; any other tap is a generic item action. The
     * listener must be set before the first click, since it is not null-checked.
     */
    @Override
    public void onClick(View v) {
        if (v == locationText) {
            listener.onClickLocation(this, post, post.contents.location);
        } else {
            listener.onPostClick(v, post);
        }
    }

    /**
     * Whether the long press is consumed is left to the listener.
     */
    @Override
    public boolean onLongClick(View v) {
        return listener.onPostLongClick(v, post);
    }
}
