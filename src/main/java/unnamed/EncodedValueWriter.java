/*
 * Declares a sink that parsing code drives with an int first argument on every method. It offers
 * typed setters for double, long, long pair and string values, an int lookup, a skip, and
 * readSample, which takes a StreamInput.
 */
package unnamed;

import java.io.EOFException;

interface EncodedValueWriter
{
    void setDouble(final int p0, final double p1);
    
    int getInt(final int p0);
    
    void readSample(final int p0, final int p1, final StreamInput p2) throws com.google.android.exoplayer.ParserException, EOFException, InterruptedException;
    
    void setLong(final int p0, final long p1) throws com.google.android.exoplayer.ParserException;
    
    void setLongRange(final int p0, final long p1, final long p2) throws com.google.android.exoplayer.ParserException;
    
    void setString(final int p0, final String p1) throws com.google.android.exoplayer.ParserException;
    
    void skip(final int p0) throws com.google.android.exoplayer.ParserException;
}
