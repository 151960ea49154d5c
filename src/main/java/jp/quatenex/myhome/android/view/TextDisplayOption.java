package jp.quatenex.myhome.android.view;

/**
 * How the ranges of a post text are shown where the text is bound (timeline, comments, system
 * messages); also the link style they get.
 */
public class TextDisplayOption extends LinkStyle {

    /** Addresses found in the text itself. */
    public static final TextDisplayOption AUTO_LINK = new TextDisplayOption(0xff4a607e, 0x334a607e, false, true);
    /** Ranges of a post body. */
    public static final TextDisplayOption BODY = new TextDisplayOption(0xff4a607e, 0x334a607e, false, false);

    public TextDisplayOption(int textColor, int pressedBackgroundColor, boolean bold, boolean underline) {
        super(textColor, pressedBackgroundColor, bold, underline);
    }
}
