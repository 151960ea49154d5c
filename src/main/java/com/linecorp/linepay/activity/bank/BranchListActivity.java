/*
 * Branch search screen for one financial corporation, whose id comes from the intent. A search
 * from the button or the keyboard action resets to page 1, clears the adapter and fetches that
 * page. The footer button fetches the next page using the current query text. Each fetch shows a
 * blocking progress dialog and hands the result to BranchListCallback on the activity's handler,
 * and the soft keyboard is asked for 500 ms after creation.
 */
package com.linecorp.linepay.activity.bank;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.PayBaseFragmentActivity;

import unnamed.AsyncServiceApi;

public class BranchListActivity extends PayBaseFragmentActivity
    implements android.view.View.OnClickListener
{

    String financialCorpId;

    BranchListAdapter adapter;

    /**
     * 1-based page of the last request; each new search resets it to 1.
     */
    int page;

    ListView listView;

    EditText searchInput;

    ImageButton searchButton;

    View emptyView;

    View footerView;

    public BranchListActivity()
    {
        adapter = null;
        page = 1;
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        initViews();
        financialCorpId = getIntent().getStringExtra("intent_key_financial_corp_id");
        hideProgress();
        // KeyboardShowTask later shows the keyboard for whichever view holds focus at that time.
        handler.postDelayed(new KeyboardShowTask(this), 500L);
    }

    @Override
    public final View createContentView()
    {
        return inflateContentView(2130903690);
    }

    @Override
    protected final void initViews()
    {
        super.initViews();
        listView = (ListView)findViewById(2131691938);
        // The header goes on the list before setAdapter; the footer is only inflated and given the
        // click listener here.
        listView.addHeaderView(getLayoutInflater().inflate(2130903692, null, false));
        footerView = getLayoutInflater().inflate(2130903691, null, false);
        footerView.findViewById(2131691939).setOnClickListener(this);
        adapter = new BranchListAdapter(this, this);
        listView.setAdapter(adapter);
        searchButton = (ImageButton)findViewById(2131691936);
        searchButton.setOnClickListener(this);
        searchInput = (EditText)findViewById(2131691935);
        searchInput.setOnEditorActionListener(new SearchSubmitListener(this));
        emptyView = findViewById(2131691937);
        // Focus on the search field lets the delayed keyboard request target it.
        searchInput.requestFocus();
        setHeaderTitle(2131168170);
    }

    @Override
    public void onClick(View view)
    {
        // Null views are ignored; the query text is read before the id is checked.
        if (view != null)
        {
            String s = searchInput.getText().toString();
            if (view.getId() == 2131691936)
            {
                setKeyboardVisible(false);
                page = 1;
                adapter.clearItems();
                searchBranches(financialCorpId, s, page);
                return;
            }
            if (view.getId() == 2131691939)
            {
                // A next-page tap keeps the items already listed and appends to them through the
                // same callback path.
                page = 1 + page;
                searchBranches(financialCorpId, s, page);
                return;
            }
        }
    }

    /**
     * s is the corporation id, s1 the query text and l the page number.
     */
    final void searchBranches(String s, String s1, int l)
    {
        showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        AsyncServiceApi.fetchPagedList(s, s1, l, new BranchListCallback(this, handler));
    }

    final void setKeyboardVisible(boolean flag)
    {
        InputMethodManager inputmethodmanager = (InputMethodManager)getSystemService("input_method");
        if (inputmethodmanager != null)
        {
            if (flag)
            {
                inputmethodmanager.showSoftInput(getCurrentFocus(), 0);
                return;
            } else
            {
                // Hiding needs a focused view for its window token, so getCurrentFocus must not be
                // null here.
                inputmethodmanager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return;
            }
        } else
        {
            return;
        }
    }
}
