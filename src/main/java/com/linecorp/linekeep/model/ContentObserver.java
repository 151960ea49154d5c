package com.linecorp.linekeep.model;

import java.util.List;

/**
 * Told by a {@link ContentObservable} when the keep content lists change.
 */
public abstract class ContentObserver
{
    /** The lists changed as a whole. */
    public abstract void onChanged();

    /** Only the contents with these ids changed. */
    public abstract void onChanged(List<String> ids);

    /** The contents with these server ids were removed. A full change by default. */
    public void onRemoved(List<String> serverIds)
    {
        onChanged();
    }
}
