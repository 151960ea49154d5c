/*
 * Adapts a board-list response into the list of notices the caller of getBoardList receives.
 */
package unnamed;

import java.util.List;

import jp.quatenex.line.androig.dexinterface.lan.ResultCallback;

final class BoardListListener implements ResponseCallback<BoardListResult> {

    final NoticeManager mngr;
    private final ResultCallback<List<Notice>> cb;

    BoardListListener(final NoticeManager mngr, final ResultCallback<List<Notice>> cb) {
        this.mngr = mngr;
        this.cb = cb;
    }

    @Override
    public final void onResponse(final boolean success,
            final ApiResponse<BoardListResult> response) {
        // Null is passed when the call failed or the body or its board list is missing; success is
        // forwarded as given, so a successful call can still deliver null.
        List<Notice> boards = null;
        if (success && (response != null) && (response.getBody() != null) && (response.getBody().getBoards() != null)) {
            boards = response.getBody().getBoards();
        }
        cb.onResult(success, boards);
    }
}
