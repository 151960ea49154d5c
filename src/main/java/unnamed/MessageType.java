/*
 * Names each kind of outgoing message a send task can build, with separate constants for sources
 * such as camera, gallery, bitmap or storage copy, plus RESEND. The predicates group them into
 * four image kinds, three movie kinds, and media kinds, which add both voice kinds.
 */
package unnamed;

public enum MessageType {
    TEXT,
    STICKER,
    LOCATION,
    @Deprecated IMAGE_BY_CAMERA,
    IMAGE_BY_GALLERY,
    IMAGE_BY_BITMAP,
    MOVIE_BY_CAMERA,
    MOVIE_BY_GALLERY,
    VOICE,
    CONTACT,
    RESEND,
    IMAGE_BY_OBSCOPY,
    MOVIE_BY_OBSCOPY,
    VOICE_BY_OBSCOPY,
    FILE_BY_OBSCOPY,
    TEXT_RICHMENU,
    ;

    public static boolean isImageType(MessageType type) {
        return (type == IMAGE_BY_CAMERA)
                || (type == IMAGE_BY_GALLERY)
                || (type == IMAGE_BY_BITMAP)
                || (type == IMAGE_BY_OBSCOPY);
    }

    public static boolean isMovieType(MessageType type) {
        return (type == MOVIE_BY_CAMERA)
                || (type == MOVIE_BY_GALLERY)
                || (type == MOVIE_BY_OBSCOPY);
    }

    public static boolean isMediaType(MessageType type) {
        return isImageType(type) || isMovieType(type) || (type == VOICE) || (type == VOICE_BY_OBSCOPY);
    }
}
