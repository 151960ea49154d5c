package jp.quatenex.linealbum.android.upload;

import jp.quatenex.linealbum.android.api.model.album.AlbumRequestModel;

/**
 * One album upload: the request (album and photos) under a job id. The owner key tells whose
 * upload it is (the user's mid).
 */
public final class UploadJob {

    public final int id;
    public final AlbumRequestModel albumRequest;
    public final String ownerKey;

    public UploadJob(int id, AlbumRequestModel albumRequest, String ownerKey) {
        this.id = id;
        this.albumRequest = albumRequest;
        this.ownerKey = ownerKey != null ? ownerKey : "";
    }

    /**
     * Saves the job's current state (which photos are uploaded, their object ids) over the stored
     * record; stores it anew when there is none.
     */
    public void update(UploadRecords.Record record) {
        if (record != null) {
            record.request = albumRequest;
        }
        UploadRecords.save(id, albumRequest);
    }

    /** Number of photos already uploaded. */
    public int getUploadedCount() {
        int n = 0;
        if (albumRequest.photoRequests != null) {
            for (int i = 0; i < albumRequest.photoRequests.size(); i++) {
                if (albumRequest.photoRequests.get(i).uploaded) {
                    n++;
                }
            }
        }
        return n;
    }

    public int getTotalCount() {
        return albumRequest.photoRequests != null ? albumRequest.photoRequests.size() : 0;
    }
}
