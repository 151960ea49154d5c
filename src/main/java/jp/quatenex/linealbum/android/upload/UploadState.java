package jp.quatenex.linealbum.android.upload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A snapshot of the album uploads: one State per upload job.
 */
public class UploadState {

    public static final int STATUS_WAITING = 0;
    public static final int STATUS_UPLOADING = 1;
    public static final int STATUS_COMPLETED = 2;
    public static final int STATUS_FAILED = 4;
    public static final int STATUS_CANCELED = 3;

    /**
     * Progress of one upload job: which album (and whose, key), how many of its photos are done.
     */
    public static class State {
        private int id;
        private long albumId;
        private String key = "";
        private int completedCount;
        private int totalCount;
        private int status = STATUS_WAITING;
        private int errorCode;

        public State() {
        }

        public State(int id, long albumId, String key, int totalCount) {
            this.id = id;
            this.albumId = albumId;
            this.key = key != null ? key : "";
            this.totalCount = totalCount;
        }

        State copy() {
            State s = new State(id, albumId, key, totalCount);
            s.completedCount = completedCount;
            s.status = status;
            s.errorCode = errorCode;
            return s;
        }

        public int getId() {
            return id;
        }

        /** Same as getId: the job the state belongs to. */
        public int getUploadId() {
            return id;
        }

        public long getAlbumId() {
            return albumId;
        }

        public String getKey() {
            return key;
        }

        public int getCompletedCount() {
            return completedCount;
        }

        /** Number of photos this upload adds to its album. */
        public int getUploadCount() {
            return totalCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        /** One of the STATUS_ constants. */
        public int getStatus() {
            return status;
        }

        /** Percent of the photos done, 0..100. */
        public int getProgress() {
            return totalCount <= 0 ? 0 : Math.min(100, completedCount * 100 / totalCount);
        }

        public void setCompletedCount(int completed) {
            this.completedCount = completed;
        }

        void setProgress(int completed, int total) {
            this.completedCount = completed;
            if (total > 0) {
                this.totalCount = total;
            }
        }

        /** Why the job failed (an UploadManager.ERROR_ constant); 0 when it did not. */
        public int getErrorCode() {
            return errorCode;
        }

        void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        void setStatus(int status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "State [id=" + id + ", albumId=" + albumId + ", " + completedCount + "/" + totalCount + ", status=" + status + "]";
        }
    }

    private final List<State> states;

    public UploadState(List<State> states) {
        ArrayList<State> copy = new ArrayList<State>(states.size());
        for (State s : states) {
            copy.add(s.copy());
        }
        this.states = Collections.unmodifiableList(copy);
    }

    /** A list of the caller's own: a presenter drops finished jobs from it. */
    public List<State> getStates() {
        return new ArrayList<State>(states);
    }

    /** The state of the job for this album and owner key, or null. */
    public State find(long albumId, String key) {
        for (State s : states) {
            if (s.getAlbumId() == albumId && (key == null || key.equals(s.getKey()))) {
                return s;
            }
        }
        return null;
    }
}
