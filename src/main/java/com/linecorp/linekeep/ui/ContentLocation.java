/*
 * Immutable value describing where a piece of content is: a Uri, its content type, an index and an
 * offset, with index and offset zero when not given. The FileType constructors convert the file
 * type to the ContentType of the same name.
 */
package com.linecorp.linekeep.ui;

import android.net.Uri;

import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.FileType;

public final class ContentLocation {

    public final Uri uri;

    public final ContentType type;

    public final long offset;

    public final int index;

    public ContentLocation(Uri uri, ContentType type) {
        this.uri = uri;
        this.type = type;
        this.offset = 0L;
        this.index = 0;
    }

    public ContentLocation(Uri uri, ContentType type, int index) {
        this.uri = uri;
        this.type = type;
        this.offset = 0L;
        this.index = index;
    }

    public ContentLocation(Uri uri, ContentType type, int index, long offset) {
        this.uri = uri;
        this.type = type;
        this.offset = offset;
        this.index = index;
    }

    /** A picked file of the given kind; its content type has the same name. */
    public ContentLocation(Uri uri, FileType fileType) {
        this(uri, toContentType(fileType));
    }

    public ContentLocation(Uri uri, FileType fileType, int index) {
        this(uri, toContentType(fileType), index);
    }

    private static ContentType toContentType(FileType fileType) {
        // A null file type stays null; a name with no matching ContentType makes valueOf throw
        // IllegalArgumentException.
        return fileType == null ? null : ContentType.valueOf(fileType.name());
    }
}
