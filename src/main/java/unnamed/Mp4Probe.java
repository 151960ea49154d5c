/*
 * Sniffs the start of a stream for an unfragmented MP4 by walking its top-level atoms with peeks
 * only, inside a 4 KiB window. Each step peeks a size and type header and decides on the type,
 * then skips the payload so the next header peek lands on the following atom. The ftyp payload is
 * checked through isCompatibleBrand, a fragment atom rejects the stream, and the movie atom
 * accepts it.
 */
package unnamed;

import java.io.EOFException;

/**
 * Decides whether a stream looks like an unfragmented MP4 file by peeking at its first atoms.
 */
final class Mp4Probe
{
    /**
     * Counted over headers and payloads alike; an atom that would reach 4096 bytes ends the walk.
     */
    private static final int SMALL_SEARCH_LENGTH = 4 * 1024;
    private static final int FTYP = FourCcUtil.fourCcToInt("ftyp");
    private static final int MOOF = FourCcUtil.fourCcToInt("moof");
    private static final int MVEX = FourCcUtil.fourCcToInt("mvex");
    /**
     * Compared as packed ints, so their order here does not matter; brands whose first three
     * characters are 3gp are accepted without being listed.
     */
    private static final int[] COMPATIBLE_BRANDS = new int[] {
        FourCcUtil.fourCcToInt("isom"), FourCcUtil.fourCcToInt("iso2"), FourCcUtil.fourCcToInt("iso3"),
        FourCcUtil.fourCcToInt("iso4"), FourCcUtil.fourCcToInt("iso5"), FourCcUtil.fourCcToInt("iso6"),
        FourCcUtil.fourCcToInt("avc1"), FourCcUtil.fourCcToInt("mp41"), FourCcUtil.fourCcToInt("mp42"),
        FourCcUtil.fourCcToInt("3g2a"), FourCcUtil.fourCcToInt("3g2b"), FourCcUtil.fourCcToInt("3gr6"),
        FourCcUtil.fourCcToInt("3gs6"), FourCcUtil.fourCcToInt("3ge6"), FourCcUtil.fourCcToInt("3gg6"),
        FourCcUtil.fourCcToInt("M4V "), FourCcUtil.fourCcToInt("M4A "), FourCcUtil.fourCcToInt("f4v "),
        FourCcUtil.fourCcToInt("kddi"), FourCcUtil.fourCcToInt("M4VP"), FourCcUtil.fourCcToInt("qt  "),
        FourCcUtil.fourCcToInt("MSNV")
    };

    private Mp4Probe()
    {
    }

    /**
     * Peeks at most the first 4 KiB: true when an ftyp atom names a known brand and no fragment
     * atoms (moof, mvex) follow, or the movie atom is reached first.
     */
    public static boolean probeSmall(StreamInput input) throws EOFException, InterruptedException
    {
        // Sixteen bytes hold the largest header: size, type and a 64-bit extended size.
        ByteArrayReader header = new ByteArrayReader(16);
        boolean foundBrand = false;
        long bytesSearched = 0;
        while (bytesSearched < SMALL_SEARCH_LENGTH)
        {
            int headerSize = AtomTypes.HEADER_SIZE;
            input.peekFully(header.buffer, 0, headerSize);
            header.setPosition(0);
            long atomSize = header.readUnsignedInt();
            int atomType = header.readInt();
            // A size of 1 means the real size is a 64-bit value after the type, so the header
            // grows to 16 bytes and those 8 extra bytes are peeked into the buffer's second half.
            if (atomSize == 1L)
            {
                headerSize = 16;
                input.peekFully(header.buffer, 8, 8);
                atomSize = header.readPositiveLong();
            }
            // A size smaller than its own header, 0 included, cannot be walked, so the stream is
            // rejected.
            if (atomSize < headerSize)
            {
                return false;
            }
            bytesSearched += headerSize;
            // The movie atom before any fragment atom accepts the stream, even when no ftyp was
            // seen.
            if (atomType == AtomTypes.MOVIE)
            {
                return true;
            }
            if (atomType == MOOF || atomType == MVEX)
            {
                return false;
            }
            long payloadSize = atomSize - headerSize;
            // The atom reaches past the window, so the answer is whether a brand was already
            // found. Example: after a matching ftyp, an atom whose payload would pass 4096 bytes
            // stops the walk and returns true.
            if (bytesSearched + payloadSize >= SMALL_SEARCH_LENGTH)
            {
                break;
            }
            if (atomType == FTYP)
            {
                // The payload must hold at least the major brand and minor version (8 bytes); the
                // 256-byte cap bounds the allocation and the int cast.
                if (payloadSize < 8 || payloadSize > 256)
                {
                    return false;
                }
                byte[] payload = new byte[(int)payloadSize];
                input.peekFully(payload, 0, payload.length);
                ByteArrayReader brands = new ByteArrayReader(payload);
                // Word 0 is the major brand and words from 2 on are compatible brands. A 16-byte
                // payload checks words 0, 2 and 3.
                for (int i = 0; i < payload.length / 4; i++)
                {
                    // The second word is the minor version, not a brand
                    if (i == 1)
                    {
                        brands.advance(4);
                        continue;
                    }
                    if (isCompatibleBrand(brands.readInt()))
                    {
                        foundBrand = true;
                        break;
                    }
                }
                if (!foundBrand)
                {
                    return false;
                }
            }
            else if (payloadSize != 0)
            {
                // Skipped unread, so the next peek starts at the next atom's header.
                input.advancePeekPosition((int)payloadSize);
            }
            bytesSearched += payloadSize;
        }
        return foundBrand;
    }

    /**
     * Shifting out the low byte keeps the first three characters, so brands such as 3gp4 or 3gp6
     * match.
     */
    private static boolean isCompatibleBrand(int brand)
    {
        // Any of the 3GP brands starting with "3gp"
        if ((brand >>> 8) == FourCcUtil.fourCcToInt("3gp"))
        {
            return true;
        }
        for (int compatible : COMPATIBLE_BRANDS)
        {
            if (compatible == brand)
            {
                return true;
            }
        }
        return false;
    }
}
