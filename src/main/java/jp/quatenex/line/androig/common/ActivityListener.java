/*
 * Callbacks that CommonBaseActivity sends to registered listeners on destroy, resume and pause.
 */
package jp.quatenex.line.androig.common;

public interface ActivityListener
{
    void onActivityDestroy();
    
    void onActivityResume();
    
    void onActivityPause();
}
