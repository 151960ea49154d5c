package unnamed;

import android.content.Context;

import jp.quatenex.line.androig.R;

/**
 * Texts of the system messages posted into a chat on the user's behalf.
 */
final class SystemMessageFormatter {

    private SystemMessageFormatter() {
    }

    /** The line telling that inviterName invited the user into the group. */
    static String buildTitle(Context context, String inviterName) {
        return context.getString(R.string.group_join_invited, inviterName);
    }
}
