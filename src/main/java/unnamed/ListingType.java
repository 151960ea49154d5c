/*
 * Tags each result or error delivered to a ResultListener with the listing it belongs to.
 */
package unnamed;

public enum ListingType
{
    POPULAR, 
    NEW, 
    EVENT, 
    MINE, 
    PRODUCT, 
    PRESENT_RECEIVED, 
    PRESENT_SEND, 
    PURCHASE_HISTORY, 
    NONE, 
    PURCHASE, 
    CATEGORY, 
    RECOMMENDATION;
}
