/*
 * Names each place a thumbnail is shown. getPixelSize reads that place's side length in pixels
 * from a dimension resource, and isListType reports whether that place is a list. ThumbImageView
 * uses both to build its image keys.
 */
package jp.quatenex.line.androig.customview.thumbnail;

import android.content.Context;

public enum ThumbType
{
	FRIEND_LIST,
	TALK_LIST,
	TALK_FROM,
	TALK_MEMBER,
	NOTI_CENTER,
	TALK_CONTACT,
	PUSH_POPUP,

	CONTACTS_LIST,
	CALL_HISTORY_LIST,

	// Profile popup
	PROFILE_POPUP,

	// contact info
	CONTACT_INFO,

	// other large
	DEFAULT_LARGE;

	// ThumbTypeごとの画像サイズ(px)を返す。対象外の場合は0
	public static int getPixelSize(Context context, ThumbType type)
	{
		// r holds a dimension resource id, which getDimensionPixelSize resolves below.
		int r;
		if (type != null)
		{
			switch (type)
			{
				case FRIEND_LIST:
					r = 2131362079;
					break;

				case TALK_LIST:
					r = 2131362421;
					break;

				case TALK_CONTACT:
					r = 2131362422;
					break;

				case TALK_FROM:
					r = 2131362420;
					break;

				case NOTI_CENTER:
				    r = 2131362418;
				    break;

				case CALL_HISTORY_LIST:
				    r = 2131361921;
				    break;

				case CONTACTS_LIST:
				// CONTACTS_LIST and PUSH_POPUP share one dimension.
				case PUSH_POPUP:
					r = 2131362427;
					break;

				default:
					// TALK_MEMBER, PROFILE_POPUP, CONTACT_INFO and DEFAULT_LARGE land here, so
					// they get -1, which fails the check below and makes the method return 0.
					r = -1;
			}
			if (r > 0)
			{
				// The resource value is converted to whole pixels for the current display density.
				return context.getResources().getDimensionPixelSize(r);
			}
		}
		return 0;
	}

	// ListViewで表示されるタイプかどうか
	public static final boolean isListType(ThumbType type)
	{
		if (type != null)
		{
			switch (type)
			{
				case FRIEND_LIST:
				case CALL_HISTORY_LIST:
				case CONTACTS_LIST:
				case TALK_LIST:
				case TALK_FROM:
				case TALK_MEMBER:
				case NOTI_CENTER:
				case PUSH_POPUP:
				case PROFILE_POPUP:
					return true;
			}
		}
		// TALK_CONTACT, CONTACT_INFO, DEFAULT_LARGE and null all reach this line.
		return false;
	}
}
