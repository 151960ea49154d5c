/*
 * Event that carries a post, an integer action type and an optional Boolean value;
 * PostActionEventSubscriber turns the type into a MyHomeManager call.
 */
package unnamed;

import jp.quatenex.myhome.android.model2.Post;

public final class PostActionEvent {
    private final Post post;
    private final int type;
    /**
     * Null when the two-argument constructor is used; only types 2 and 5 to 7 read it.
     */
    private final Boolean value;
    private final long timestamp;

    public PostActionEvent(Post post, int type) {
        this(post, type, null);
    }

    public PostActionEvent(Post post, int type, Boolean value) {
        this.post = post;
        this.type = type;
        this.value = value;
        this.timestamp = 0L;
    }

    public final Post getPost() {
        return this.post;
    }

    public final int getType() {
        return this.type;
    }

    public final Boolean getValue() {
        return this.value;
    }
}
