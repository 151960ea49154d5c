/*
 * Runnable that releases its ScanHold. The hold keeps one instance so acquire can remove pending
 * posts of it from the handler.
 */
package unnamed;

final class ScanHoldReleaser implements Runnable {

    final ScanHold hold;

    ScanHoldReleaser(ScanHold hold) {
        this.hold = hold;
    }

    @Override
    public final void run() {
        this.hold.release();
    }

}
