package com.linecorp.linekeep.bo;

/**
 * The Keep service that owns the user's Keep preferences; held by the loaders through
 * ServiceLocator so the preferences are set up before a load runs.
 */
public class PreferenceBO
{
    public PreferenceBO()
    {
    }
}
