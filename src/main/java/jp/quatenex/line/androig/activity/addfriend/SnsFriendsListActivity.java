/*
 * Lists one social network's friends from the local database and filters them by name through a
 * search box. The network comes from the intent's int extra, defaulting to Facebook's value, and
 * names both the header title and the empty-list text. The cursor adapter is built in onCreate and
 * re-run with the current search query on every onResume. The header's right button and sendInvite
 * log in to the network with the stored access token.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.SearchBoxView;

import unnamed.AccessTokenStore;
import unnamed.ShareTitleProvider;
import unnamed.SnsIdType;

public class SnsFriendsListActivity extends BaseActivity
{
    final Handler uiHandler;
    SnsIdType snsType;
    private ListView friendListView;
    private SnsFriendsListCursorAdapter cursorAdapter;
    private SearchBoxView searchBox;
    
    public SnsFriendsListActivity() {
        super();
        this.uiHandler = new SnsFriendsHandler(this);
    }
    
    /**
     * The network travels as its int value and is read back with SnsIdType.fromValue in onCreate.
     */
    public static final Intent createIntent(final SnsIdType snsIdType) {
        final Intent intent = new Intent(ApplicationHolder.getApplication(), SnsFriendsListActivity.class);
        intent.putExtra("snsIdType", snsIdType.getValue());
        return intent;
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        super.setContentView(2130904037);
        this.snsType = SnsIdType.fromValue(this.getIntent().getIntExtra("snsIdType", SnsIdType.FACEBOOK.getValue()));
        final Header header = (Header)this.findViewById(2131689493);
        header.setTitle(this.getString(2131166909, ShareTitleProvider.getTitle(this.snsType)));
        header.setRightButtonIcon(2130838942);
        header.setRightButtonOnClickListener(new SnsLoginClickListener(this));
        final TextView textView = (TextView)this.findViewById(2131693279);
        textView.setText(this.getString(2131166680, ShareTitleProvider.getTitle(this.snsType)));
        (this.friendListView = (ListView)this.findViewById(2131693278)).setDividerHeight(0);
        this.friendListView.setDivider(null);
        // The text view doubles as the list's empty view, so it shows whenever the adapter has no
        // rows.
        this.friendListView.setEmptyView(textView);
        this.cursorAdapter = new SnsFriendsListCursorAdapter(this, this.snsType);
        this.friendListView.setAdapter(this.cursorAdapter);
        (this.searchBox = (SearchBoxView)this.findViewById(2131691567)).setOnSearchListener(new SnsFriendsSearchListener(this));
    }
    
    final void filterFriends(final String s) {
        if (this.cursorAdapter != null) {
            this.cursorAdapter.filterByName(s);
        }
    }
    
    /**
     * Reads the saved access token for this screen's network and passes it, with the given type,
     * to SnsLoginHelper; the result goes to SnsFriendsCallbackListener.
     */
    final void sendInvite(final SnsIdType snsIdType) {
        final String accessToken = AccessTokenStore.getAccessToken(this.context, this.snsType);
        new SnsLoginHelper(this).loginWithSns(snsIdType, accessToken, new SnsFriendsCallbackListener(this));
    }
    
    final void loadFriends() {
        // A suspended adapter is not requeried.
        if (!this.cursorAdapter.isSuspended()) {
            this.cursorAdapter.requery();
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.cursorAdapter.beginRefresh();
        this.setupDecorView();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        if (this.cursorAdapter == null) {
            this.cursorAdapter = new SnsFriendsListCursorAdapter(this, this.snsType);
            this.friendListView.setAdapter(this.cursorAdapter);
        }
        // Reapplying the query on each resume rebuilds the cursors, so changes made while away
        // appear; an empty query restores the full list.
        this.filterFriends(this.searchBox.getQuery());
    }
}
