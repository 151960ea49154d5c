/*
 * Declares a generic conversion from a Bytes value and a reflective Type into a T.
 */
package unnamed;

import java.lang.reflect.Type;

public interface Deserializer<T> {
    T deserialize(Bytes bytes, Type type);
}
