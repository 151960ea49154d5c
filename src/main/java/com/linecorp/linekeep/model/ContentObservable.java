/*
 * Fans change events out to every registered ContentObserver, walking the list from last to first
 * while holding its lock.
 */
package com.linecorp.linekeep.model;

import android.database.Observable;

import java.util.List;

/**
 * Keeps the registered {@link ContentObserver}s and tells each of them of a change, newest first.
 */
public class ContentObservable extends Observable<ContentObserver>
{
    public void notifyObservers()
    {
        synchronized (mObservers) {
            // Counting down means the newest observer hears first, and an observer that
            // unregisters itself during its callback only shifts entries already visited.
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }
    }

    public void notifyObservers(List<String> ids)
    {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged(ids);
            }
        }
    }

    public void notifyRemoved(List<String> serverIds)
    {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                // Observers that do not override onRemoved get a full onChanged instead.
                mObservers.get(i).onRemoved(serverIds);
            }
        }
    }
}
