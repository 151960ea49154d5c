/*
 * Screen listing the members of one transfer, taking the transfer id and ownership flag from the
 * intent; without an id it closes at once. Members are loaded page by page through loadNextPage
 * into MemberListCache and the adapter, and the scroll listener asks for more pages. On the user's
 * own transfer, the header's left button switches an edit mode in which checked members can be
 * removed after a confirm dialog. A long press on a REQUEST member offers the same for that one
 * member. After a successful removal the list reloads and needToUpdate is set, which onBackPressed
 * returns to the caller.
 */
package com.linecorp.linepay.activity.transfer.memberlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.linecorp.linepay.PayBaseFragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.AsyncServiceApi;
import unnamed.DialogUtils;
import unnamed.StringResources;
import unnamed.StringUtils;
import unnamed.TransferMember;
import unnamed.TransferMemberStatus;

public class TransferMemberListActivity extends PayBaseFragmentActivity
{
    /**
     * True while rows can be checked. EditToggleClickListener flips it and resetSelection forces
     * it to false.
     */
    boolean editMode = false;

    boolean isMine = false;
    ListView listView;
    Button actionButton;
    MemberListAdapter adapter;
    String transferId;
    /**
     * Guards against overlapping page requests: loadNextPage sets it and LoadMembersCallback
     * clears it.
     */
    AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Set after a successful removal and reported back in onBackPressed.
     */
    boolean needToUpdate = false;

    @Override
    public final View createContentView()
    {
        return inflateContentView(2130903743);
    }

    @Override
    protected final void initViews()
    {
        super.initViews();
        listView = (ListView)findViewById(2131692185);
        // isMine must already be read from the intent at this point, so initViews runs only after
        // onCreate has read the extras.
        adapter = new MemberListAdapter(this, isMine);
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener(new MemberLongClickListener(this));
        listView.setOnScrollListener(new MemberScrollListener(this));
        listView.setOnItemClickListener(new MemberItemClickListener(this));
        actionButton = (Button)findViewById(2131692187);
        actionButton.setOnClickListener(new InviteClickListener(this));
        getHeader().setLeftButtonLabel(2131168318);
        getHeader().setLeftButtonOnClickListener(new EditToggleClickListener(this));
        // Starts with nothing checked, the action button disabled and the edit controls matching
        // editMode.
        resetSelection();
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        transferId = getIntent().getStringExtra("intent_key_transfer_id");
        isMine = getIntent().getBooleanExtra("intent_key_is_mine", false);
        if(StringUtils.isEmpty(transferId))
        {
            finish();
            return;
        }
        initViews();
        editMode = false;
        // The cache is process-wide, so members left in it are shown without a request. Only an
        // empty cache triggers loading the first page.
        MemberListCache cache = MemberListCache.getInstance();
        List<TransferMember> members = cache.members;
        if(members.isEmpty())
        {
            loadNextPage();
            return;
        } else
        {
            updateTitle(cache.getTotalCount());
            adapter.addItems(members);
            return;
        }
    }

    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent();
        intent.putExtra("intent_key_need_to_upate", needToUpdate);
        // -1 is Activity.RESULT_OK. The result is sent whether or not anything changed.
        setResult(-1, intent);
        finish();
    }

    final void resetSelection()
    {
        // editMode is cleared first so the updateEditMode call below hides the edit panel and
        // checkboxes.
        editMode = false;
        adapter.clearSelection();
        updateActionButton(adapter.getSelectedCount());
        updateEditMode();
    }

    final void updateActionButton(int i)
    {
        // Zero checked rows disable the button with a plain label. Otherwise the label is
        // formatted with the count, for example 3.
        if(i != 0)
        {
            actionButton.setEnabled(true);
            actionButton.setText(getString(2131168152, new Object[] {
                Integer.valueOf(i)
            }));
            return;
        } else
        {
            actionButton.setEnabled(false);
            actionButton.setText(getString(2131166189));
            return;
        }
    }

    final void updateTitle(int i)
    {
        // Uses a plural resource so the header wording follows the member count.
        setHeaderTitle(getResources().getQuantityString(2131296328, i, new Object[] {
            Integer.valueOf(i)
        }));
    }

    final void updateEditMode()
    {
        // For another user's transfer, the edit button is always hidden and the adapter's
        // selection mode is left unchanged.
        if(isMine)
        {
            boolean hasPending = false;
            Iterator<TransferMember> iterator = MemberListCache.getInstance().members.iterator();
            while(iterator.hasNext())
            {
                TransferMember member = iterator.next();
                // The edit button is offered only while at least one cached member is READY or
                // REQUEST. Once every cached member has another status, the button is hidden.
                if(member.status == TransferMemberStatus.READY || member.status == TransferMemberStatus.REQUEST)
                {
                    hasPending = true;
                    break;
                }
            }
            if(hasPending)
            {
                getHeader().showLeftButton();
                int i;
                if(editMode)
                {
                    i = 2131167773;
                } else
                {
                    i = 2131168318;
                }
                getHeader().setLeftButtonLabel(i);
            } else
            {
                getHeader().hideLeftButton();
            }
            adapter.setSelectionMode(editMode);
            LinearLayout linearlayout = (LinearLayout)findViewById(2131692186);
            // The layout found here is shown only in edit mode; 0 is VISIBLE and 8 is GONE.
            if(editMode)
            {
                linearlayout.setVisibility(0);
                return;
            } else
            {
                linearlayout.setVisibility(8);
                return;
            }
        }
        getHeader().hideLeftButton();
    }

    final void loadNextPage()
    {
        // compareAndSet lets only one request run at a time. Calls made while loading is true
        // return at once, such as repeated onScroll events at the list end.
        if(!loading.compareAndSet(false, true))
        {
            return;
        } else
        {
            // nextPage is 1 on an empty cache, so after reload the first page is requested again.
            int i = MemberListCache.getInstance().nextPage();
            AsyncServiceApi.fetchSettingsByIndex(transferId, i, new LoadMembersCallback(this, handler));
            return;
        }
    }

    final void showConfirmDialog(String s, ArrayList<String> arraylist, AsyncTaskCallback<Void> asynctaskcallback)
    {
        // Confirming the dialog removes the given ids and reports the outcome to the callback.
        DialogUtils.showDialog(this, s, new ConfirmDialogClickListener(this, arraylist, asynctaskcallback));
    }

    /**
     * Order matters here. The cache is cleared before loadNextPage so it requests page 1 again,
     * and the adapter is emptied so rows are not shown twice. If a load is still running,
     * loadNextPage returns without sending a new request.
     */
    public final void reload()
    {
        showLoading();
        MemberListCache.getInstance().clear();
        adapter.clearItems();
        loadNextPage();
    }
}
