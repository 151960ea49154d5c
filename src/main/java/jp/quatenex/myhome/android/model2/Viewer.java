/*
 * A viewer entry made of a role, a timestamp, a status, a visibility flag and a user.
 */
package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaBase;
import jp.quatenex.myhome.android.model.User;
import jp.quatenex.myhome.android.model.PostType;

public final class Viewer extends MediaBase implements Serializable {

	private static final long serialVersionUID = -1768792746L;
	
    public PostType role;
    public long timestamp;
    public int status;
    public boolean isVisible;
    public User user;

    /**
     * Leaves role null; isValid then compares null with UNDEFINED, so with status 0 the entry
     * still counts as valid.
     */
    public Viewer() {
    }

    public Viewer(final PostType role) {
        this.status = 0;
        this.role = role;
        this.timestamp = 0L;
        // The role constructor gives a new empty User rather than null.
        this.user = new User();
    }

    @Override
	public final boolean isValid() {
        return status >= 0 && role != PostType.UNDEFINED;
    }
}
