/*
 * Chooses the controller that MediaAttachmentController.create builds; each value has its own
 * case.
 */
package unnamed;

public enum ViewMode
{
    PHOTO,
    VIDEO,
    STICKER,
    LINK,
    MUSIC;
}
