/*
 * Per-list layout flags that PostListManager reads when it builds and pads rows, with four shared
 * presets.
 */
package unnamed;

public final class PostLayoutOption
{
    public final boolean showHeader;
    
    public final boolean showFooter;
    
    public final boolean showDivider;
    
    public final int spacing;
    
    /**
     * Only compact can change after construction. Changing it on a shared preset changes it for
     * every list that uses that preset.
     */
    public boolean compact;
    
    public final boolean enabled;
    
    /**
     * The arguments are in the order showHeader, showFooter, compact, showDivider. This preset
     * therefore turns on the header and divider only, and HEADER_ONLY below turns on header and
     * footer.
     */
    public static final PostLayoutOption FULL = new PostLayoutOption(true, false, false, true);
    
    public static final PostLayoutOption HEADER_ONLY = new PostLayoutOption(true, true, false, false);
    
    public static final PostLayoutOption NO_FOOTER = new PostLayoutOption(true, false, false, false);
    
    public static final PostLayoutOption BARE = new PostLayoutOption(false, false, true, false);
    
    public PostLayoutOption(boolean showHeader, boolean showFooter, boolean compact, boolean showDivider)
    {
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        // The only constructor always sets spacing to 2 and enabled to true.
        this.spacing = 2;
        this.compact = compact;
        this.showDivider = showDivider;
        this.enabled = true;
    }
}
