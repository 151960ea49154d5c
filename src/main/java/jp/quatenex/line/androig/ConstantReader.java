/*
 * Reads a static field of one class by name through reflection and returns its value as text, or
 * null when it cannot.
 */
package jp.quatenex.line.androig;

import java.lang.reflect.Field;

public final class ConstantReader
{
    private Class<?> targetClass;

    public ConstantReader(Class<?> clazz)
    {
        this.targetClass = clazz;
    }

    /**
     * Looks only at fields declared by the target class itself, not inherited ones, and the field
     * must be static and accessible. String, int, long and boolean fields, boxed or primitive,
     * become their String.valueOf text; a long 42 gives "42". Fields of other types are cast to
     * String. Any exception, such as a missing field, results in null.
     */
    public final String readStaticField(String fieldName)
    {
        String result = null;
        try
        {
            Field field = this.targetClass.getDeclaredField(fieldName);
            Class<?> fieldType = field.getType();
            if (fieldType.equals(String.class))
            {
                result = (String)field.get(null);
            }
            else if (fieldType.equals(Integer.class) || fieldType.equals(Integer.TYPE))
            {
                result = String.valueOf(((Integer)field.get(null)).intValue());
            }
            else if (fieldType.equals(Long.class) || fieldType.equals(Long.TYPE))
            {
                result = String.valueOf(((Long)field.get(null)).longValue());
            }
            else if (fieldType.equals(Boolean.class) || fieldType.equals(Boolean.TYPE))
            {
                result = String.valueOf(((Boolean)field.get(null)).booleanValue());
            }
            else
            {
                result = (String)field.get(null);
            }
        }
        catch (Exception e)
        {
        }
        return result;
    }
}
