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

}
