/*
 * Parses a skin name into a base name, a theme color and a version, and derives an optional color
 * from base names starting with "color_". A name that does not match the pattern keeps itself as
 * base name, with the WHITE theme and version 0. Identity and the skin and thumbnail file names
 * depend on the full name alone, resolved through SkinImageType.
 */
package jp.quatenex.line.androig.model;

import android.graphics.Color;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SkinId
{
    public final String name;
    public final String baseName;
    private final ThemeColor theme;
    private final Integer color;
    public final int version;
    public static final SkinId EMPTY;
    public static final SkinId DEFAULT_SKIN;
    // <baseName>__<A|B>_<version>
    private static final Pattern SKIN_NAME_PATTERN;

    public SkinId(String s) {
        super();
        String baseName = s;
        int version = 0;
        this.name = s;
        ThemeColor theme = ThemeColor.WHITE;
        // Parse failures are swallowed. A digit run too long for an int throws after baseName and
        // theme are set, so those keep their parsed values while version stays 0.
        try {
            final Matcher matcher = SkinId.SKIN_NAME_PATTERN.matcher(s);
            if (matcher.matches()) {
                baseName = matcher.group(1);
                theme = ThemeColor.fromCode(matcher.group(2));
                version = Integer.valueOf(matcher.group(3));
            }
        }
        catch (Exception ex) {}
        finally {
            this.baseName = baseName;
            this.theme = theme;
            this.version = version;
        }
        Integer value = null;
        resolveColor: {
            if (this.baseName != null) {
                if (this.baseName.startsWith("color_")) {
                    // For "color_ff8800__A_2" the base name "color_ff8800" yields
                    // Color.parseColor("#ff8800"); this call is outside the try, so an unparsable
                    // suffix makes the constructor throw.
                    value = Color.parseColor("#" + this.baseName.substring("color_".length()));
                    break resolveColor;
                }
            }
            value = null;
        }
        this.color = value;
    }

    public final boolean hasColor() {
        return this.color != null;
    }

    public final int getColor() {
        // Fallback returned when no color was derived; callers can check hasColor first.
        int intValue = -16777216;
        if (this.color != null) {
            intValue = (int)this.color;
        }
        return intValue;
    }

    public String getSkinFileName() {
        // Uses the variant without a density suffix, giving "skin_" + name + ".jpg".
        return SkinImageType.SKIN.getFileName(this.name, false);
    }

    private File fileFor(final File file, final SkinImageType skinImageType) {
        return new File(file, skinImageType.getFileName(this.name, false));
    }

    public File getSkinFile(final File file) {
        return this.fileFor(file, SkinImageType.SKIN);
    }

    public final File getThumbnailFile(final File file) {
        return this.fileFor(file, SkinImageType.THUMBNAIL);
    }

    public final int getTextResId() {
        return this.theme.textResId;
    }

    public final int getDrawableResId() {
        return this.theme.drawableResId;
    }

    public boolean equals(final Object o) {
        // Only the name is compared, and instanceof lets any subclass instance match.
        return o != null && o instanceof SkinId && this.name.equals(((SkinId)o).name);
    }

    public int hashCode() {
        return this.name.hashCode();
    }

    public String toString() {
        return this.name.toString();
    }

    static {
        SKIN_NAME_PATTERN = Pattern.compile("([a-zA-Z0-9_]+)__(A|B)_(\\d+)");
        EMPTY = new UserSkin();
        // Parses to base name "a_01_01", theme WHITE and version 1.
        DEFAULT_SKIN = new SkinId("a_01_01__A_1");
    }
}
