package jp.quatenex.line.androig.common.access;

/**
 * The kinds of access type the code distinguishes.
 */
public enum AccessType {
    NONE
}
