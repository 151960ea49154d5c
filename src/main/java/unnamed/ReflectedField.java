/*
 * Holds one java.lang.reflect.Field, fixed at construction after it is passed to
 * Preconditions.checkNotNull.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectedField {
    private final Field field;

    public ReflectedField(Field field) {
        Preconditions.checkNotNull(field);
        this.field = field;
    }
}
