package unnamed;

/**
 * Posted to the preview's handler to reload the previewed sticker on the main thread.
 */
final class SuggestRefreshTask implements Runnable {
    private final SuggestPreviewPresenter presenter;

    SuggestRefreshTask(SuggestPreviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.refresh();
    }
}
