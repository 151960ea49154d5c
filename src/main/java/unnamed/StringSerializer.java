package unnamed;

import java.lang.reflect.Type;

/**
 * Writes a string as a JSON string, and null as JSON null.
 */
public final class StringSerializer implements Serializer<String> {

    @Override
    public Bytes serialize(String value, Type type) {
        return value == null ? VoidValue.INSTANCE : new Bytes.Primitive(value);
    }
}
