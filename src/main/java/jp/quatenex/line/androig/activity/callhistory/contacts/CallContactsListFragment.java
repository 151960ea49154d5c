/*
 * Shows a searchable list of callable contacts. Each onStart restarts loader 0 through
 * ContactsLoaderCallbacks, which builds a ContactsCursorLoader from searchQuery and passes the
 * resulting cursor to ContactAdapter. SearchQueryListener changes searchQuery and triggers a
 * reload. Tapping a row launches the item's intent through ContactItemActions, and a row's right
 * button opens its detail. The package-private fields are shared state that those helper classes
 * read and write.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

import android.app.LoaderManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import jp.quatenex.line.androig.customview.SearchBoxView;
import jp.quatenex.line.androig.customview.SearchListener;
import jp.quatenex.line.androig.customview.ZeroView;

import unnamed.DisplayUtils;

public class CallContactsListFragment extends Fragment
    implements android.widget.AdapterView.OnItemClickListener
{

    public CallContactsListFragment()
    {
        // NORMAL matches how the list first appears, so a first load that returns rows changes no
        // visibility.
        viewState = ViewState.NORMAL;
        loaderCallbacks = new ContactsLoaderCallbacks(this);
        searchListener = new SearchQueryListener(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Restores the search text after recreation, so the first load after onStart uses the same
        // filter again.
        if(savedInstanceState != null)
            searchQuery = savedInstanceState.getString("queryString");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(2130903335, null, false);
        searchBox = (SearchBoxView)view.findViewById(2131690780);
        adapter = new ContactAdapter(getActivity());
        listView = (ListView)view.findViewById(2131690781);
        View view1 = new View(view.getContext());
        // A full-width (-1 is MATCH_PARENT), 12dp-high spacer header; it shifts list positions by
        // one, and onItemClick undoes that shift.
        android.widget.AbsListView.LayoutParams layoutparams = new android.widget.AbsListView.LayoutParams(-1, DisplayUtils.dpToPx(12F));
        view1.setLayoutParams(layoutparams);
        listView.addHeaderView(view1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        searchBox.setOnSearchListener(searchListener);
        searchBox.setOnInputViewClickListener(new SearchInputClickListener(this));
        searchBox.setImeOptions(6);
        // This must be set before any row is built, because ContactAdapter hands the listener only
        // to newly created row views.
        itemListener = new ContactItemActions(this);
        adapter.setListener(itemListener);
        return view;
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        reloadContacts();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        bundle.putString("queryString", searchQuery);
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Positions include the spacer header. For example, the first contact arrives as 1 and
        // becomes adapter index 0, while a tap on the header gives -1 and is ignored.
        i -= listView.getHeaderViewsCount();
        if(i >= 0)
        {
            ContactItem contactitem = adapter.getItemAt(i);
            itemListener.onItemIntent(contactitem);
        }
    }

    void reloadContacts()
    {
        // restartLoader discards any running load for id 0 and starts a new one that uses the
        // current searchQuery.
        getActivity().getLoaderManager().restartLoader(0, null, loaderCallbacks);
    }

    private ContactItemListener itemListener;
    private LoaderManager.LoaderCallbacks loaderCallbacks;
    ViewState viewState;
    SearchBoxView searchBox;
    ListView listView;
    ContactAdapter adapter;
    private SearchListener searchListener;
    ZeroView emptyView;
    View searchEmptyView;
    String searchQuery;
}
