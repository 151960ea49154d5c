/*
 * Opens the recommend-profile selection screen for a contact when the header menu reports its
 * RECOMMEND button; clicks on other buttons are ignored.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.activity.selectchat.SelectChatInnerActivity;

final class RecommendChatHandler {
    private final Activity activity;

    RecommendChatHandler(Activity activity) {
        this.activity = activity;
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onChatRoomHeaderMenuButtonClickedEvent(ChatRoomHeaderMenuButtonClickedEvent event) {
        if(event.getButton().equals(ChatRoomHeaderMenuButton.RECOMMEND)) {
            Contact2 recommendedContact = event.getContact();
            // A missing contact, or a null or empty mid, opens nothing.
            String mid = recommendedContact != null ? recommendedContact.getMid() : null;
            if (!TextUtils.isEmpty(mid)) {
                activity.startActivity(SelectChatInnerActivity.createProfileIntent(activity, mid));
            }
        }
    }
}
