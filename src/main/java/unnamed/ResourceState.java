/*
 * Three resource states, each bound to an integer code that fromValue maps back to its constant.
 */
package unnamed;

public enum ResourceState {
  UPDATED(0),
  DELETED(1),
  RESTRICTED(2),
  ;

  private final int value;

  ResourceState(int value) {
    this.value = value;
  }

  /**
   * Codes outside 0 to 2, such as 3, return null.
   */
  public static ResourceState fromValue(int value) {
    ResourceState resourceState = null;
    switch (value) {
      case 0:
        resourceState = UPDATED;
        break;
      case 1:
        resourceState = DELETED;
        break;
      case 2:
        resourceState = RESTRICTED;
        break;
    }
    return resourceState;
  }
}
