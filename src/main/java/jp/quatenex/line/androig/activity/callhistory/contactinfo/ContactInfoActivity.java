/*
 * Screen showing contact details for a call-history entry. createIntent packs the entry into
 * intent extras, and onCreate inflates the root layout and hands it to a ContactInfoController.
 * onResume has the controller reload from the intent on every resume. It also records a screen
 * view whose name depends on whether the mid is a group or a ROOM-type chat. onDestroy tells the
 * controller to destroy.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;

import unnamed.AnalyticsTracker;
import unnamed.ChatDao;
import unnamed.ChatRoomInfo;
import unnamed.ChatType;
import unnamed.GroupTable;

@GAScreenTracking(b = false)
public class ContactInfoActivity
    extends BaseActivity
{
    private ContactInfoController controller;
    private View rootView;

    /**
     * recentfavoriteId is stored under the key "contactId", so readers must use that key;
     * historiesId travels as an int array.
     */
    public static Intent createIntent(Context context, String mid, String recentfavoriteId, String name, String countryCode, String phoneNumber, String spotCategory, String voipType, int[] historiesId, boolean needCheckUpdate)
    {
        Intent intent = new Intent(context, ContactInfoActivity.class);
        intent.putExtra("mid", mid);
        intent.putExtra("contactId", recentfavoriteId);
        intent.putExtra("name", name);
        intent.putExtra("countryCode", countryCode);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("spotCategory", spotCategory);
        intent.putExtra("voipType", voipType);
        intent.putExtra("historiesId", historiesId);
        intent.putExtra("needCheckUpdate", needCheckUpdate);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(2130903185, null);
        setContentView(rootView);
        // Built after setContentView, so the controller receives the root view already attached.
        controller = new ContactInfoController(this, rootView);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on each resume, not only the first, so returning to the screen reloads from the
        // same intent.
        controller.loadFromIntent(getIntent());
        String mid = getIntent().getStringExtra("mid");
        // An empty or missing mid records no screen view.
        if (!TextUtils.isEmpty(mid)) {
            boolean isGroup = GroupTable.existsGroup(mid);
            new ChatDao();
            ChatRoomInfo contains = ChatDao.getChat(mid);
            // A null chat from getChat counts as not a group, unless the group table knows the
            // mid.
            if (isGroup || (contains != null && contains.getChatType() == ChatType.ROOM)) {
                AnalyticsTracker.getInstance().trackScreen("calls_contacts_groupinfo");
            } else {
                AnalyticsTracker.getInstance().trackScreen("calls_contacts_info");
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Controller teardown runs after the base class's onDestroy.
        controller.destroy();
    }
}
