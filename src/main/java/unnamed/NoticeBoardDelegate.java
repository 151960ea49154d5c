/*
 * Forwards an Activity's lifecycle callbacks to a board object built in the constructor. The board
 * gets a NoticeWebViewClient that holds this delegate so it can reach the board. onCreate also
 * starts SettingsOpenTask.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import jp.quatenex.line.androig.dexinterface.lan.NoticeBoardActivityDelegator;

final class NoticeBoardDelegate implements NoticeBoardActivityDelegator {

    final jp.quatenex.common.android.notice.board.f board;

    NoticeBoardDelegate(final Activity activity) {
        // Setup runs in the constructor, so the board and its web client exist before onCreate
        // reaches them.
        this.board = new jp.quatenex.common.android.notice.board.f(activity);
        this.board.a();
        this.board.a(new NoticeWebViewClient(this));
        this.board.a(this.board.g());
        this.board.h();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        this.board.b();
        new SettingsOpenTask(this).execute();
    }

    @Override
    public final void onStop() {
        NoticeBoardStopHandler.onStop();
    }

    @Override
    public final void onResume() {
        this.board.c();
    }

    @Override
    public final void onPause() {
        // Pause goes to a static method of the board class, not to this instance.
        jp.quatenex.common.android.notice.board.f.d();
    }

    @Override
    public final void onDestroy() {
        this.board.e();
    }

    @Override
    public final void onBackPressed() {
        this.board.f();
    }
}
