/*
 * Accepts a URL string that matches a sticker asset pattern; the first argument is cast to String
 * and the second is ignored.
 */
package unnamed;

import java.util.regex.Pattern;

public final class StickerUrlFilter implements StringFilter2
{
    private final Pattern urlPattern;
    
    public StickerUrlFilter() {
        super();
        // The URL must start with http and contain /products/ followed by four slash-separated
        // digit runs (each may be empty), then /android/, then stickers, animation or sound, then
        // a digits-only file name ending in .png or .m4a; because of ^ and $, find() tests the
        // whole string.
        this.urlPattern = Pattern.compile("^http.*?/products/[0-9]*?/[0-9]*?/[0-9]*?/[0-9]*?/android/(stickers|animation|sound)/[0-9]*\\.(png|m4a)$");
    }
    
    @Override
    public final boolean accept(final Object o, final Object o2) {
        return this.urlPattern.matcher((String)o).find();
    }
}
