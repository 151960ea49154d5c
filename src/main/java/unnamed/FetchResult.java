/*
 * Declares three fetch outcome constants: NORMAL, EMPTY and ERROR.
 */
package unnamed;

public enum FetchResult
{
    NORMAL,

    EMPTY,

    ERROR,
}
