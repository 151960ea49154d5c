/*
 * Selects which list the shop screens show: sent gifts, received gifts or purchase history.
 */
package jp.quatenex.line.androig.activity.shop;

public enum ShopListType
{
    PRESENT_BOX_SENT, 
    PRESENT_BOX_RECEIVED, 
    PURCHASE_HISTORY;
}
