/*
 * Holds supported audio encoding codes and a maximum channel count, and compares, hashes and
 * prints objects by both fields.
 */
package unnamed;

import java.util.Arrays;

public final class AudioCapabilities {
    private int[] supportedEncodings;
    private int maxChannelCount;

    /**
     * Arrays.binarySearch only answers correctly if supportedEncodings is sorted ascending; a
     * non-negative index means the code was found.
     */
    public final boolean supportsEncoding(int encoding) {
        return Arrays.binarySearch(this.supportedEncodings, encoding) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioCapabilities) || !Arrays.equals(this.supportedEncodings, ((AudioCapabilities) other).supportedEncodings) || this.maxChannelCount != ((AudioCapabilities) other).maxChannelCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: maxChannelCount 2 and an array hash of 10 give 10*31 + 2 = 312, so equal
        // objects get equal hashes.
        return this.maxChannelCount + Arrays.hashCode(this.supportedEncodings) * 31;
    }

    @Override
    public final String toString() {
        return "AudioCapabilities[maxChannelCount=" + this.maxChannelCount + ", supportedEncodings=" + Arrays.toString(this.supportedEncodings) + "]";
    }
}
