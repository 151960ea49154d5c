/*
 * Builds the screen in code: a query field, a search button and a result list. search sends a
 * CallRequest whose ProfileInfo holds the region in first and the keyword in second; a result list
 * or a failure both end in show, which replaces the stored spots and the shown labels together on
 * the main thread. Tapping a row reads the spot at that position and starts PaidCallMainActivity
 * with its area code and phone number, so spots and the adapter must always stay in the same
 * order.
 */
package jp.quatenex.line.androig.paidcall.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.common.CallBaseActivity;
import jp.quatenex.line.androig.paidcall.PaidCallMainActivity;
import jp.quatenex.line.androig.paidcall.model.SpotResult;
import unnamed.CallRequest;
import unnamed.ListCallback;
import unnamed.ProfileInfo;
import unnamed.ServiceLocator2;

/**
 * Finds shops and places to call by keyword in the user's region; picking one opens the dial pad
 * with its number.
 */
public class SpotActivity extends CallBaseActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Kept parallel to the adapter: entry i is the spot shown in row i, and show clears and
     * refills both in one step.
     */
    private final List<SpotResult> spots = new ArrayList<SpotResult>();

    private ArrayAdapter<String> adapter;

    private EditText queryText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        queryText = new EditText(this);
        queryText.setSingleLine(true);
        root.addView(queryText);

        Button search = new Button(this);
        search.setText("Search");
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query is trimmed first, so input of only spaces is treated as empty by
                // search.
                search(queryText.getText().toString().trim());
            }
        });
        root.addView(search);

        ListView listView = new ListView(this);
        // Backed by a new mutable ArrayList, which the adapter's clear and add in show need.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Works only because show fills spots and the adapter in the same order.
                SpotResult spot = spots.get(position);
                startActivity(PaidCallMainActivity.createIntent(SpotActivity.this, spot.countryAreaCode, spot.phone, false));
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    final void search(String query) {
        // An empty query returns before any request, so the list keeps the results already shown.
        if (TextUtils.isEmpty(query)) {
            return;
        }
        CallRequest request = new CallRequest();
        request.profileInfo = new ProfileInfo();
        request.profileInfo.first = ServiceLocator2.getRegion();
        request.profileInfo.second = query;
        ServiceLocator2.getRequestHandler().handle(request, new ListCallback() {
            @Override
            public void onResult(List<SpotResult> results) {
                show(results);
            }

            @Override
            public void onFailure() {
                // A failure is shown as an empty list, which clears earlier results; on screen it
                // looks the same as a search with no matches.
                show(new ArrayList<SpotResult>());
            }
        });
    }

    private void show(final List<SpotResult> results) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Results that arrive after the screen started finishing are dropped.
                if (isFinishing()) {
                    return;
                }
                spots.clear();
                adapter.clear();
                // A null result list clears the screen just as a failure does.
                if (results != null) {
                    for (SpotResult spot : results) {
                        spots.add(spot);
                        // Each row reads "name  phone", with two spaces between them.
                        adapter.add(spot.name + "  " + spot.phone);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
