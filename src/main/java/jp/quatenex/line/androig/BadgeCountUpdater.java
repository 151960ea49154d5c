/*
 * Broadcasts the chat room count as a launcher badge addressed to this package's SplashActivity,
 * capped at 999. Any exception, such as from an unloaded application, is swallowed.
 */
package jp.quatenex.line.androig;

import android.content.Context;
import android.content.Intent;

import unnamed.ChatBo;

final class BadgeCountUpdater implements Runnable {

    @Override
    public void run() {
        final int MAX_COUNT = 999;
        ChatBo chatBo = ChatBo.INSTANCE;
        try {
            Context context = ApplicationHolder.getApplication();
            int updateCount = ChatBo.getChatRoomCount();
            // For example, a count of 1500 is sent as 999, while 42 is sent unchanged.
            if (MAX_COUNT < updateCount) {
                updateCount = MAX_COUNT;
            }

            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", updateCount);
            intent.putExtra("badge_count_package_name", context.getPackageName());
            intent.putExtra("badge_count_class_name", context.getPackageName()
            		+ ".activity.SplashActivity");
            context.sendBroadcast(intent);
        }
        catch (Exception e) {
          //swallow it
        }
    }
}
