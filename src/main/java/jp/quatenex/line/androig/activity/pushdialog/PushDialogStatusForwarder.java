package jp.quatenex.line.androig.activity.pushdialog;

/**
 * Passes every observer status event unchanged to PushDialogView.handleEvent.
 */
final class PushDialogStatusForwarder implements PushStatusListener
{
    final PushDialogView owner;
  
    PushDialogStatusForwarder(PushDialogView modelView)
    {
        this.owner = modelView;
    }
  
    @Override
    public final void handleEvent(int type, Object args)
    {
        this.owner.handleEvent(type, args);
    }
}
