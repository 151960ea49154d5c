package jp.quatenex.line.androig.paidcall.model;

/**
 * The kinds of plan type the code distinguishes.
 */
public enum PlanType {
    COIN,
    CREDIT,
    MONTHLY
}
