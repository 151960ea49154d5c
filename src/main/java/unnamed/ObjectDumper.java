/*
 * Builds a one-line debug string by reflection: dump walks from the object's own class up the
 * superclass chain and appends name=value for each instance field, subclass fields before
 * superclass fields. A null argument gives "null".
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Debug text of an object: its class name and every instance field with its value, including the
 * fields of superclasses, e.g. "Item{id=3, name=abc}".
 */
public final class ObjectDumper {

    private ObjectDumper() {
    }

    public static String dump(Object o) {
        if (o == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(o.getClass().getSimpleName()).append('{');
        boolean first = true;
        // The walk stops before Object, so a plain Object instance dumps as "Object{}".
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Skipped fields are dropped before the separator logic runs, so they never leave
                // a stray ", ".
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                if (!first) {
                    sb.append(", ");
                }
                first = false;
                sb.append(field.getName()).append('=');
                try {
                    field.setAccessible(true);
                    Object value = field.get(o);
                    // A field holding the object itself prints "(this)" instead of its toString.
                    // String.valueOf turns a null field into "null".
                    sb.append(value == o ? "(this)" : String.valueOf(value));
                } catch (IllegalAccessException e) {
                    sb.append('?');
                } catch (RuntimeException e) {
                    sb.append('?');
                }
            }
        }
        return sb.append('}').toString();
    }
}
