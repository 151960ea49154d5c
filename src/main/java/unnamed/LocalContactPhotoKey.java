package unnamed;

/** The photo of a contact in the phone's address book, read from its content URI. */
public final class LocalContactPhotoKey extends ThumbnailKey {

    private final String uri;

    public LocalContactPhotoKey(String uri, boolean listType) {
        super(listType ? ImageCategory.PROFILE_TALK_LIST : ImageCategory.PROFILE, listType);
        this.uri = uri;
    }

    @Override
    public final String getSource() {
        return uri != null && uri.length() > 0 ? uri : null;
    }
}
