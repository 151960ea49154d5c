package unnamed;

import java.io.EOFException;

/**
 * Input read through a position cursor (getPosition) and a peek cursor with its own advance and
 * reset methods; getLength is the input's length, or -1 when unknown.
 */
public interface StreamInput {
    boolean readOptionally(byte[] p0, int p1, int p2, boolean p3) throws EOFException, InterruptedException;

    int read(byte[] p0, int p1, int p2) throws InterruptedException;

    long getLength();

    void advancePeekPosition(int p0) throws EOFException, InterruptedException;

    void readFully(byte[] p0, int p1, int p2) throws EOFException, InterruptedException;

    void peekFully(byte[] p0, int p1, int p2) throws EOFException, InterruptedException;

    long getPosition();

    void resetPeekPosition();

    void skipFully(int p0) throws EOFException, InterruptedException;
}
