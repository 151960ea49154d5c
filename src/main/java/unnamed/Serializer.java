package unnamed;

import java.lang.reflect.Type;

/**
 * Turns a value into a JSON tree; the counterpart of Deserializer. The Type argument can carry
 * generic parameters that T loses to erasure.
 */
public interface Serializer<T> {
    Bytes serialize(T value, Type type);
}
