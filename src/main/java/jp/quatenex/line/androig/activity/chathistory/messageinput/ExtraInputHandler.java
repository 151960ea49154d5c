/*
 * Contract for an extra input surface: state query, dismissal, back handling, reset.
 */
package jp.quatenex.line.androig.activity.chathistory.messageinput;

public interface ExtraInputHandler
{
    boolean isActive();
    
    void dismiss();
    
    boolean canHandleBack();
    
    void reset();
}
