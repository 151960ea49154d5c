/*
 * Callback that ResourceDownloadTask calls on the main thread with its outcome.
 */
package jp.quatenex.line.androig.activity.channel.navigationbar;

interface ResultListener {

    void onResult(boolean isSuccess);

}
