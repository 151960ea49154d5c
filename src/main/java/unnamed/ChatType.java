/*
 * Maps three chat kinds to codes 1 to 3, finds a constant by its code through a SparseArray filled
 * at class load, and converts each constant to a ChatKind.
 */
package unnamed;

import android.util.SparseArray;

public enum ChatType
{
    SINGLE(1),
    ROOM(2),
    GROUP(3);

    private static final SparseArray<ChatType> BY_VALUE = new SparseArray(values().length);
    private final Integer value;

    private ChatType(Integer value)
    {
      this.value = value;
    }

    /**
     * Unboxes its argument, so a null argument throws NullPointerException. A code with no
     * constant, such as 4, yields null.
     */
    public static final ChatType fromValue(Integer value)
    {
      return (ChatType)BY_VALUE.get(value.intValue());
    }

    public final Integer getValue()
    {
      return this.value;
    }

    public final ChatKind toChatKind()
    {
      switch (this) {
      case SINGLE:
        return ChatKind.USER;
      case ROOM:
        return ChatKind.ROOM;
      case GROUP:
        return ChatKind.GROUP;
      }
      // Only reached if a constant is added without a case; such a constant then falls back to
      // USER.
      return ChatKind.USER;
    }

    static
    {
      ChatType[] types = values();
      int length = types.length;
      for (int j = 0; j < length; j++) {
        ChatType type = types[j];
        BY_VALUE.put(type.value.intValue(), type);
      }
    }
}
