package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Describes one struct field: its name, requirement (1 required, 2 optional, 3 default) and value
 * type. Each struct registers its field map here when its class loads; the register methods are
 * one operation under the names the structs call.
 */
public class FieldMetaData implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private static final Map<Class<?>, Map<?, FieldMetaData>> structMap =
        new HashMap<Class<?>, Map<?, FieldMetaData>>();

    public final String fieldName;
    public final byte requirementType;
    public final FieldValueMetaData valueMetaData;

    public FieldMetaData(String name, byte requirementType, FieldValueMetaData valueMetaData) {
        this.fieldName = name;
        this.requirementType = requirementType;
        this.valueMetaData = valueMetaData;
    }

    public static void addStructMetaDataMap(Class<?> sClass, Map<?, FieldMetaData> map) {
        synchronized (structMap) {
            structMap.put(sClass, map);
        }
    }

    public static void a(Class<?> sClass, Map<?, FieldMetaData> map) {
        addStructMetaDataMap(sClass, map);
    }

    public static void addStructMetaData(Class<?> sClass, Map<?, FieldMetaData> map) {
        addStructMetaDataMap(sClass, map);
    }

    public static void registerFields(Class<?> sClass, Map<?, FieldMetaData> map) {
        addStructMetaDataMap(sClass, map);
    }

    public static void registerMetaData(Class<?> sClass, Map<?, FieldMetaData> map) {
        addStructMetaDataMap(sClass, map);
    }

    public static void registerStructMetaData(Class<?> sClass, Map<?, FieldMetaData> map) {
        addStructMetaDataMap(sClass, map);
    }

    public static void registerMetadataMap(Class<?> sClass, Map<?, FieldMetaData> map) {
        addStructMetaDataMap(sClass, map);
    }

    public static void register(Class<?> sClass, Map<?, FieldMetaData> map) {
        addStructMetaDataMap(sClass, map);
    }

    /** The field map a struct class registered; loads the class first so it can register. */
    public static Map<?, FieldMetaData> getStructMetaDataMap(Class<?> sClass) {
        boolean registered;
        synchronized (structMap) {
            registered = structMap.containsKey(sClass);
        }
        if (!registered) {
            try {
                Class.forName(sClass.getName(), true, sClass.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        synchronized (structMap) {
            return structMap.get(sClass);
        }
    }
}
