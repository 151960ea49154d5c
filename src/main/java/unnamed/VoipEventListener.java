/*
 * Callback that EventBus invokes with a status and an optional data object.
 */
package unnamed;

public abstract interface VoipEventListener
{
  public abstract void onEvent(VoipStatus status, Object data);
}
