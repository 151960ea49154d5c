package com.linecorp.linekeep.util;

import android.util.Pair;

/**
 * A table column: first is its name, second its SQL type and constraints. toString gives the
 * name, so a column can be used where its name is wanted.
 */
public final class ColumnDef extends Pair<String, String>
{
    public ColumnDef(String name, String type)
    {
        super(name, type);
    }

    public final String getName()
    {
        return first;
    }

    public final String getType()
    {
        return second;
    }

    /** "name type", as it goes into CREATE TABLE. */
    public final String toDefinition()
    {
        return first + " " + second;
    }

    @Override
    public String toString()
    {
        return first;
    }
}
