package com.linecorp.linekeep.enums;

import unnamed.ColorIds;

/**
 * Colours of the Keep screens by use.
 */
public enum ColorType
{
    TEXT(ColorIds.top_darknavy02);

    public final int colorRes;

    ColorType(int colorRes)
    {
        this.colorRes = colorRes;
    }
}
