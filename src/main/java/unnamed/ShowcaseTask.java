package unnamed;

/**
 * One showcase page request for the shop screens; started through ShopTaskExecutor, it is
 * fetched by GiftManager, which answers every listener registered for the same request.
 */
public final class ShowcaseTask {

    final ShowcaseRequest request;

    public ShowcaseTask(ShowcaseRequest request) {
        this.request = request;
    }

    final void start(GiftListener<ShowcaseV2> listener) {
        GiftManager.getInstance().loadSticker(new StickerKey(request), listener);
    }
}
