package jp.quatenex.linecafe.android.activity.post;

import android.content.Intent;

/**
 * What a media picker picks: images or videos. createPicker asks any app that can pick (the
 * system picker); createGalleryPicker asks the device's gallery apps.
 */
public enum MediaPickerType {
    IMAGE("image/*", 24803),
    VIDEO("video/*", 24801);

    private final String mimeType;
    private final int requestCode;

    MediaPickerType(String mimeType, int requestCode) {
        this.mimeType = mimeType;
        this.requestCode = requestCode;
    }

    public String getMimeType() {
        return mimeType;
    }

    /** The request code the picked result comes back with. */
    public int getRequestCode() {
        return requestCode;
    }

    public MediaPicker createPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return new MediaPicker(intent, requestCode);
    }

    public MediaPicker createGalleryPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(mimeType);
        if (this == IMAGE) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return new MediaPicker(intent, requestCode);
    }
}
