/*
 * Background task that looks up one key through KeyCache.getKey with remote fetch and saving
 * enabled, and returns a KeyResult that holds either the key or the TException.
 */
package unnamed;

import jp.quatenex.line.androig.util.ParamBackgroundTask;

public final class KeyLoader extends ParamBackgroundTask
{
    final KeyCache cache;
    private final String key;
    
    public KeyLoader(final KeyCache cache, final String key) {
        super();
        this.cache = cache;
        this.key = key;
    }
    
    private KeyResult load() {
        KeyResult newRet;
        try {
            final GroupResult groupResult = this.cache.getKey(this.key, true);
            newRet = new KeyResult(this.key, groupResult, null);
        }
        catch (TException e) {
            newRet = new KeyResult(this.key, null, e);
        }
        return newRet;
    }
    
    @Override
    protected final Object doInBackground(final Object o) {
        return load();
    }
}
