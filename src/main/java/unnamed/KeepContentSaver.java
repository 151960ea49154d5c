package unnamed;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.common.access.keep.KeepShareManager;
import jp.quatenex.line.androig.common.access.keep.ShareTask;
import jp.quatenex.line.androig.util.ThreadPools;

/**
 * Saves a message's content (a played video, say) to Keep in the background. While a message's
 * save runs, another save of the same message id is ignored, so a repeated tap does not keep the
 * file twice. Errors are shown on the activity by the share task.
 */
public final class KeepContentSaver {

    private static final Set<Long> SAVING = new HashSet<Long>();

    private KeepContentSaver() {
    }

    public static void save(Activity activity, KeepContentShareModel model, long messageId) {
        if (activity == null || model == null) {
            return;
        }
        final Long id = Long.valueOf(messageId);
        synchronized (SAVING) {
            if (!SAVING.add(id)) {
                return;
            }
        }
        final ShareTask share = new ShareTask(activity, KeepShareManager.wrapInList(model));
        ThreadPools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    share.run();
                } finally {
                    synchronized (SAVING) {
                        SAVING.remove(id);
                    }
                }
            }
        });
    }
}
