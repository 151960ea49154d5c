/*
 * Receives category load results: onLoaded with the shortcut list, onEmpty when there is nothing
 * to show or the request failed.
 */
package jp.quatenex.line.androig.activity.moremenu;

import java.util.List;

import jp.quatenex.line.androig.model.AppShortcut;

public interface MoreMenuCategoryListener {
    public abstract void onLoaded(List<AppShortcut> infiList);
    public abstract void onEmpty();
}
