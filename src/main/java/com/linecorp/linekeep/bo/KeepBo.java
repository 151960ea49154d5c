package com.linecorp.linekeep.bo;

/**
 * The Keep service the media detail pages hold through ServiceLocator while they are shown.
 */
public class KeepBo
{
    public KeepBo()
    {
    }
}
