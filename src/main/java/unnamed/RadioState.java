/*
 * Radio activity states read by RadioStateMonitor and StateCheckTask; Init is the monitor's
 * starting value.
 */
package unnamed;

public enum RadioState
{
  Init,  FACH,  DCH,  Typing;
  
  private RadioState() {}
}
