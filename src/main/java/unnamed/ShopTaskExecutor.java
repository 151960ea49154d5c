package unnamed;

/**
 * Starts shop requests for screens; the result reaches the listener through GiftListener.onResult.
 */
public final class ShopTaskExecutor {

    private static final ShopTaskExecutor INSTANCE = new ShopTaskExecutor();

    private ShopTaskExecutor() {
    }

    public static ShopTaskExecutor getInstance() {
        return INSTANCE;
    }

    public final void execute(ShowcaseTask task, GiftListener<ShowcaseV2> listener) {
        task.start(listener);
    }
}
