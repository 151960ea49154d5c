package jp.quatenex.line.androig.music;

import java.io.Serializable;

/**
 * What to play: whose music it is ({@link #mid}; for a chat message, the sender's region,
 * also {@link #countryCode}), the music service type, the track id ({@link #trackId}, also
 * {@link #id}) and the key of the request (which screen item asked), used to route the player's
 * callbacks back to that item.
 */
public class MusicPlayInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public final String mid;

    public final String countryCode;

    public final String type;

    public final String trackId;

    public final String id;

    public final String requestKey;

    public MusicPlayInfo(String mid, String type, String trackId, String requestKey) {
        this.mid = mid;
        this.countryCode = mid;
        this.type = type;
        this.trackId = trackId;
        this.id = trackId;
        this.requestKey = requestKey;
    }

    @Override
    public String toString() {
        return type + ":" + trackId + " (" + requestKey + ")";
    }
}
