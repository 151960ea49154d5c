/*
 * Holds what GiftClickListener needs to open a gift: the product type, the message text as label,
 * the sticker package id, and the product id used as the theme name.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import unnamed.ChatHistoryParameters;
import unnamed.ProductType2;

final class GiftTag
{
    final ProductType2 type;
    final String label;
    final long productId;
    final String themeName;

    GiftTag(ChatHistoryParameters parameters, String label)
    {
        type = parameters.getProductType();
        this.label = label;
        productId = parameters.getStickerPackageId();
        themeName = parameters.getProductId();
    }
}
