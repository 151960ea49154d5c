package unnamed;

// On success, drops the ad's account from the feed before passing the result on.
final class FlagCacheCallback implements ResultCallback5<Boolean> {

    final MyHomeManager manager;
    final TimelineAdInventory ad;
    final ResultCallback5 callback;

    FlagCacheCallback(MyHomeManager manager, TimelineAdInventory ad,
            ResultCallback5 callback) {
        this.manager = manager;
        this.ad = ad;
        this.callback = callback;
    }

    @Override
    public final void onResult(Boolean success, Exception exception) {

        // Null counts as failure; only a confirmed success removes items, and the callback below
        // runs on every path.
        if (success != null && success.booleanValue()) {
            this.manager.feedController.removeItems(this.ad.getAccountKey(), null);
        }

        this.callback.onResult(success, exception);
    }
}
