/*
 * File-name prefixes for the portrait and landscape variants of a skin image.
 */
package unnamed;

public enum SkinFileKind
{
    PORTRAIT("p_v2_"), 
    LANDSCAPE("l_v2_");
    
    public final String prefix;
    
    private SkinFileKind(final String prefix) {
        this.prefix = prefix;
    }
}
