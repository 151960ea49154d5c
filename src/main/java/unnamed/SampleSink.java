/*
 * Sink for media samples: accepts a format, sample bytes from a StreamInput or a ByteArrayReader,
 * and per-sample time, flags, size, offset and key.
 */
package unnamed;

import java.io.EOFException;

public interface SampleSink {

  void setMediaFormat(com.google.android.exoplayer.MediaFormat format);

  int readSample(StreamInput input, int length, boolean isFirst) throws EOFException, InterruptedException;

  void writeSampleData(ByteArrayReader data, int size);

  void writeSampleMetadata(long timeUs, int flags, int size, int offset, byte[] encryptionKey);

}
