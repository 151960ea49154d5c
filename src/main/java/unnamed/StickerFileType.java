/*
 * Classifies sticker resource file names by matching the whole name against each constant's
 * compiled pattern, taking the first match in declaration order and returning null when none
 * matches. parseKeyId works only on KEY_IMAGE and reads its six hex digits as a number, so
 * 0a1B2c_k.png gives 0x0A1B2C = 662316. Other types and names that do not match give -1.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum StickerFileType
{
    KEY_IMAGE("([0-9abcdefABCDEF]{6})_k[.]png"),
    TAB_ON_IMAGE("tab_on[.]png"),
    TAB_OFF_IMAGE("tab_off[.]png"),
    META_JSON("meta[.]json"),
    ZIP("sticon[.]zip");

    private final Pattern pattern;

    private StickerFileType(String pattern)
    {
        this.pattern = Pattern.compile(pattern);
    }

    public static StickerFileType fromFileName(String fileName)
    {
        for (StickerFileType resourceType : values()) {
            if (resourceType.pattern.matcher(fileName).matches()) {
                return resourceType;
            }
        }
        return null;
    }

    public final int parseKeyId(String fileName)
    {
        if (this != KEY_IMAGE) {
            return -1;
        }
        Matcher m = this.pattern.matcher(fileName);
        if (m.matches()) {
            try {
                return Integer.parseInt(m.group(1), 16);
            }
            catch (NumberFormatException e) {
            }
        }
        return -1;
    }
}
