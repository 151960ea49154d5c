/*
 * Runnable that deletes stored files and then chat images for each id in the list, in list order.
 * An exception for one id skips the rest of that id's work, and the loop continues with the next
 * id.
 */
package unnamed;

import java.util.List;

import jp.quatenex.line.androig.obs.ObsFileLocator;

final class CleanupChatsTask implements Runnable
{
    private final List<String> chatIds;

    CleanupChatsTask(List<String> chatIds) {
        this.chatIds = chatIds;
    }

    @Override
    public final void run() {
        for (String chatId : chatIds) {
            try {
                ObsFileLocator.deleteObsFiles(chatId);
                ImageFileManager.deleteChatImages(chatId);
            }
            catch (MovieException e) {
            }
            catch (Exception e) {
            }
        }
    }
}
