/*
 * Contract for a media extractor: sniff tests whether an input can be read, and init binds the
 * output. read is called repeatedly and may set a seek position, and release frees resources.
 */
package unnamed;

import java.io.EOFException;

public interface SampleExtractor {

  public boolean sniff(StreamInput input) throws EOFException, InterruptedException;

  public void init(ExtractorOutput output);

  public int read(StreamInput input, PositionHolder seekPosition) throws com.google.android.exoplayer.ParserException, EOFException, InterruptedException;

  public void release();

}
