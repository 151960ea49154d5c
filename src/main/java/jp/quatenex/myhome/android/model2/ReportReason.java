/*
 * Report reasons, each tied to a fixed code string that is exposed through the code field.
 */
package jp.quatenex.myhome.android.model2;

public enum ReportReason {
    ADVERTISING("R0014"), SEXUAL_HARASSMENT("R0003"), HARASSMENT("R0011"), OTHER("R0019");

    public final String code;

    ReportReason(final String code) {
        this.code = code;
    }
}
