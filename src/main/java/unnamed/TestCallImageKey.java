package unnamed;

/** The call-test contact, which has no picture of its own: its view shows no image. */
public final class TestCallImageKey extends ThumbnailKey {

    public TestCallImageKey() {
        super(ImageCategory.LARGE_CALL, false);
    }

    @Override
    public final String getSource() {
        return null;
    }
}
