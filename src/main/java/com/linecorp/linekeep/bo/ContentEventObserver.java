package com.linecorp.linekeep.bo;

/**
 * A view part that follows the events of the contents it shows, registered with
 * {@link ContentBo#addObserver}.
 */
public interface ContentEventObserver extends ContentEventListener
{
}
