/*
 * Each category is a distinct power-of-two bit, doubled from the one before it: TEXT 1, STICKER 2,
 * IMAGE 4, up to FILE 128. Flags can therefore be ORed into one mask.
 */
package unnamed;

public enum MediaCategory
{
	TEXT(1),

	STICKER(TEXT.flag << 1),

	IMAGE(STICKER.flag << 1),

	VIDEO(IMAGE.flag << 1),

	AUDIO(VIDEO.flag << 1),

	LOCATION(AUDIO.flag << 1),

	CONTACT(LOCATION.flag << 1),

	FILE(CONTACT.flag << 1);

	public final int flag;

	private MediaCategory(int flag)
	{
		this.flag = flag;
	}

	/**
	 * ContentType.NONE maps to TEXT, and any constant not listed returns null. A null ct throws
	 * NullPointerException from the switch.
	 */
	public static MediaCategory fromContentType(ContentType ct)
	{
        MediaCategory result;
        switch(ct)
        {
        case AUDIO:
            result = MediaCategory.AUDIO;
            break;

        case CONTACT:
            result = MediaCategory.CONTACT;
            break;

        case FILE:
            result = MediaCategory.FILE;
            break;

        case IMAGE:
            result = MediaCategory.IMAGE;
            break;

        case LOCATION:
            result = MediaCategory.LOCATION;
            break;

        case NONE:
            result = MediaCategory.TEXT;
            break;

        case STICKER:
            result = MediaCategory.STICKER;
            break;

        case VIDEO:
            result = MediaCategory.VIDEO;
            break;

        default:
            result = null;
            break;
        }

        return result;
	}
}
