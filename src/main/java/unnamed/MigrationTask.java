package unnamed;

/**
 * Response handling for the main "line" image cache: responses must say they are images, and
 * everything else keeps the defaults of ImageResponseHandler.
 */
public final class MigrationTask extends ImageResponseHandler<Object> {

    public MigrationTask() {
        this.strictContentType = true;
    }
}
