/*
 * Checks, by peeking only and never consuming input, whether a stream begins with an EBML header.
 * readHeader scans up to a search limit for the four-byte header tag. It then reads the header
 * size as a variable-length integer and walks the child elements (id, size, skipped body) until
 * that size is used up. readHeader and readVint share the position counter and the scratch buffer,
 * so position must always equal the current peek offset when readVint runs.
 */
package unnamed;

import java.io.EOFException;

final class EbmlHeaderReader
{
  /**
   * Count of bytes peeked from the stream start; both readHeader and readVint advance it so the
   * header bounds can be checked against it.
   */
  private int position;
  private final ByteArrayReader buffer = new ByteArrayReader(8);

  public EbmlHeaderReader()
  {
  }

  public final boolean readHeader(StreamInput input)
    throws EOFException, InterruptedException
  {
    long length = input.getLength();
    // The search limit is the input length when it is known and at most 1024; otherwise it
    // is 1024.
    int bytesToSearch = (int)((length != -1L) && (length <= 1024L) ? length : 1024L);
    input.peekFully(this.buffer.buffer, 0, 4);
    long tag = this.buffer.readUnsignedInt();
    this.position = 4;
    // scan forward byte by byte until the EBML header id is found
    while (tag != 440786851L)
    {
      // Each byte shifted into the window advances position; once position reaches the search
      // limit the scan gives up and reports no header.
      if (++this.position == bytesToSearch)
        return false;
      input.peekFully(this.buffer.buffer, 0, 1);
      // Slides the window by one byte: the old tag moves up eight bits with its low byte cleared,
      // and the newly peeked byte fills those low eight bits.
      tag = tag << 8 & ~0xFFL | this.buffer.buffer[0] & 0xFF;
    }
    long headerSize = readVint(input);
    long headerStart = this.position;
    // Long.MIN_VALUE is readVint's marker for a zero first byte; when the length is known, the
    // header must also end strictly before the stream end.
    if ((headerSize == Long.MIN_VALUE) || ((length != -1L) && (headerStart + headerSize >= length)))
      return false;
    while (this.position < headerStart + headerSize)
    {
      // Element id: only the zero-first-byte case is rejected, and its value is otherwise not
      // used.
      if (readVint(input) == Long.MIN_VALUE)
        return false;
      long elementSize = readVint(input);
      // Sizes outside int range are rejected because the skip and the position update both take an
      // int.
      if ((elementSize < 0L) || (elementSize > 2147483647L))
        return false;
      if (elementSize != 0L)
      {
        input.advancePeekPosition((int)elementSize);
        this.position = (int)(elementSize + this.position);
      }
    }
    // A child whose size runs past the declared header size leaves position beyond the end, so the
    // equality check fails.
    return this.position == headerSize + headerStart;
  }

  /**
   * The number of leading zero bits in the first byte gives the count of extra bytes, and the
   * marker bit is cleared from the value. Example: first byte 0x42 has one leading zero, so the
   * mask stops at 0x40, one more byte follows, and the value starts from 0x02. A zero first byte
   * has no marker bit, so it is rejected before the mask loop.
   */
  private long readVint(StreamInput input)
    throws EOFException, InterruptedException
  {
    input.peekFully(this.buffer.buffer, 0, 1);
    int firstByte = 0xFF & this.buffer.buffer[0];
    if (firstByte == 0)
      return Long.MIN_VALUE;
    int mask = 128;
    int extraBytes = 0;
    while ((firstByte & mask) == 0)
    {
      extraBytes++;
      mask >>= 1;
    }
    int value = firstByte & ~mask;
    input.peekFully(this.buffer.buffer, 1, extraBytes);
    for (int index = 0; index < extraBytes; index++)
      value = (value << 8) + (0xFF & this.buffer.buffer[(index + 1)]);
    this.position = this.position + (extraBytes + 1);
    return value;
  }
}
