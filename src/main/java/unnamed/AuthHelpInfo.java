package unnamed;

/**
 * A help, terms or service page of the pay settings, as PageMapJson stores it: its url, title and
 * labels, whether it has to be read to the end and whether it has to be accepted.
 */
public class AuthHelpInfo {
    public String url;
    /** The whole page has to be scrolled through before it counts as read. */
    public boolean mustScroll;
    public String pageTitle;
    public String label;
    /** The label shown while joining. */
    public String labelJoin;
    /** The user has to accept the page (terms) to go on. */
    public boolean acceptanceRequired;

    public AuthHelpInfo() {
    }
}
