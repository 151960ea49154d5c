package jp.quatenex.line.androig.customview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import jp.quatenex.line.androig.R;

/**
 * The search box's location button: looks the typed query up around the user in the device's
 * map app (an empty query shows the map at the user's position).
 */
final class LocationSearchClickListener implements View.OnClickListener {
    final SearchBoxView owner;

    LocationSearchClickListener(SearchBoxView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String query = owner.getQuery();
        Uri uri = Uri.parse("geo:0,0" + (query != null && query.trim().length() > 0 ? "?q=" + Uri.encode(query.trim()) : ""));
        try {
            owner.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(owner.getContext(), R.string.e_not_installed_googlemap, Toast.LENGTH_SHORT).show();
        }
    }
}
