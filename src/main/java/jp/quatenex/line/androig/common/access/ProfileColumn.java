package jp.quatenex.line.androig.common.access;

/**
 * The kinds of profile column the code distinguishes.
 */
public enum ProfileColumn {
    HIDDEN,
    MID,
    NAME,
    STATUS
}
