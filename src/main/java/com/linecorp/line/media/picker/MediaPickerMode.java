/*
 * Lists the picker modes and resolves a mode from its name.
 */
package com.linecorp.line.media.picker;

public enum MediaPickerMode {
    IMAGE,
    /**
     * 카메라
     */
    IMAGE_CAMERA,
    /**
     * 선택시 바로 편집
     */
    IMAGE_CROP_FIRST,
    /*
     * 영상
     */
    VIDEO;

    /**
     * Matches ignoring case, e.g. "video" gives VIDEO; null or unmatched names fall back to IMAGE
     * instead of throwing as valueOf would.
     */
    public static MediaPickerMode fromName(String name) {
        for (MediaPickerMode mode : values()) {
            if(mode.name().equalsIgnoreCase(name)) {
                return mode;
            }
        }

        return MediaPickerMode.IMAGE;
    }
}
