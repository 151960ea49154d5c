/*
 * Purchase modes; fromName maps an intent string to a mode, giving CHANNEL_ITEM for null or
 * unknown names.
 */
package jp.quatenex.line.androig.activity.coin;

enum PurchaseItemMode
{
    CHANNEL_ITEM,
    STICKER_ITEM;

    public static final PurchaseItemMode fromName(String name)
    {
      for (PurchaseItemMode type : values())
        if ((name != null) && (name.equals(type.name()))) {
          return type;
        }

      return CHANNEL_ITEM;
    }
}
