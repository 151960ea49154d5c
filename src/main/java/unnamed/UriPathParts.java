/*
 * Splits a path at its first slash. The tail keeps the slash, so a/b/c gives a and /b/c; a path
 * without a slash gives the whole path and an empty tail. A null path throws.
 */
package unnamed;

public final class UriPathParts {
    private String head;
    private String tail;

    public UriPathParts(final String path) {
        this.head = path;
        this.tail = "";
        final int indexOf = path.indexOf('/');
        if (indexOf >= 0) {
            this.head = path.substring(0, indexOf);
            this.tail = path.substring(this.head.length());
        }
    }

    public final String getHead() {
        return this.head;
    }

    public final String getTail() {
        return this.tail;
    }
}
