/*
 * Adapts a board-count response into the Integer result the caller of getBoardNewCount receives.
 */
package unnamed;

import jp.quatenex.line.androig.dexinterface.lan.ResultCallback;

final class BoardCountListener implements ResponseCallback<BoardNewCountInfo> {

    final NoticeManager mngr;
    private final ResultCallback<Integer> cb;

    BoardCountListener(final NoticeManager mngr, final ResultCallback<Integer> cb) {
        this.mngr = mngr;
        this.cb = cb;
    }

    @Override
    public final void onResponse(final boolean success,
            final ApiResponse<BoardNewCountInfo> response) {
        // -1 is reported when the call failed or the body is absent, so callers can tell it apart
        // from a real count of zero.
        int count = -1;
        if (success && (response != null) && (response.getBody() != null)) {
            count = response.getBody().getCount();
        }
        cb.onResult(success, count);
    }
}
