package unnamed;

import com.linecorp.linekeep.bo.KeepContentBO;
import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.enums.ContentStatus;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps track of the contents being uploaded. prepare runs before the first fetch: contents whose
 * upload was cut off (the app ended mid-upload) go back to pending so the queue sends them again,
 * and the upload service restarts when commands wait. clear forgets the tracked uploads (sign
 * out).
 */
public final class KeepUploader {

    private final Set<String> uploading = new HashSet<String>();

    KeepUploader() {
    }

    public final synchronized void prepare() {
        uploading.clear();
        NetCmdQueueDao queueDao = ServiceLocator.getInstance().get(NetCmdQueueDao.class);
        KeepContentDao contentDao = ServiceLocator.getInstance().get(KeepContentDao.class);
        List<String> pending = queueDao.getPendingContentCreateKeys();
        if (pending != null) {
            for (String clientId : pending) {
                KeepContentDTO content = contentDao.findContent(false, clientId);
                if (content != null && isInterrupted(content.getStatus())) {
                    contentDao.updateContentInt(KeepContentDTO.statusColumn, ContentStatus.UPLOAD_PENDING.code, clientId);
                }
            }
        }
        KeepContentBO.resume();
    }

    private static boolean isInterrupted(ContentStatus status) {
        return status == ContentStatus.UPLOAD_PRE_PROCESSING
                || status == ContentStatus.UPLOAD_IN_PROGRESS_BOX
                || status == ContentStatus.UPLOAD_IN_PROGRESS_SERVER
                || status == ContentStatus.UPLOAD_IN_PROGRESS_OBS;
    }

    /** Marks a content as being uploaded now. */
    public final synchronized void markUploading(String clientId) {
        if (clientId != null) {
            uploading.add(clientId);
        }
    }

    public final synchronized void markDone(String clientId) {
        uploading.remove(clientId);
    }

    public final synchronized boolean isUploading(String clientId) {
        return uploading.contains(clientId);
    }

    public final synchronized void clear() {
        uploading.clear();
    }
}
