package unnamed;

import java.io.Serializable;

/**
 * The serialized form of {@link AccessTokenCacheKey} (serialization proxy): written in its place
 * and turned back into a key when read.
 */
final class AccessTokenCacheKeyProxy implements Serializable {
    private static final long serialVersionUID = -2488473066578201069L;

    private final String tokenString;
    private final String appId;

    AccessTokenCacheKeyProxy(String tokenString, String appId) {
        this.tokenString = tokenString;
        this.appId = appId;
    }

    private Object readResolve() {
        return new AccessTokenCacheKey(tokenString, appId);
    }
}
