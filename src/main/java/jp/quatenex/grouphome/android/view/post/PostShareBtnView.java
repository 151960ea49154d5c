/*
 * A share row for a post, with three buttons and a count label. Only the left button has its own
 * click listener, and it reports a like. Taps anywhere else on the row report a post click, and
 * long taps are handed to the listener.
 */
package jp.quatenex.grouphome.android.view.post;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.myhome.android.model2.Post;

public class PostShareBtnView extends LinearLayout
    implements View.OnClickListener, View.OnLongClickListener {
    Post post;
    PostClickListener2 listener;
    
    View leftButton;
    View centerButton;
    View rightButton;
    TextView countText;
    
    public PostShareBtnView(Context context) {
        super(context);
        
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, 2130904128, this);
        leftButton = findViewById(2131693664);
        centerButton = findViewById(2131693665);
        rightButton = findViewById(2131693666);
        countText = (TextView)findViewById(2131693667);
        
        leftButton.setOnClickListener(this);
        
        setOnClickListener(this);
        setOnLongClickListener(this);
    }
    
    public void setOnPostShareBtnViewListener(PostClickListener2 listener) {
        this.listener = listener;
    }
    
    public final void bind(Post post) {
        this.post = post;
        
        // The label shows likes plus comments; e.g. 3 likes and 2 comments show "5". A total of 0
        // or less hides the label.
        long count = this.post.likeCount + this.post.commentCount;
        if (count <= 0) {
            countText.setVisibility(View.GONE);
        } else {
            countText.setVisibility(View.VISIBLE);
            countText.setText(String.valueOf(count));
        }
    }

    @Override
    public void onClick(View view) {
        if (view == leftButton) {
            listener.onLikeClick(view, post);
        } else {
            listener.onPostClick(view, post);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // The listener's return value decides whether the long press is consumed.
        return listener.onPostLongClick(view, post);
    }

}
