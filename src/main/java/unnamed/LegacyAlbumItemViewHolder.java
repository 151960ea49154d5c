/*
 * Holds the subviews of an album row, looked up by id, with the same fields and lookups as
 * AlbumItemViewHolder, for callers that use this type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class LegacyAlbumItemViewHolder {
	public ViewGroup photoContainer;
	public TextView titleView;
	public TextView dateView;
	public TextView countView;
	public TextView badgeView;
	public ImageView sharedIcon;
	public View retryButton;
	public int itemSize;

	public LegacyAlbumItemViewHolder(View view, int itemSize) {
		// A null view leaves every field null and itemSize at 0.
		if (view != null) {
			titleView = (TextView) view.findViewById(R.id.album_title_view);
			dateView = (TextView) view.findViewById(R.id.album_date_view);
			countView = (TextView) view.findViewById(R.id.album_count_view);
			badgeView = (TextView) view.findViewById(R.id.album_badge_view);

			sharedIcon = (ImageView) view.findViewById(R.id.shared_icon);
			photoContainer = (ViewGroup) view.findViewById(R.id.image_container);

			retryButton = view.findViewById(R.id.upload_retry_button);
	        this.itemSize = itemSize;
		}
	}
}
