/*
 * Spinner adapter for country entries in which header entries (those with a null or empty code)
 * appear grey and cannot be picked. Colors are resolved once in the constructor. In the closed
 * spinner, only the selected position builds a real row, decorated by owner.getDropDownView. Other
 * positions reuse convertView or one shared placeholder view.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import jp.quatenex.line.androig.R;

final class CountryArrayAdapter extends ArrayAdapter<CountryEntry> {

    final SpinnerController owner;

    /**
     * 0 means the row layout itself is the TextView, so no child lookup is made.
     */
    private int textViewResId;

    private final int disabledTextColor;

    private final int disabledBackgroundColor;

    private final int enabledTextColor;

    private final int enabledBackgroundColor;

    /**
     * Created once and returned for every non-selected position that has no convertView, so one
     * View instance may stand for many positions.
     */
    private View placeholderView;

    CountryArrayAdapter(SpinnerController owner, Context context, int resource, int textViewResId) {
        super(context, resource, textViewResId);
        this.owner = owner;
        this.textViewResId = textViewResId;
        disabledTextColor = context.getResources().getColor(R.color.no_country);
        disabledBackgroundColor = context.getResources().getColor(R.color.no_country_bg);
        enabledTextColor = context.getResources().getColor(R.color.black);
        enabledBackgroundColor = context.getResources().getColor(R.color.white);
    }

    @Override
    public final View getDropDownView(final int position, View convertView, ViewGroup parent) {

        // Header entries come back disabled and get the disabled colors.
        final boolean enabled = isSelectable(getItem(position));

        final View v = super.getDropDownView(position, convertView, parent);

        TextView textView;
        if (textViewResId == 0) {
            textView = (TextView) v;
        }
        else {
            textView = (TextView) v.findViewById(textViewResId);
        }

        // Both colors are set on every call because rows are recycled; a reused header row would
        // otherwise stay grey.
        textView.setTextColor(enabled ? enabledTextColor : disabledTextColor);
        textView.setBackgroundColor(enabled ? enabledBackgroundColor : disabledBackgroundColor);
        return v;
    }

    @Override
    public final boolean isEnabled(int position) {
        // Returning false keeps header rows from being chosen in the drop-down.
        return isSelectable(getItem(position));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Only the spinner's current selection gets a full view, passed through the owner for
        // decoration.
        if (owner.spinner.getSelectedItemPosition() == position) {
            convertView = owner.getDropDownView(position, super.getView(position, convertView, parent));
        }
        else if (convertView == null) {
            // A non-selected position with a non-null convertView returns that view unchanged, as
            // handled at the end.
            if (placeholderView == null) {
                placeholderView = super.getView(position, convertView, parent);
            }
            return placeholderView;
        }
        return convertView;
    }

    private static boolean isSelectable(CountryEntry data) {
        // Stricter than CountryEntry.isValid, which only tests for null: an empty code is
        // selectable there but not here.
        return data != null && !TextUtils.isEmpty(data.code);
    }
}
