/*
 * Yes/no flag with int codes where YES is 0 and NO is 1.
 */
package jp.quatenex.line.androig.model;

public enum YesNo {

    YES(0), NO(1);

    public final int code;

    YesNo(final int code) {
        this.code = code;
    }

    /**
     * Every code other than 0, unknown ones included, reads as NO.
     */
    public static YesNo fromCode(final int code) {
        switch (code) {
            case 0:
                return YES;
            case 1:
            default:
                return NO;
        }
    }

}
