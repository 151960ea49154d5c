package unnamed;

/**
 * The key of a pooled connection: the endpoint it goes to and the proxy it goes through. Two keys
 * are equal when both parts are.
 */
final class ConnectionKey {

    final Endpoint endpoint;
    final ProxyType proxyType;

    ConnectionKey(Endpoint endpoint, ProxyType proxyType) {
        this.endpoint = endpoint;
        this.proxyType = proxyType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey other = (ConnectionKey) o;
        return (this.endpoint == null ? other.endpoint == null : this.endpoint.equals(other.endpoint))
                && this.proxyType == other.proxyType;
    }

    @Override
    public int hashCode() {
        return 31 * (this.endpoint == null ? 0 : this.endpoint.hashCode()) + (this.proxyType == null ? 0 : this.proxyType.hashCode());
    }

    @Override
    public String toString() {
        return "ConnectionKey{" + this.endpoint + ", " + this.proxyType + "}";
    }
}
