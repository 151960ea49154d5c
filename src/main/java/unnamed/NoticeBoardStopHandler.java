package unnamed;

/**
 * What leaving the notice board screen does: the user has seen the board, so the cached
 * new-article counts are dropped and the next badge check asks the server again.
 */
final class NoticeBoardStopHandler {

    private NoticeBoardStopHandler() {
    }

    static void onStop() {
        BoardCache.clear();
    }
}
