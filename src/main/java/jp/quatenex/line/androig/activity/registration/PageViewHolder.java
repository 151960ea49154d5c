/*
 * Holds the inflated view of one intro page with its title, subtitle and icon views, plus the page
 * data and pager position it is bound to. RegistrationIntroAdapter reuses holders: it sets page
 * and position when binding and clears them when the page is destroyed.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.R;

final class PageViewHolder {
    public View itemView;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;
    public RegistrationIntroData page;
    public int position;

    PageViewHolder(ViewGroup parent) {
        super();
        LayoutInflater inflater = ((LayoutInflater) parent.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE));
        // attachToRoot is false because instantiateItem adds the view to the container itself.
        itemView = inflater
                .inflate(R.layout.registration_intro_page_item, parent, false);

        // The layout is expected to use the framework ids title, summary and content for its three
        // views.
        titleView = (TextView) itemView.findViewById(android.R.id.title);
        subtitleView = (TextView) itemView.findViewById(android.R.id.summary);
        iconView = (ImageView) itemView.findViewById(android.R.id.content);
    }

    final void refreshIcon() {
        // page is null once destroyItem has recycled the holder, and iconView is null if the
        // layout lacks the content id; either case does nothing.
        if (page != null && iconView != null) {
            iconView.setImageDrawable(page.icon);
            iconView.invalidate();
        }
    }

}
