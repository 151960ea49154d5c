package jp.quatenex.line.androig.music;

/**
 * All fields are public and stay null until assigned.
 */
public final class MusicData implements Cloneable {
    public String source;
    public String url;
    public String title;
    public String album;
    public String artist;
    public String thumbnailUrl;
    public MusicPlayInfo track;
    /** Id of the track the player is asked for. */
    public String trackId;
    /** Key of the screen item that asked; player events for the track carry it back. */
    public String requestKey;
    /** Session handed to the player together with the request key. */
    public String sessionKey;
    /** What to verify before playing; see MusicManager.playTrack. */
    public MusicPlayInfo playInfo;

}
