/*
 * Runnable that EventBus posts to the main looper; it calls the chosen listener's onEvent with the
 * status and data captured at dispatch time.
 */
package unnamed;

final class EventDispatchTask2
  implements Runnable
{
  final EventBus bus;
  final VoipEventListener listener;
  final VoipStatus status;
  final Object data;

  EventDispatchTask2(EventBus bus, VoipEventListener listener, VoipStatus status, Object data)
  {
    this.bus = bus;
    this.listener = listener;
    this.status = status;
    this.data = data;
  }

  public final void run() {
    this.listener.onEvent(this.status, this.data);
  }
}
