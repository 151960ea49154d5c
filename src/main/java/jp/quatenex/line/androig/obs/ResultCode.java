/*
 * Outcomes of a finished transfer, sent as ordinals, so order matters.
 */
package jp.quatenex.line.androig.obs;

public enum ResultCode {
	SUCCESS,
    CANCELED,
    FAILED;
}
