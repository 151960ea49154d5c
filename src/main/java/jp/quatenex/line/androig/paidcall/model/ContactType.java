package jp.quatenex.line.androig.paidcall.model;

/**
 * The kinds of contact type the code distinguishes.
 */
public enum ContactType {
    LOCAL_CONTACT,
    SPOT
}
