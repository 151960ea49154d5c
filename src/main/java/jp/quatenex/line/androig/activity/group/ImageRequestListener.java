package jp.quatenex.line.androig.activity.group;

/**
 * Receives the outcome of creating a group with its profile image: the new group id, or the
 * error. The image step (upload, or a check that the server already holds it) reports through
 * onGroupImageFound / onGroupImageFailed, which end in onSuccess / onError.
 */
abstract class ImageRequestListener {

    /**
     * Set when the image was already handed to the server through another channel; with all
     * three set, the create result only checks that the group's image object exists.
     */
    Object pendingResults;
    Object communicator;
    Object resultReceiver;

    /** Where a group's profile object lives: host (null: the configured file server), path, suffix. */
    String urlHost;
    String urlPath = "r/talk/g";
    String urlSuffix;

    protected abstract void onError(Throwable throwable);

    protected abstract void onSuccess(String id);

    final void onGroupImageFound(String groupId) {
        onSuccess(groupId);
    }

    final void onGroupImageFailed(Throwable throwable) {
        onError(throwable);
    }
}
