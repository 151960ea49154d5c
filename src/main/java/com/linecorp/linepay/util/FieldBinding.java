/*
 * Holds one @BoundField field with its annotation settings, which are read once at construction,
 * and resolves typeCode to an AccountDataKind. The assigned flag lives here, not in the target, so
 * only writes made through setValue and clearValue change it.
 */
package com.linecorp.linepay.util;

import java.lang.reflect.Field;

import unnamed.AccountDataKind;

final class FieldBinding
{
    private boolean assigned = false;
    private final Field field;
    private final int maxValue;
    private final boolean required;
    private int minValue;
    private final AccountDataKind valueType;

    public FieldBinding(Field targetField)
    {
        field = targetField;
        BoundField boundField = (BoundField)field.getAnnotation(BoundField.class);
        maxValue = boundField.maxValue();
        valueType = AccountDataKind.fromCode(boundField.typeCode());
        required = boundField.required();
        minValue = boundField.minValue();
    }

    public final AccountDataKind getValueType()
    {
        return valueType;
    }

    public final boolean isRequired()
    {
        return required;
    }

    public final void setValue(Object target, Object newValue) throws IllegalAccessException
    {
        field.set(target, newValue);
        // Reached only if field.set did not throw, so a failed write leaves the flag as it was.
        assigned = true;
    }

    public final boolean isAssigned()
    {
        return assigned;
    }

    public final void clearValue(Object target)
    {
        try
        {
            field.set(target, null);
        }
        catch(Throwable t) { }
        // Reset even if nulling failed, for example on a primitive field, which rejects null.
        assigned = false;
    }
}
