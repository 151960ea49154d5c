/*
 * Holds a map point as two integer microdegree fields and converts them to degrees on demand;
 * equality, hashing and the text form all use the raw integers, so two points are equal only when
 * both microdegree values match.
 */
package unnamed;

/**
 * A map point in microdegrees (degrees times 1,000,000), as location messages store it.
 */
public final class MessageContent {

    public final int latitude;
    public final int longitude;

    public MessageContent(int latitude, int longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Divides by a million, e.g. 35681236 becomes 35.681236 degrees.
     */
    public final double getLatitudeDegrees() {
        return this.latitude / 1e6;
    }

    public final double getLongitudeDegrees() {
        return this.longitude / 1e6;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof MessageContent)) {
            return false;
        }
        MessageContent other = (MessageContent) o;
        return this.latitude == other.latitude && this.longitude == other.longitude;
    }

    @Override
    public final int hashCode() {
        return 31 * this.latitude + this.longitude;
    }

    @Override
    public final String toString() {
        return this.latitude + "," + this.longitude;
    }
}
