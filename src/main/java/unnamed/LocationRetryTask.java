/*
 * Runnable that LocationSearchController posts with a 500 ms delay to show the activity's progress
 * dialog while a location request is pending.
 */
package unnamed;

final class LocationRetryTask implements Runnable {
    final LocationSearchController controller;

    LocationRetryTask(LocationSearchController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.activity.activityHelper.showProgressDialog();
    }
}
