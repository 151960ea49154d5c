/*
 * One-method callback asking its receiver to refresh, with no arguments or result.
 */
package jp.quatenex.grouphome.android.view.post;

public interface PostRefreshCallback {
    void onRefresh();
}
