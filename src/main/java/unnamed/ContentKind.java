/*
 * Kinds of loaded content; UNKNOWN serves as the unset default.
 */
package unnamed;

public enum ContentKind {
	ITEM,
    LIST,
    UNKNOWN
}
