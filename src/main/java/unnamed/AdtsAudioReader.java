/*
 * Turns a byte stream of ADTS-framed AAC into individual samples for the sink. A three-state
 * machine in apply scans for the 12-bit sync word, reads the rest of the fixed header, then copies
 * exactly one frame's payload. The scan flag and the byte counter persist between calls, so a sync
 * word, header or payload may be split across packets. The first header also builds the AAC
 * decoder config and publishes the format once. Each frame's timestamp starts from the first
 * packet's time and advances by a fixed per-frame duration.
 */
package unnamed;

import android.util.Pair;

import java.util.Collections;

/**
 * Parses and extracts raw AAC frames from an ADTS audio stream.
 */
final class AdtsAudioReader extends SchemeTarget {

  private static final int STATE_LOOKING_FOR_AAC_SYNC = 0;
  private static final int STATE_AAC_SYNC_FOUND = 1;
  private static final int STATE_AAC_READING_FRAME = 2;

  private final ParsableBitArray headerBuffer;

  private int state;

  // Used during STATE_LOOKING_FOR_AAC_SYNC.
  private boolean lastByteWasSync;

  // Used during STATE_AAC_SYNC_FOUND or STATE_AAC_READING_FRAME.
  private boolean hasCrc;

  private long timeUs;
  /**
   * Progress within the current header or payload; both states share it, and it is zeroed at each
   * state change.
   */
  private int bytesRead;

  // Used when state is STATE_AAC_READING_FRAME.
  private long frameDurationUs;
  private int payloadSize;

  public AdtsAudioReader(final SampleSink output) {
    super(output);
    // Seven bytes: the five header bytes that follow the two sync bytes, plus room for the two CRC
    // bytes.
    headerBuffer = new ParsableBitArray(new byte[7]);
    state = STATE_LOOKING_FOR_AAC_SYNC;
  }

  @Override
  public void reset() {
    // Do nothing.
  }

  @Override
  public void start() {
    state = STATE_LOOKING_FOR_AAC_SYNC;
    bytesRead = 0;
    lastByteWasSync = false;
  }

  @Override
  public void apply(final ByteArrayReader byteArrayReader, final long timeUs, final boolean isFirstPacket) {
      if (isFirstPacket) {
        this.timeUs = timeUs;
      }

      while (byteArrayReader.remaining() > 0) {
        switch (state) {
          case STATE_LOOKING_FOR_AAC_SYNC:
            if (findNextAacSync(byteArrayReader)) {
              bytesRead = 0;
              state = STATE_AAC_SYNC_FOUND;
            }
            break;
          case STATE_AAC_SYNC_FOUND:
            if (continueRead(byteArrayReader, headerBuffer.data, hasCrc ? 7 : 5)) {
              parseHeader();
              bytesRead = 0;
              state = STATE_AAC_READING_FRAME;
            }
            break;
          case STATE_AAC_READING_FRAME:
            // Copies no more than the packet holds or the frame still needs, so any bytes after
            // the frame are left for the next sync search.
            final int bytesToRead = Math.min(byteArrayReader.remaining(), payloadSize - bytesRead);
            handler.writeSampleData(byteArrayReader, bytesToRead);
            bytesRead += bytesToRead;
            if (bytesRead == payloadSize) {
              handler.writeSampleMetadata(this.timeUs, 1, payloadSize, 0, null);
              this.timeUs += frameDurationUs;
              bytesRead = 0;
              state = STATE_LOOKING_FOR_AAC_SYNC;
            }
            break;
        }
      }
  }

  /**
   * Accumulates into targetData at offset bytesRead and returns true only once targetSize bytes
   * have arrived, possibly over several calls.
   */
  private boolean continueRead(final ByteArrayReader byteArrayReader, final byte[] targetData, final int targetSize) {
    final int bytesToRead = Math.min(byteArrayReader.remaining(), targetSize - bytesRead);
    byteArrayReader.readBytes(targetData, bytesRead, bytesToRead);
    bytesRead += bytesToRead;
    return bytesRead == targetSize;
  }

  /**
   * Attempts to locate the next AAC sync word by scanning the data, starting
   * from the current position. If none is found, the whole buffer is consumed.
   *
   * @param pesBuffer The buffer to scan.
   * @return True if the AAC sync word was found.
   */
  private boolean findNextAacSync(final ByteArrayReader pesBuffer) {
    final byte[] data = pesBuffer.buffer;
    int startOffset = pesBuffer.getPosition();
    final int endOffset = pesBuffer.getLimit();

    boolean found = false;
    for (int i = startOffset; i < endOffset; i++) {
      final boolean byteIsSync = (data[i] & 0xFF) == 0xFF;
      // Example: bytes FF F1 match with the CRC absent, and FF F0 match with the CRC present; FF
      // FF does not match, but the second FF becomes the new candidate.
      final boolean foundSync = lastByteWasSync
          && !byteIsSync
          && ((data[i] & 0xF0) == 0xF0);
      lastByteWasSync = byteIsSync;

      if (foundSync) {
        hasCrc = (data[i] & 0x1) == 0x0;
        found = true;
        pesBuffer.setPosition(i + 1);
        lastByteWasSync = false;
        break;
      }
    }
    if (!found) {
      pesBuffer.setPosition(endOffset);
    }
    return found;
  }

  private boolean formatSet;
  private void parseHeader() {
    headerBuffer.reset();
    if (!formatSet) {
      // ADTS stores the object type minus one in these two bits.
      final int audioObjectType = headerBuffer.readBits(2) + 1;
      final int sampleRateIndex = headerBuffer.readBits(4);
      headerBuffer.skipBits(1);
      final int channelConfig = headerBuffer.readBits(3);

      final byte[] audioSpecificConfig = AacConfigUtil.buildAudioSpecificConfig(audioObjectType, sampleRateIndex, channelConfig);
      final Pair<Integer, Integer> audioParams = AacConfigUtil.parseAudioSpecificConfig(audioSpecificConfig);
      final com.google.android.exoplayer.MediaFormat mediaFormat = com.google.android.exoplayer.MediaFormat.createAudioFormat("audio/mp4a-latm", audioParams.second, audioParams.first, Collections.singletonList(audioSpecificConfig));

      // Truncating division: with a sample rate of 44100 this gives 23219 µs per frame.
      frameDurationUs = 1024000000L / mediaFormat.sampleRate;
      handler.setMediaFormat(mediaFormat);
      formatSet = true;
    } else {
      // Skips the same ten bits that the first branch reads, once the format is already known.
      headerBuffer.skipBits(10);
    }
    // Four one-bit flag fields sit before the 13-bit frame length.
    headerBuffer.skipBits(4);
    // The frame length counts the whole header; for example, 200 without a CRC leaves 193 payload
    // bytes.
    payloadSize = headerBuffer.readBits(13) - 2 /* the sync word */ - 5 /* the header */;
    if (hasCrc) {
      payloadSize -= 2; // crc 체크가 있다면 마지막 2바이트는 붙어있는 값
    }
  }

}
