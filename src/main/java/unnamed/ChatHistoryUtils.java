package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Reads the result of a screen the chat started for a result: whether the chat must reload what
 * it shows (the screen reported RESULT_OK).
 */
public final class ChatHistoryUtils {
    private static final ChatHistoryUtils INSTANCE = new ChatHistoryUtils();

    private ChatHistoryUtils() {
    }

    public static ChatHistoryUtils getInstance() {
        return INSTANCE;
    }

    public static BooleanOption handleResult(int requestCode, int resultCode, Intent data) {
        return new BooleanOptionBuilder().setEnabled(resultCode == Activity.RESULT_OK).build();
    }
}
