package unnamed;

import java.lang.reflect.Field;

/**
 * Maps java Field to its name.
 */
public interface FieldNameMapper {
    /**
     * @param field java Field to get name for
     * @return the name for the field
     */
    String getFieldName(Field field);
}
