/*
 * Immutable outcome of a KeyLoader lookup: the requested key, the key info found (null when none)
 * and any TException raised.
 */
package unnamed;

public final class KeyResult
{
    private final String key;
    private final GroupResult keyInfo;
    private final TException error;
    
    KeyResult(final String key, final GroupResult keyInfo, final TException error) {
        this.key = key;
        this.keyInfo = keyInfo;
        this.error = error;
    }
    
    public final GroupResult getKeyInfo() {
        return this.keyInfo;
    }
    
    public final ErrorCode getErrorInfo() {
        // Returns the service error code only when the error is a ServiceException; with no error
        // or any other exception it returns null.
        return (this.error instanceof ServiceException) ? ((ServiceException)this.error).code : null;
    }
    
    public final Exception getError() {
        return this.error;
    }
    
    public final String getKey() {
        return this.key;
    }
}
