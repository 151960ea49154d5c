package unnamed;

/**
 * How one API request is sent: over the secure channel or not, and whether the caller blocks
 * until the response arrives (true) or gets it through its callback (false).
 */
public final class RequestOptions {

    public boolean secure;
    public final boolean sync;

    public RequestOptions(boolean secure, boolean sync) {
        this.secure = secure;
        this.sync = sync;
    }

    public final void setSecure(boolean secure) {
        this.secure = secure;
    }

    public final boolean isSecure() {
        return this.secure;
    }

    public final boolean isSync() {
        return this.sync;
    }

    @Override
    public final String toString() {
        return "RequestOptions{secure=" + this.secure + ", sync=" + this.sync + "}";
    }
}
