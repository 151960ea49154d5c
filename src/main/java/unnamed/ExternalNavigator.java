package unnamed;

import android.content.Context;
import android.text.TextUtils;

import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerMainActivity;

/**
 * Opens screens outside the current one from the sticker keyboard.
 */
public final class ExternalNavigator {

    /** Where the shop was opened from, for the shop's source tag. */
    static final String SOURCE_STICKER_KEYBOARD = "sticker_keyboard";

    private ExternalNavigator() {
    }

    /**
     * Opens the sticker shop from the keyboard; the chat partner's mid (empty outside a one-to-one
     * chat) goes with the source tag, so a purchase can be offered as a present to them.
     */
    public static void openPayUrl(Context context, String toMid) {
        String source = TextUtils.isEmpty(toMid) ? SOURCE_STICKER_KEYBOARD : SOURCE_STICKER_KEYBOARD + ":" + toMid;
        ShopStickerMainActivity.start(context, source);
    }
}
