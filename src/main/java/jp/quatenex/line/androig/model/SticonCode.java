/*
 * Represents one emoji, legacy emoticon or sticon and converts it to and from code points in text.
 * fromCodePoint and create classify an incoming code, and fromKeyword builds a sticon for a
 * keyword. toText, toDescription and toString render the value according to its type. Emoticon
 * codes are stored 256 above their text code point and shifted back when written.
 */
package jp.quatenex.line.androig.model;

import unnamed.StickerCache2;

public final class SticonCode extends VersionedSticonId
{
    public final SticonType type;
    public final String keyword;
    
    private SticonCode(final SticonType type, final int n, final int n2, final int n3, final String s) {
        super(n, n2, n3);
        this.type = type;
        this.keyword = s;
    }
    
    /**
     * Example: n=1048600 is in range, so the stored code is 1048856, the keyword is the sticker
     * cache's name for that code, and the package is 1 at the cache's version for package 1.
     */
    public static final SticonCode fromCodePoint(final int n) {
        final SticonCode sticonCode;
        // code points in this private-use range are legacy emoticons, stored shifted by 256
        if (1048576 <= n && n <= 1049017) {
            final StickerCache2 instance = StickerCache2.getInstance();
            final int metaVersion = instance.getMetaVersion(1);
            final int n2 = n + 256;
            final String stickerName = instance.getStickerName(n2);
            sticonCode = new SticonCode(SticonType.EMOTICON, 1, metaVersion, n2, stickerName);
        }
        else {
            // Any other code point becomes a plain emoji with package id and version -1 and no
            // keyword.
            sticonCode = new SticonCode(SticonType.EMOJI, -1, -1, n, null);
        }
        return sticonCode;
    }
    
    public static final SticonCode create(final int n, final int n2, final int n3, final String s) {
        final SticonType sticonType;
        // Only package 1 with a code from 1048832 to 1049017 counts as an emoticon; everything
        // else, in any package, is typed STICON.
        if (n == 1 && 1048832 <= n3 && n3 <= 1049017) {
            sticonType = SticonType.EMOTICON;
        }
        else {
            sticonType = SticonType.STICON;
        }
        return new SticonCode(sticonType, n, n2, n3, s);
    }
    
    public static final SticonCode fromKeyword(final String s) {
        // Uses a fixed sticon code under package 1 at the cached version, with the given keyword.
        return new SticonCode(SticonType.STICON, 1, StickerCache2.getInstance().getMetaVersion(1), 1049081, s);
    }
    
    public final String toText() {
        final StringBuilder sb = new StringBuilder();
        switch (this.type) {
            case EMOJI: {
                sb.append(Character.toChars(this.sticonCode));
                break;
            }
            case STICON: {
                // package header, code, keyword, then U+10FFFF as terminator
                sb.append(Character.toChars(1048576 + (this.packageId << 8) + this.packageVersion));
                sb.append(Character.toChars(this.sticonCode));
                sb.append(this.keyword);
                sb.append(Character.toChars(1114111));
                break;
            }
            case EMOTICON: {
                // Undoes the 256 shift applied in fromCodePoint; for example, stored 1048856 is
                // written as 1048600.
                sb.append(Character.toChars(this.sticonCode - 256));
                break;
            }
        }
        return sb.toString();
    }
    
    public final String toDescription() {
        final StringBuilder sb = new StringBuilder();
        switch (this.type) {
            default: {
                return sb.toString();
            }
            case EMOJI: {
                sb.append(Character.toChars(this.sticonCode));
                return sb.toString();
            }
            // Both types render as the keyword in parentheses, such as "(smile)"; a null keyword
            // gives "(null)".
            case STICON:
            case EMOTICON: {
                sb.append("(").append(this.keyword).append(")");
            }
        }
        return sb.toString();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("packageId=").append(this.packageId).append(", packageVersion=").append(this.packageVersion).append(", sticonCode=").append(this.sticonCode).append(", keyword=").append(this.keyword).append(", SticonCode=");
        switch (this.type) {
            case EMOJI: {
                final char[] chars = Character.toChars(this.sticonCode);
                // Writes one bracketed value per char: two for a surrogate pair, one otherwise.
                for (final char c : chars) {
                    sb.append(String.format("[%1$X]", Integer.valueOf(c)));
                }
                break;
            }
            case STICON: {
                // Each header, code and terminator code point is expected to be a surrogate pair,
                // so indexes 0 and 1 give the high and low halves printed in hex.
                final char[] chars2 = Character.toChars(1048576 + (this.packageId << 8) + this.packageVersion);
                final char[] chars3 = Character.toChars(this.sticonCode);
                final char[] chars4 = Character.toChars(1114111);
                sb.append(String.format("[%1$X][%2$X][%3$X][%4$X][%5$s][%6$X][%7$X]", Integer.valueOf(chars2[0]), Integer.valueOf(chars2[1]), Integer.valueOf(chars3[0]), Integer.valueOf(chars3[1]), this.keyword, Integer.valueOf(chars4[0]), Integer.valueOf(chars4[1])));
                break;
            }
            case EMOTICON: {
                final char[] chars5 = Character.toChars(this.sticonCode - 256);
                sb.append(String.format("[%1$X][%2$X]", Integer.valueOf(chars5[0]), Integer.valueOf(chars5[1])));
                break;
            }
        }
        return sb.toString();
    }
}
