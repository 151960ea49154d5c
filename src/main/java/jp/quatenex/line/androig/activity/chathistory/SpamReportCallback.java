/*
 * Receives the outcome of a spam report and, only while its fragment is attached, posts the
 * follow-up to the fragment's handler: SpamReportSuccessRunnable on success, or
 * SpamReportErrorRunnable with the error otherwise.
 */
package jp.quatenex.line.androig.activity.chathistory;

import unnamed.Callback2;

final class SpamReportCallback implements Callback2 {
    final ReportSpammerFragment fragment;
    private SpamReportCallback(ReportSpammerFragment reportSpammerFragment) {
        this.fragment = reportSpammerFragment;
    }

    /**
     * The byte argument is ignored.
     */
    SpamReportCallback(ReportSpammerFragment reportSpammerFragment, byte b) {
        this(reportSpammerFragment);
    }

    @Override
    public final void onSuccess(Object obj) {
        if (this.fragment.isAttached()) {
            this.fragment.handler.post(new SpamReportSuccessRunnable(this));
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.fragment.isAttached()) {
            this.fragment.handler.post(new SpamReportErrorRunnable(this, th));
        }
    }
}
