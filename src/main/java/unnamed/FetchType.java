/*
 * Fetch modes read by AlbumListLoader, each with a code that some share.
 */
package unnamed;

public enum FetchType {

	ENTIRE("g"),

	UPDATE("g"),

	PULLDOWN("p"),

	RECOVERY("r"),

	FULLFETCH("p");

	public String code;

	FetchType(final String code) {
		this.code = code;
	}
}
