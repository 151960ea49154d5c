/*
 * Report reasons offered on the spam screen, each pairing the SpammerInfo value sent with the
 * report and the string resource id that labels it.
 */
package jp.quatenex.line.androig.activity.chathistory;

import jp.quatenex.line.androig.R;
import unnamed.SpammerInfo;

enum SpamReportReason {
    ADVERTISING(SpammerInfo.ADVERTISING, R.string.spam_reason_ad),
    GENDER_HARASSMENT(SpammerInfo.GENDER_HARASSMENT, R.string.spam_reason_sexual),
    HARASSMENT(SpammerInfo.HARASSMENT, R.string.spam_reason_nettrobble),
    OTHER(SpammerInfo.OTHER, R.string.spam_reason_other);

    private final SpammerInfo reason;
    /**
     * A resource id from R.string that the caller resolves; this enum never reads the text itself.
     */
    private final int messageResId;

    private SpamReportReason(SpammerInfo reason2, int messageResId2) {
        this.reason = reason2;
        this.messageResId = messageResId2;
    }

    final SpammerInfo getReason() {
        return this.reason;
    }

    final int getMessageResId() {
        return this.messageResId;
    }
}
