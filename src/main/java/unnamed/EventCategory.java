/*
 * Lists the categories under which sticker package event listeners register.
 */
package unnamed;

public enum EventCategory
{

    StickerPackage;
}
