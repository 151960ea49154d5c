package com.linecorp.linekeep.bo;

/**
 * The Keep service that owns the local store of contents; held by the loaders through
 * ServiceLocator so the store is set up before a load runs.
 */
public class RepositoryBO
{
    public RepositoryBO()
    {
    }
}
