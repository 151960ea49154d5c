/*
 * Splits the buffer into payloads, each led by two header values: first the one held in
 * country_code, then size. Payloads that SeiPayloadChecker.isEia608 accepts go to the output as
 * one sample each. The constructor sets the output's format to application/eia-608, and other
 * payloads are skipped.
 */
package unnamed;

final class Eia608Track extends SchemeTarget {
    public Eia608Track(SampleSink output) {
        super(output);
        output.setMediaFormat(com.google.android.exoplayer.MediaFormat.createFormatForMimeType("application/eia-608"));
    }

    @Override
    public final void start() {
    }

    @Override
    public final void apply(ByteArrayReader buffer, long timeUs, boolean startOfNal) {
        // At least two bytes are needed, one per header value; for example, header bytes 255, 4
        // give 259.
        while (buffer.remaining() > 1) {
            // each value is a sum of bytes; a byte of 255 means another byte follows
            int country_code = 0;
            while (true) {
                int b = buffer.readUnsignedByte();
                country_code += b;
                if (b != 255) {
                    break;
                }
            }
            int size = 0;
            while (true) {
                int b2 = buffer.readUnsignedByte();
                size += b2;
                if (b2 != 255) {
                    break;
                }
            }
            if (SeiPayloadChecker.isEia608(country_code, size, buffer)) {
                this.handler.writeSampleData(buffer, size);
                this.handler.writeSampleMetadata(timeUs, 1, size, 0, null);
            } else {
                // Skipping size bytes lands on the next payload's header.
                buffer.advance(size);
            }
        }
    }

    @Override
    public final void reset() {
    }
}
