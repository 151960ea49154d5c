/*
 * The three gift list kinds; GiftManager picks the service call from them.
 */
package unnamed;

public enum GiftType
{
    PURCHASED,
    
    SENT_PRESENT,
    
    RECEIVED_PRESENT;

}
