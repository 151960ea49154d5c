/*
 * Binds a target object's @BoundField fields to AccountDataKind values. The constructor scans the
 * class hierarchy once and keeps one FieldBinding per usable field. The other methods walk that
 * list to fill required fields with local defaults, report or list unassigned fields, refill them
 * from a DataBundle, or null them all.
 */
package com.linecorp.linepay.util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DataBundle;
import unnamed.AccountDataKind;

public class FieldStateBinder {

    private static final String TAG;
    /**
     * Null, not empty, when no field qualified; only applyDefaultValues and isAllFieldsSet check
     * for that, while the other methods iterate it directly.
     */
    private final List<FieldBinding> bindings;
    private final BindableState listener;
    private final Object target;

    static {
        TAG = FieldStateBinder.class.getSimpleName();
    }

    public FieldStateBinder(Object target, Class<?> topClass, BindableState listener)
    {
        super();
        this.target = target;
        // Scanning starts at the target's runtime class; topClass only marks where to stop, and
        // its own fields are excluded.
        bindings = collectAnnotatedFields(target.getClass(), topClass);
        this.listener = listener;
    }

    private static List<FieldBinding> collectAnnotatedFields(Class<?> startClass, Class<?> endClass)
    {
        List<FieldBinding> fields_temp = null;
        // Subclass fields come before superclass fields; if endClass is not an ancestor, the walk
        // runs until Object.
        for(Class<?> targetClass = startClass; targetClass != endClass && targetClass != Object.class; targetClass = targetClass.getSuperclass())
        {
            Field declaredFields[] = targetClass.getDeclaredFields();
            int j = targetClass.getDeclaredFields().length;
            for(int i = 0; i < j; i++)
            {
                Field field = declaredFields[i];
                if(isBindableField(field))
                {
                    if(fields_temp == null)
                        fields_temp = new ArrayList<FieldBinding>();
                    fields_temp.add(new FieldBinding(field));
                }
            }

        }

        return fields_temp;
    }

    private static boolean isBindableField(Field field)
    {
        BoundField boundField = (BoundField)field.getAnnotation(BoundField.class);
        if(boundField == null)
            return false;
        try
        {
            // setAccessible can throw a SecurityException; it is swallowed, and the isAccessible
            // check below rejects the field instead.
            field.setAccessible(true);
        }
        catch(Exception e) { }

        if(!field.isAccessible())
            return false;

        AccountDataKind kind = AccountDataKind.fromCode(boundField.typeCode());
        // A direct match when the field type is the kind's value class or a supertype of it.
        if(field.getType().isAssignableFrom(kind.getValueClass()))
            return true;

        // Fallback for boxing: an int field whose kind holds Integer fails isAssignableFrom, but
        // both sides unbox to int and match.
        Class<?> fieldType = unboxType(field.getType());
        Class<?> valueType = unboxType(kind.getValueClass());
        return fieldType != null && valueType == fieldType;
    }

    /**
     * Wrapper classes map to their primitive types; every other class, primitives included, is
     * returned as given.
     */
    private static Class<?> unboxType(Class<?> type)
    {
        if(type == Boolean.class)
        	return Boolean.TYPE;
        if(type == Character.class)
        	return Character.TYPE;
        if(type == Byte.class)
        	return Byte.TYPE;
        if(type == Short.class)
        	return Short.TYPE;
        if(type == Integer.class)
        	return Integer.TYPE;
        if(type == Long.class)
        	return Long.TYPE;
        if(type == Float.class)
        	return Float.TYPE;
        if(type == Double.class)
        	return Double.TYPE;
        else
        	return type;
    }

    public final void applyDefaultValues()
    {
        if(bindings == null || bindings.size() == 0)
            return;
        for(Iterator<FieldBinding> iterator = bindings.iterator(); iterator.hasNext();)
        {
            FieldBinding binding = (FieldBinding)iterator.next();
            Object value = null;
            // Only required fields get defaults; a null default leaves the field untouched and
            // still unassigned.
            if(binding.isRequired())
            	value = DataBundle.getLocalValue(binding.getValueType());
            if(value != null)
            {
                try
                {
                    binding.setValue(target, value);
                }
                catch(IllegalAccessException iae) { }
            }
        }

    }

    // Returns true if at least one bound field has not been assigned yet.
	public final boolean isAllFieldsSet()
    {
        if(bindings != null)
        {
            for(Iterator<FieldBinding> iterator = bindings.iterator(); iterator.hasNext();)
            {
                FieldBinding binding = iterator.next();
                if(!binding.isAssigned())
                    return true;
            }

        }
        return false;
    }

    // Collects the kinds of all bound fields that are still unassigned.
    public final DataBundle saveToBundle()
    {
        DataBundle data = new DataBundle();
        FieldBinding binding;
        for(Iterator<FieldBinding> iterator = bindings.iterator(); iterator.hasNext(); )
        {
            binding = iterator.next();
            // Assigned fields are left out, so the bundle names exactly the set that
            // restoreFromBundle will try to fill.
            if(!binding.isAssigned())
                data.require(binding.getValueType());
        }

        return data;
    }

    public final void restoreFromBundle(DataBundle data)
    {
        FieldBinding binding;
        for(Iterator<FieldBinding> iterator = bindings.iterator(); iterator.hasNext(); )
        {
            binding = iterator.next();
            try
            {
                // Already assigned fields are never overwritten, and a null bundle changes
                // nothing.
                if(!binding.isAssigned())
                {
                	Object value = null;
                	if (data != null)
                		value = data.get(binding.getValueType());
                	if(value != null)
                    {
                		// Field.set rejects a value of the wrong type with
                		// IllegalArgumentException, which is not caught here and reaches the
                		// caller.
                		binding.setValue(target, value);
                    }
                }
            }
            catch(IllegalAccessException e) { }
        }

    }

    public final void clearFields()
    {
        for(Iterator<FieldBinding> iterator = bindings.iterator(); iterator.hasNext();)
        {
            FieldBinding binding = iterator.next();
            // Every flag is reset, so afterwards isAllFieldsSet returns true and saveToBundle
            // lists every kind.
            binding.clearValue(target);
        }

    }
}
