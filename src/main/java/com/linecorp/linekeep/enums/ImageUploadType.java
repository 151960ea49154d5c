package com.linecorp.linekeep.enums;

/**
 * Quality an image was uploaded with, as picked in the photo picker. code is what the item's
 * extras store under the upload option key.
 */
public enum ImageUploadType
{
    NORMAL(0),
    HIGH(1),
    ORIGINAL(2);

    public final int code;

    ImageUploadType(int code)
    {
        this.code = code;
    }

    /** An unknown or missing code (-1) gives null, so an unset type stays unset. */
    public static ImageUploadType fromCode(int code)
    {
        for (ImageUploadType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
