package unnamed;

public interface Callback3<T>
{
    void onResult(final T result);
}
