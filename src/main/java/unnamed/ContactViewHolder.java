package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * view holder for row of auto-complete list
 */
final class ContactViewHolder {
    final ContactSuggestAdapter adapter;

    public ImageView photo;
    public TextView  name;
    public TextView  phone;

    /**
     * Looks up the three row views once per inflated row, so a recycled row needs no new lookups.
     */
    public ContactViewHolder(final ContactSuggestAdapter adapter, final View view) {
        this.adapter = adapter;
        photo = (ImageView) view.findViewById(ViewIds5.auto_complete_list_photo_image);
        name = (TextView) view.findViewById(ViewIds5.auto_complete_list_name_txt);
        phone = (TextView) view.findViewById(ViewIds5.auto_complete_list_phone_number_txt);
    }
}
