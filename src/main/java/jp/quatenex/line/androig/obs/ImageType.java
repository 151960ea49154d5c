/*
 * Kinds of image and media content, with preview variants for profile and group images.
 */
package jp.quatenex.line.androig.obs;

public enum ImageType {
	IMAGE_PROFILE,
    IMAGE_PROFILE_PREVIEW,
    IMAGE_GROUP,
    IMAGE_GROUP_PREVIEW,
    IMAGE_MESSAGE,
    IMAGE_MESSAGE_ORIGINAL,
    IMAGE_MESSAGE_PREVIEW,
    IMAGE_MESSAGE_MYHOME,
    IMAGE_MESSAGE_MYHOME_PREVIEW,
    VIDEO_MESSAGE,
    AUDIO_MESSAGE,
    FILE_MESSAGE,
    PRIVATE_CHAT_IMAGE_MESSAGE,
    EXTIMAGE_YCON;
	
	/**
	 * Only the profile and group previews count; the message preview kinds return false, and so
	 * does null.
	 */
	public static boolean isPreview(ImageType imagetype){
		return (imagetype == IMAGE_PROFILE_PREVIEW) || (imagetype == IMAGE_GROUP_PREVIEW);
    }
}
