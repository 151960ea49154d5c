/*
 * Opens the helper's database on a pool thread, driving its create, upgrade and open callbacks.
 */
package unnamed;

final class OpenTask implements Runnable {
    final DbHelper helper;

    OpenTask(DbHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        helper.getReadableDatabase();
    }
}
