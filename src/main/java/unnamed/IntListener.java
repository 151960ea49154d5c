/*
 * Callback that receives the integer event code EventDispatcher delivers on its executor.
 */
package unnamed;

public interface IntListener {
    void onEvent(int event);
}
