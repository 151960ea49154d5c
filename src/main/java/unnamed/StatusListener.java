/*
 * Callback that receives a group id and the boolean status computed for it.
 */
package unnamed;

public interface StatusListener
{
    void onStatus(String groupId, boolean inProgress);
}
