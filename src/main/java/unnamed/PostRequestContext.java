package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.UUID;

/**
 * The request id ("ruid") a write screen sends with the posts it creates. It is kept in the
 * screen's intent, so a retry from the same screen sends the same id and the server can tell it
 * from a new post.
 */
public final class PostRequestContext {

    static final String EXTRA_RUID = "ruid";

    private PostRequestContext() {
    }

    /** The screen's request id, created on first use; null without an activity. */
    public static String from(Activity activity) {
        if (activity == null) {
            return null;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return null;
        }
        String ruid = intent.getStringExtra(EXTRA_RUID);
        if (ruid == null || ruid.length() == 0) {
            ruid = UUID.randomUUID().toString();
            intent.putExtra(EXTRA_RUID, ruid);
        }
        return ruid;
    }
}
