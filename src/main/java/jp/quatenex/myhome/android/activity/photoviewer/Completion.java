/*
 * One no-argument callback to run when some work completes.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

public interface Completion {
    void onComplete();
}
