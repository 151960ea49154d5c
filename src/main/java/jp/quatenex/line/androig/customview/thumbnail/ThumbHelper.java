/*
 * Maps a ThumbType to the ImageCategory used for its default icon. It also picks a slightly
 * randomised start delay, which ThumbImageView and ThumbLoadListener use as the fade-in offset.
 */
package jp.quatenex.line.androig.customview.thumbnail;

import unnamed.ImageCategory;

public final class ThumbHelper
{
	/**
	 * ThumbTypeからのIconTypeを取得
	 * 
	 * @param type
	 *            ThumbType
	 * @return IconType
	 */
	public static ImageCategory getIconType(ThumbType type)
	{
		if (type != null)
		{
			switch (type)
			{
			case FRIEND_LIST:
			case TALK_MEMBER:
			case TALK_FROM:
			case PUSH_POPUP:
			case CONTACTS_LIST:
			case CALL_HISTORY_LIST:
				return ImageCategory.PROFILE;

			case TALK_LIST:
			case NOTI_CENTER:
				return ImageCategory.PROFILE_TALK_LIST;

			case TALK_CONTACT:
				return ImageCategory.TALK_CONTACT;

			case DEFAULT_LARGE:
				return ImageCategory.LARGE_PROFILE;

			case CONTACT_INFO:
				return ImageCategory.LARGE_CALL;
				
			case PROFILE_POPUP:
				return ImageCategory.DASHBOARD_PROFILE;
			}
		}
		// The switch covers every current constant, so only a null type reaches this fallback.
		return ImageCategory.TALK_CONTACT;
	}

    /**
     * Returns a jitter of 0 to 190 ms in 10 ms steps, because Math.random()*20 truncates to 0..19,
     * which is then multiplied by 10. State 1 adds 300 ms and state 2 adds 1000 ms. Example: a
     * random value of 0.57 gives 11*10 = 110, and with state 1 the result is 410.
     */
    public static long getLoadDelay(int state)
    {
        // 0: delayなし
        // 1: .3秒
        // 2: 1秒
        long animStartTime = (long)(Math.random() * 20) * 10;
        switch(state){
            case 0:
            // Any unknown state is treated like 0, adding no extra delay.
            default:
                break;
            case 1:
                animStartTime += 300;
                break;
            case 2:
                animStartTime += 1000;
                break;
            }
        return animStartTime;
    }
}
