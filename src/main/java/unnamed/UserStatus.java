/*
 * Maps four user statuses to the fixed ints 1, 6, 7 and 8. findByValue inverts getValue and
 * returns null for any other int, for example 2.
 */
package unnamed;

public enum UserStatus
{
  ALIVE(1),  NOT_JOIN(6),  SUSPENDED(7),  REMOVED(8);
  
  private final int value;
  
  private UserStatus(int value) {
    this.value = value;
  }
  
  public final int getValue()
  {
    return this.value;
  }
  
  public static UserStatus findByValue(int value) {
    switch (value) {
    case 1: 
      return ALIVE;
    case 6: 
      return NOT_JOIN;
    case 7: 
      return SUSPENDED;
    case 8: 
      return REMOVED;
    }
    return null;
  }
}
