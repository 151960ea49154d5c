/*
 * Holds the views of one notice row and binds a Notification2 to them. bind copies the id, support
 * flag and link URL into volatile fields that ItemClickListener reads on a tap. It also sets the
 * background, profile thumbnail, title, optional summary, time and type icon. recycle drops the
 * URLs when the list scraps the row, and updateTime hides the time when the timestamp is zero.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.myhome.android.model.Notification2;
import jp.quatenex.myhome.android.view.ItemViewHolder;

final class PostItemViewHolder implements ItemViewHolder
{
	private String thumbUrl;
	private ImageView badgeView;
	private long timestamp;
	private TextView subtitleView;
	private TextView nameView;
	private View subtitleDivider;
	private TextView timeView;
	private View rootView;
	private ThumbImageView thumbView;
	/**
	 * Read by ItemClickListener on a tap; volatile so that values written by bind are visible to
	 * other threads.
	 */
	volatile long postId;
	volatile boolean hasBadge;
	volatile String linkUrl;

	PostItemViewHolder(Context context)
	{
		// Inflated with no parent; the list attaches the root view when the adapter returns it.
		this.rootView = LayoutInflater.from(context).inflate(2130903664, null);
		this.rootView.setWillNotCacheDrawing(true);
		this.thumbView = ((ThumbImageView)this.rootView.findViewById(2131691837));
		this.nameView = ((TextView)this.rootView.findViewById(2131689614));
		this.subtitleView = ((TextView)this.rootView.findViewById(2131691838));
		this.subtitleDivider = this.rootView.findViewById(2131691839);
		this.timeView = ((TextView)this.rootView.findViewById(2131689607));
		this.badgeView = ((ImageView)this.rootView.findViewById(2131689685));
	}

	@Override
	public final void recycle()
	{
		// Synchronized on the holder, the same lock bind holds while setting the thumbnail, so
		// recycle cannot clear thumbUrl between its assignment and its use.
		synchronized (this)
		{
			this.linkUrl = null;
			this.thumbUrl = null;
			return;
		}
	}

	@Override
	public final View getRootView()
	{
		return this.rootView;
	}

	final void bind(Notification2 item)
	{
		this.postId = item.id;
		this.hasBadge = item.isSupported();
		this.linkUrl = item.linkUrl;
		this.timestamp = item.timestamp;
		// Read items get a different background resource from unread ones.
		this.rootView.setBackgroundResource(item.read ? 2130840420 : 2130840421);
		if (StringUtils.isNotEmpty(item.profileId))
		{
			synchronized (this)
			{
				this.thumbUrl = item.profileId;
				// The no-image placeholder is used only when the item has neither a profile-image
				// flag nor a profile path.
				if (!item.hasProfileImage && !StringUtils.isNotEmpty(item.profilePath))
					this.thumbView.setProfileNoImage(this.thumbUrl, ThumbType.FRIEND_LIST);
				else
					this.thumbView.setProfileImage(this.thumbUrl, item.profilePath, ThumbType.FRIEND_LIST);
			}
		}
		// A null title falls back to a string resource; an empty title is shown as it is.
		if (item.title != null)
			this.nameView.setText(item.title);
		else
			this.nameView.setText(2131165270);
		if ((item.summary != null) && (StringUtils.isNotEmpty(item.summary.text)))
		{
			this.subtitleView.setText(item.summary.text);
			ViewUtils.setVisibility(this.subtitleView, 0);
			ViewUtils.setVisibility(this.subtitleDivider, 0);
		}
		else
		{
			ViewUtils.setVisibility(this.subtitleView, 8);
			ViewUtils.setVisibility(this.subtitleDivider, 8);
		}
		updateTime();
		ImageView localImageView = this.badgeView;
		int iconRes;
		// Supported items pick an icon by type code, with a default for unknown codes; unsupported
		// items use the icon given by Notification2.
		if (this.hasBadge)
		{
			switch (item.type)
			{
				case 1001:
					iconRes = 2130839397;
					break;
				case 2001:
					iconRes = 2130841368;
					break;
				case 2002:
					iconRes = 2130841369;
					break;
				case 2003:
					iconRes = 2130841370;
					break;
				case 2004:
					iconRes = 2130841371;
					break;
				case 2005:
					iconRes = 2130841372;
					break;
				case 2006:
					iconRes = 2130841373;
					break;
				case 3001:
					iconRes = 2130839401;
					break;
				case 4001:
					iconRes = 2130839396;
					break;
				case 4002:
					iconRes = 2130839400;
					break;
				case 5001:
					iconRes = 2130839398;
					break;
				case 5002:
					iconRes = 2130839402;
					break;
				default:
					iconRes = 2130839399;
					break;
			}
		}
		else
		{
			iconRes = Notification2.unsupportedIconResource();
		}
		localImageView.setImageResource(iconRes);
		this.subtitleView.requestLayout();
	}

	final void updateTime()
	{
		// A zero timestamp hides both the divider and the time; a nonzero one shows only the time
		// view, leaving the divider as bind set it.
		if (this.timestamp == 0L)
		{
			ViewUtils.setVisibility(this.subtitleDivider, 8);
			ViewUtils.setVisibility(this.timeView, 8);
			return;
		}
		this.timeView.setText(TimeFormatter.format(this.timestamp));
		ViewUtils.setVisibility(this.timeView, 0);
	}
}
