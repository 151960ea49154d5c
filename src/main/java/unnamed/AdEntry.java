package unnamed;

/**
 * One stored ad event waiting for upload: its row id, its JSON payload and when it was created.
 */
public final class AdEntry {

    private long id = -1L;
    private String payload;
    private Long createdAt;

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final void setPayload(String payload) {
        this.payload = payload;
    }

    /** Creation time (ms), or null while not stored. */
    public final Long getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }
}
