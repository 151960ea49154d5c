/*
 * Holds the views of one theme grid cell, looked up once from the cell view so that binding never
 * searches again. showcaseType is kept so the row binder can number popular items.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.ShowcaseType;

final class ShopThemeCellHolder
{
  final ShowcaseType showcaseType;
  final View rootView;
  final TextView nameView;
  final TextView badgeView;
  final View noBadgeView;
  final View priceIconView;
  final TextView priceView;
  final DImageView thumbnailView;
  final ImageView newBadgeView;
  final View errorView;

  ShopThemeCellHolder(View cellView, ShowcaseType showcaseType)
  {
    this.showcaseType = showcaseType;
    this.rootView = cellView;
    // errorView and thumbnailView are toggled by ThumbnailLoadCallback when the image load fails
    // or completes.
    this.errorView = cellView.findViewById(2131693273);
    this.thumbnailView = ((DImageView)cellView.findViewById(2131693274));
    // This child only gets a background here and is not kept as a field.
    cellView.findViewById(2131693275).setBackgroundResource(2130840454);
    this.newBadgeView = ((ImageView)cellView.findViewById(2131693276));
    this.nameView = ((TextView)cellView.findViewById(2131693230));
    this.priceIconView = cellView.findViewById(2131693233);
    this.badgeView = ((TextView)cellView.findViewById(2131693231));
    this.noBadgeView = cellView.findViewById(2131693232);
    this.priceView = ((TextView)cellView.findViewById(2131693234));
  }
}
