/*
 * Wraps a hide-post callback. A TRUE result first removes the post's account and material items
 * from the feed; then the result and the exception are passed on unchanged.
 */
package unnamed;

final class ToggleResultCallback implements ResultCallback5
{
    final MyHomeManager owner;
    final ResultCallback5 callback;
    final TimelineAdInventory post;
    
	ToggleResultCallback(final MyHomeManager owner, final TimelineAdInventory post, final ResultCallback5 callback) {
        this.owner = owner;
        this.post = post;
        this.callback = callback;
    }
    
    public final void onResult(final Object o, final Exception ex) {
        final Boolean b = (Boolean)o;
        // A null result counts as false.
        if (b != null && b) {
            this.owner.feedController.removeItems(this.post.getAccountKey(), this.post.getMaterialKey());
        }
        this.callback.onResult(b, ex);
    }
}
