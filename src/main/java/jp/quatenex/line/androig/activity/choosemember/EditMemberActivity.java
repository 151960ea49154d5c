package jp.quatenex.line.androig.activity.choosemember;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.friendlist.FriendListPresenter;

import unnamed.ContactDao;
import unnamed.ContactKind;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.ListTab;

/**
 * Edit screen opened from the friends tab menu: lists the friends shown in the friend list, and a
 * tap opens the friend's action dialog (hide, block) through the friend list presenter. The list
 * is read again on every resume and when the presenter reports a block or hide done (it posts the
 * friend list tab), so a hidden or blocked friend leaves it.
 */
public class EditMemberActivity extends BaseActivity
{
    private ListView listView;
    private SimpleCursorAdapter adapter;
    private FriendListPresenter presenter;

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        listView = new ListView(this);
        setContentView(listView);
        adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, null,
                new String[] { "name" }, new int[] { android.R.id.text1 }, 0);
        listView.setAdapter(adapter);
        presenter = new FriendListPresenter(this, new Handler(), ((LineApplication) getApplication()).getEventBus());
        listView.setOnItemClickListener(new MemberClickListener());
        getEventBus().register(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        presenter.resume();
        reload();
    }

    @Subscribe(SubscriberType.MAIN)
    public void onFriendListChanged(ListTab tab)
    {
        if (tab == ListTab.FRIEND_LIST)
        {
            reload();
        }
    }

    private void reload()
    {
        adapter.changeCursor(ContactDao.queryFiltered(DatabaseManager.getReadableDatabase2(DbType.MAIN), null, null, Boolean.FALSE, ContactKind.NORMAL));
    }

    @Override
    protected void onDestroy()
    {
        getEventBus().unregister(this);
        adapter.changeCursor(null);
        presenter.release();
        super.onDestroy();
    }

    /** Opens the tapped friend's action dialog. */
    private final class MemberClickListener implements AdapterView.OnItemClickListener
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            Cursor cursor = adapter.getCursor();
            if (cursor != null && cursor.moveToPosition(position))
            {
                presenter.openFriendProfile(cursor.getString(cursor.getColumnIndex("m_id")));
            }
        }
    }
}
