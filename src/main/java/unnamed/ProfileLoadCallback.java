/*
 * Receives the outcome of a profile load; ProfileLoadTask.onPostExecute calls exactly one of these
 * methods.
 */
package unnamed;

public interface ProfileLoadCallback {
    void onFailed(Exception exception);

    void onLoaded(Contact2 contact);

    void onMissing();
}
