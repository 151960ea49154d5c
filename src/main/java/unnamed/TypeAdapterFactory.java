package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Makes the codec for the types it supports; null for any other type.
 */
public interface TypeAdapterFactory {
    <T> Codec<T> create(E2EEService context, TypeToken<T> type);
}
