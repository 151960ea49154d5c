package jp.quatenex.myhome.android.view;

/**
 * Styles of the detail texts of timeline items (link card descriptions, system messages).
 */
public final class DetailInfoAdapter {

    /** Link card texts: links in the link color, not bold. */
    public static final LinkStyle linkStyle = LinkStyle.NORMAL;

    /** System messages: linked names are bold and tappable. */
    public static final TextDisplayOption LINK_CLICK_LISTENER = new TextDisplayOption(0xff4a607e, 0x334a607e, true, false);

    private DetailInfoAdapter() {
    }
}
