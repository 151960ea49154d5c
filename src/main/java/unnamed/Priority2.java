/*
 * Ranks three priority levels with HIGH as 0, so a lower value means a higher level.
 */
package unnamed;

public enum Priority2
{
    HIGH(0),
    MIDDLE(1),
    LOW(2);

    private final int value;
    
    private Priority2(int value)
    {
      this.value = value;
    }
    
    public final int getValue()
    {
      return this.value;
    }
}
