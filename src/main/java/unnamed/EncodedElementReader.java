/*
 * Declares a reader with start, a setter for an EncodedValueWriter callback and a read over
 * StreamInput.
 */
package unnamed;

import com.google.android.exoplayer.ParserException;

import java.io.EOFException;

interface EncodedElementReader
{

    void start();

    void setCallback(EncodedValueWriter callback);

    boolean read(StreamInput streamInput) throws ParserException, EOFException, InterruptedException;

}
