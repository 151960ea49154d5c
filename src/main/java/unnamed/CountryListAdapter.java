/*
 * Backs a country picker list: each row shows a flag, the country name and calling code with the
 * search text highlighted, and a check mark on the country whose code was passed in as selected.
 * setCountries swaps the list and search text and triggers a redraw; getView reuses recycled rows
 * through CountryViewHolder tags.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import jp.quatenex.line.androig.paidcall.model.Country;

/**
 * This class is an adapter for the list of countries.
 */
public final class CountryListAdapter extends BaseAdapter {

    /**
     * Null until setCountries runs; getCount then reports 0.
     */
    private ArrayList<Country> countries;
    /**
     * Fixed at construction and compared with each country's code to place the check mark.
     */
    private String             selectedCode;
    private String             searchText;

    private LayoutInflater     inflater;
    Activity                   activity;
    Resources                  resources;

    public CountryListAdapter(final Activity activity, final String selectedCode) {
        this.activity = activity;
        this.selectedCode = selectedCode;
        inflater = LayoutInflater.from(activity);
        resources = activity.getResources();
    }

    public final void setCountries(final String searchText, final ArrayList<Country> countries) {
        this.searchText = searchText;
        this.countries = countries;
        // Redraws the list at once so the new results show with the new highlight.
        notifyDataSetChanged();
    }

    @Override
    public final boolean hasStableIds() {
        // Ids are positions, and the same position can hold a different country after
        // setCountries, so they are declared unstable.
        return false;
    }

    /**
     * Highlights the search text in "text" when a search text is set.
     * 
     * @param text - The text to show
     * @return - the text, highlighted if a search text is set
     */
    private CharSequence highlight(final String text) {
        // Without a search text the plain text is returned.
        return StringUtils.isNotEmpty(searchText) ? PaidCallTextFormatter.highlightKeyword(activity, searchText, text) : text;
    }

    @Override
    public final int getCount() {
        return countries == null ? 0 : countries.size();
    }

    @Override
    public final Object getItem(final int position) {
        return countries.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        return position;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        CountryViewHolder holder;
        View v = convertView;
        if (v == null) {
            v = inflater.inflate(LayoutIds3.country_list_item, null);
            holder = new CountryViewHolder(this, v);
            v.setTag(holder);
        } else {
            holder = (CountryViewHolder) v.getTag();
        }

        final Country country = countries.get(position);

        // image
        holder.image.setImageResource(country.flagResId);

        // name
        holder.name.setTextColor(activity.getResources().getColor(ColorResources.country_code_list_name_search_color));
        // Name and calling code go through the same highlight, so a search term found in either is
        // marked.
        holder.name.setText(highlight(country.name));

        // country phone code (Ex: Japan, 81)
        holder.phoneCode.setText(highlight(country.getCallingCodeText()));

        // The background is set again on every bind, recycled rows included.
        v.setBackgroundResource(IconResources.country_code_list_item_selector);

        // Show check
        final String checkCode = country.code;
        // TextUtils.equals treats two nulls as equal, so a country without a code is checked when
        // no code was selected.
        if (TextUtils.equals(checkCode, selectedCode)) {
            // Both branches set visibility because a recycled row may still show the check of the
            // country it showed before.
            holder.checkImage.setVisibility(View.VISIBLE);
        } else {
            holder.checkImage.setVisibility(View.GONE);
        }

        return v;
    }
}
