package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * The parameters a mediation adapter gets from the ad server, as name/value strings. load copies
 * each value into the public String field of the same name, then calls onLoaded.
 */
@Deprecated
public abstract class ServerParameters {

    public final void load(Map<String, String> values) {
        for (Field field : getClass().getFields()) {
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers()) && values.containsKey(field.getName())) {
                try {
                    field.set(this, values.get(field.getName()));
                } catch (IllegalAccessException e) {
                    // A final field keeps its value.
                }
            }
        }
        onLoaded();
    }

    /** Called after load has filled in the fields. */
    protected void onLoaded() {
    }
}
