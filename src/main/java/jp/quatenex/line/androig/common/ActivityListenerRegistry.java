/*
 * Lets listeners subscribe to and unsubscribe from an activity's lifecycle callbacks.
 */
package jp.quatenex.line.androig.common;

public interface ActivityListenerRegistry
{
    void addListener(ActivityListener listener);
    
    void removeListener(ActivityListener listener);
}
