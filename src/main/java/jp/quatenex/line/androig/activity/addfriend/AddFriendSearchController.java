/*
 * Keeps at most one user search in flight. Each search cancels the previous SearchUserTask, with
 * interruption, before starting a new one on the shared executor.
 */
package jp.quatenex.line.androig.activity.addfriend;

import jp.quatenex.line.androig.util.ThreadPools;

public final class AddFriendSearchController {
    private SearchUserTask searchTask;

    public final void search(AddFriendSearchCallback callback, String lineId) {
        if (searchTask != null) {
            if (!searchTask.isCancelled()) {
                searchTask.cancel(true);
            }
            searchTask = null;
        }
        searchTask = new SearchUserTask(this, callback, lineId);
        searchTask.executeOnExecutor(ThreadPools.getExecutor());
    }
}
