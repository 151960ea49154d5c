package unnamed;

import java.io.EOFException;

/**
 * Two cursors are exposed: getPosition() and getPeekPosition(). The peek cursor has its own
 * advance and reset methods.
 */
public interface StreamInput {
    boolean readOptionally(byte[] p0, int p1, int p2, boolean p3) throws EOFException, InterruptedException;

    int read(byte[] p0, int p1, int p2) throws InterruptedException;

    long getPeekPosition();

    void advancePeekPosition(int p0) throws EOFException, InterruptedException;

    void readFully(byte[] p0, int p1, int p2) throws EOFException, InterruptedException;

    void peekFully(byte[] p0, int p1, int p2) throws EOFException, InterruptedException;

    long getPosition();

    void resetPeekPosition();

    void skipFully(int p0) throws EOFException, InterruptedException;
}
