/*
 * Builds skin image file names from a type prefix and a skin name. The name is either a plain JPEG
 * name or a PNG name with a suffix chosen from the screen density.
 */
package jp.quatenex.line.androig.model;

import jp.quatenex.line.androig.ApplicationHolder;

public enum SkinImageType
{
    THUMBNAIL("skin_thumbnail_"), 
    SKIN("skin_");
    
    private String prefix;
    
    private SkinImageType(final String prefix) {
        this.prefix = prefix;
    }
    
    public final String getFileName(final String s, final boolean b) {
        final String prefix = this.prefix;
        String string;
        if (b) {
            final int densityDpi = ApplicationHolder.getApplication().getResources().getDisplayMetrics().densityDpi;
            String s2;
            // Densities up to 240 map to "_hdpi", up to 320 to "_xhdpi" and above that to
            // "_xxhdpi"; for example, SKIN with name "x" at 480 gives "skin_x_xxhdpi.png".
            if (densityDpi <= 240) {
                s2 = "_hdpi";
            }
            else {
                if (densityDpi <= 320) {
                    s2 = "_xhdpi";
                }
                else {
                    s2 = "_xxhdpi";
                }
            }
            string = s + s2 + ".png";
        }
        else {
            string = s + ".jpg";
        }
        return prefix + string;
    }
}
