/*
 * Contact fields whose column names ProfileInfo.getProfileValue returns.
 */
package jp.quatenex.line.androig.common.access;

public enum ProfileField {
    MID,
    NAME,
    STATUS,
    HIDDEN
}
