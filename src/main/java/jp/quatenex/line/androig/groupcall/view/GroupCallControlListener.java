/*
 * Callbacks for the call screen's control buttons, one per button, each invoked with no arguments
 * on click.
 */
package jp.quatenex.line.androig.groupcall.view;

public interface GroupCallControlListener
{
    void onMuteClick();
    
    void onSpeakerClick();
    
    void onEndClick();
    
    void onInviteClick();

    void onHideClick();
}
