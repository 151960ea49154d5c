/*
 * Receives the key, the response and any error of a finished request.
 */
package unnamed;

public abstract interface GiftListener<T>
{
    public abstract void onResult(BaseKey key, T response, Throwable e);
}
