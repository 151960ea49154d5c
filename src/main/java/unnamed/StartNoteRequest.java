package unnamed;

import jp.quatenex.myhome.android.activity.write.WriteParams;

/**
 * Event asking the chat screen to open its note: with write parameters the post editor opens with
 * them, without them the chat's note tab opens.
 */
public final class StartNoteRequest {

    private final WriteParams params;

    public StartNoteRequest(WriteParams params) {
        this.params = params;
    }

    /** The parameters of the post to write, or null to open the note tab. */
    public WriteParams getParams() {
        return this.params;
    }
}
