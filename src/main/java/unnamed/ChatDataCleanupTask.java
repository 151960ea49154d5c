/*
 * Runnable that deletes one chat's stored files and then its album data. A MovieException from the
 * file step skips image deletion but not the album step, whose exceptions are all ignored.
 */
package unnamed;

import jp.quatenex.line.androig.obs.ObsFileLocator;

final class ChatDataCleanupTask
    implements Runnable
{
    private final String chatId;

    ChatDataCleanupTask(String chatId) {
        this.chatId = chatId;
    }

    @Override
    public final void run() {
        try {
            ObsFileLocator.deleteObsFiles(chatId);
            ImageFileManager.deleteChatImages(chatId);
        } catch (MovieException e) {
            // nothing to do.
        }
        try {
            AlbumShareHelper.getInstance().deleteAlbumData(this.chatId);
        }
        catch (Exception e) {
            // ignore.
        }
    }
}
