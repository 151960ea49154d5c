/*
 * A Runnable that carries a BuddyManager reference and a long expectedTime, both fixed at
 * construction.
 */
package unnamed;

final class TimedTask
        implements Runnable {

    final BuddyManager owner;
    final long expectedTime;

    TimedTask(BuddyManager owner, long expectedTime) {
        this.owner = owner;
        this.expectedTime = expectedTime;
    }

    @Override
    public final void run() {
    }
}
