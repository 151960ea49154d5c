package com.linecorp.linekeep.bo;

/**
 * A view part that follows only changes to the contents it shows, registered with
 * {@link ContentBo#addObserver}.
 */
public interface ContentObserver extends KeepContentListener
{
}
