/*
 * Builds the country list once in onCreate from the platform's ISO region codes, keeps only the
 * codes the resolver maps to a Country, and shows them in a single-choice list view. The row order
 * must match the countries list, because a tap's position indexes that list to read back the
 * region code. A caller starts it with the intent from createIntent and reads the result extra in
 * its activity result.
 */
package jp.quatenex.line.androig.paidcall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import jp.quatenex.line.androig.common.CallBaseActivity;
import jp.quatenex.line.androig.paidcall.model.Country;
import unnamed.CountryResolver;

/**
 * Lets the user pick the country of the number to call from every country with a calling code,
 * sorted by name, the current one checked. The chosen region code goes back in
 * "selected_country_code".
 */
public class CountryCodeActivity extends CallBaseActivity {

    private static final String EXTRA_CURRENT_COUNTRY_CODE = "current_country_code";

    private static final String EXTRA_SELECTED_COUNTRY_CODE = "selected_country_code";

    /**
     * Filled in onCreate and read by position in the click listener, so its order is the order of
     * the rows on screen.
     */
    private final List<Country> countries = new ArrayList<Country>();

    public static Intent createIntent(Context context, String currentCountryCode) {
        Intent intent = new Intent(context, CountryCodeActivity.class);
        intent.putExtra(EXTRA_CURRENT_COUNTRY_CODE, currentCountryCode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Regions the resolver returns null for are skipped, so the list can be shorter than
        // getISOCountries().
        for (String region : Locale.getISOCountries()) {
            Country country = CountryResolver.findByRegion(region);
            if (country != null) {
                countries.add(country);
            }
        }
        // Sorting happens before the labels are built, so index i of labels and index i of
        // countries always name the same country.
        Collections.sort(countries);

        List<String> labels = new ArrayList<String>();
        String current = getIntent().getStringExtra(EXTRA_CURRENT_COUNTRY_CODE);
        // Stays -1 when no country code matches the current one, and then no row is checked or
        // scrolled to.
        int checked = -1;
        for (int i = 0; i < countries.size(); i++) {
            Country country = countries.get(i);
            labels.add(country.name + " (+" + country.dialCode + ")");
            // Case is ignored, so a current code of "jp" checks the same row as "JP".
            if (country.code.equalsIgnoreCase(current == null ? "" : current)) {
                checked = i;
            }
        }

        ListView listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, labels));
        if (checked >= 0) {
            listView.setItemChecked(checked, true);
            // setSelection scrolls the checked row into view, since the list can be longer than
            // the screen.
            listView.setSelection(checked);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent result = new Intent();
                // The tapped position is also the index into countries, because the labels were
                // built from that list in the same order.
                result.putExtra(EXTRA_SELECTED_COUNTRY_CODE, countries.get(position).code);
                setResult(Activity.RESULT_OK, result);
                finish();
            }
        });
        setContentView(listView);
    }
}
