/*
 * Two-valued outcome stored in CallResult: success or failure.
 */
package unnamed;

public enum ResultCode3 {
    SUCCESS, FAILED
}
