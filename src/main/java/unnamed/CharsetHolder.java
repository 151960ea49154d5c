package unnamed;

import java.nio.charset.Charset;

/**
 * The two text encodings of compact messages, each announced by a one-byte marker before the
 * text: UTF-8 (marker 1) first, and UTF-16BE (marker 2) when that is shorter, as it is for most
 * CJK text.
 */
final class CharsetHolder
{
    /** A text encoding and the marker bytes written before text in it. */
    static final class Encoding
    {
        private final Charset charset;
        private final byte[] prefix;

        Encoding(String charsetName, byte marker)
        {
            this.charset = Charset.forName(charsetName);
            this.prefix = new byte[] { marker };
        }

        Charset charset()
        {
            return charset;
        }

        /** A copy, so callers cannot change the marker. */
        byte[] prefix()
        {
            return prefix.clone();
        }
    }

    static final Encoding primary = new Encoding("UTF-8", (byte)1);
    static final Encoding fallback = new Encoding("UTF-16BE", (byte)2);

    private CharsetHolder()
    {
    }
}
