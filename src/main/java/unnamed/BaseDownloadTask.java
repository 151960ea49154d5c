package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * A chunk whose whole content is read into memory: load reads dataSpec from dataSource into a
 * buffer that grows as needed (starting with the one given), then hands the bytes read to
 * onDataReceived.
 */
public abstract class BaseDownloadTask implements Loadable {

    private static final int READ_GRANULARITY = 16 * 1024;

    public final Fetcher dataSource;
    public final DataSpec dataSpec;
    public final int type;
    private byte[] data;
    private int limit;
    private volatile boolean canceled;

    protected BaseDownloadTask(Fetcher dataSource, DataSpec dataSpec, int type, byte[] data) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.type = type;
        this.data = data;
    }

    /** Called once the load finished with the data read: data[0, readLength). */
    protected abstract void onDataReceived(byte[] data, int readLength) throws IOException;

    @Override
    public void cancelLoad() {
        this.canceled = true;
    }

    @Override
    public boolean isLoadCanceled() {
        return this.canceled;
    }

    /** Bytes loaded so far. */
    public final long bytesLoaded() {
        return this.limit;
    }

    @Override
    public final void load() throws IOException, InterruptedException {
        try {
            this.dataSource.open(this.dataSpec);
            this.limit = 0;
            int bytesRead = 0;
            while (bytesRead != -1 && !this.canceled) {
                if (this.data == null) {
                    this.data = new byte[READ_GRANULARITY];
                } else if (this.data.length < this.limit + READ_GRANULARITY) {
                    this.data = Arrays.copyOf(this.data, this.data.length + READ_GRANULARITY);
                }
                bytesRead = this.dataSource.read(this.data, this.limit, READ_GRANULARITY);
                if (bytesRead != -1) {
                    this.limit += bytesRead;
                }
            }
            if (!this.canceled) {
                onDataReceived(this.data, this.limit);
            }
        } finally {
            this.dataSource.close();
        }
    }
}
