package jp.quatenex.line.androig.paidcall.model;

/**
 * Kind of a paid call: an outgoing call, a test call that records and plays back, or a call
 * charged to the callee's account (AT).
 */
public enum CallType {
    OUT,
    RECORD,
    AT
}
