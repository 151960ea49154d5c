/*
 * Caches the flag, check mark, name and calling-code views of one country row, found once at
 * inflation so CountryListAdapter can rebind recycled rows.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * view holder for row of country list
 */
public final class CountryViewHolder {
    /**
     * Back reference to the adapter; nothing in the holder reads it.
     */
    final CountryListAdapter adapter;

    ImageView image;
    TextView  name;
    TextView  phoneCode;
    ImageView checkImage;

    public CountryViewHolder(final CountryListAdapter adapter, final View parent) {
        this.adapter = adapter;
        image = (ImageView) parent.findViewById(ViewIds5.country_image);
        checkImage = (ImageView) parent.findViewById(ViewIds5.country_check_image);
        name = (TextView) parent.findViewById(ViewIds5.country_name_text);
        phoneCode = (TextView) parent.findViewById(ViewIds5.country_phone_code_text);
    }
}
