package jp.quatenex.myhome.android.view;

/**
 * Display options of the post texts that are not the body: the header line and comments.
 */
public final class PostTextType {

    /** The header line over a post ("... shared", place): bold names. */
    public static final TextDisplayOption HEADER = new TextDisplayOption(0xff555c66, 0x33555c66, true, false);
    /** A comment's text. */
    public static final TextDisplayOption COMMENT = new TextDisplayOption(0xff4a607e, 0x334a607e, true, false);

    private PostTextType() {
    }
}
