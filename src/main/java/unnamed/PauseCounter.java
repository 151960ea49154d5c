package unnamed;

/**
 * Holds how many refreshes are still owed. Each tick() refreshes at most once, and the request
 * methods overwrite the count rather than add to it.
 */
final class PauseCounter
{
    private int pendingCount;
    final /*synthetic*/ AdVideoScrollController owner;
    
    PauseCounter(final AdVideoScrollController owner) {
        this.owner = owner;
    }
    
    final void tick() {
        if (this.pendingCount > 0) {
            MyHomeManager.getInstance().refreshNow();
            --this.pendingCount;
        }
    }
    
    final void markPending() {
        this.pendingCount = 2;
    }
    
    final void requestOnce() {
        this.pendingCount = 1;
    }
}
