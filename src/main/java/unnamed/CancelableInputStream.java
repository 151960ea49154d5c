/*
 * Wraps an input stream so that available and each read overload first ask a Cancelable and throw
 * CancelException once it reports cancellation. A null Cancelable turns the check off.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CancelableInputStream extends FilterInputStream {

    private final Cancelable cancelable;

    public CancelableInputStream(InputStream in, Cancelable cancelable) {
        super(in);
        this.cancelable = cancelable;
    }

    @Override
    public int available() throws IOException {
        throwIfCanceled();
        return super.available();
    }

    @Override
    public int read() throws IOException {
        throwIfCanceled();
        return super.read();
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        throwIfCanceled();
        return super.read(buffer);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        throwIfCanceled();
        return super.read(buffer, offset, length);
    }

    /**
     * The check runs before delegating, so a cancel takes effect at the next call, not inside a
     * read that is already blocking.
     */
    private void throwIfCanceled() throws CancelException {
        if (cancelable != null && cancelable.isCanceled()) {
            throw new CancelException();
        }
    }

}
