/*
 * A download task that keeps a copy of the bytes it receives, together with a name and a version
 * number given at creation.
 */
package unnamed;

import java.util.Arrays;

final class ByteDownloadRequest extends BaseDownloadTask
{
    public final String name;
    public final int version;

    public ByteDownloadRequest(Fetcher dataSource, DataSpec dataSpec, byte[] loadTo, String name, int secondProgressId)
    {
        super(dataSource, dataSpec, 3, loadTo);
        this.name = name;
        this.version = secondProgressId;
    }

    private byte[] buffer;

    @Override
    protected final void onDataReceived(byte[] data, int readLength)
    {
        // Each call replaces the buffer with only the first readLength bytes, so only the latest
        // chunk is kept. getBuffer returns null until data arrives.
        this.buffer = Arrays.copyOf(data, readLength);
    }

    public final byte[] getBuffer()
    {
        return this.buffer;
    }
}
