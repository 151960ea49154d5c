/*
 * Callbacks through which the more-tab models report clicks on menu items and on the notice
 * banner.
 */
package jp.quatenex.line.androig.model;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

public interface MoreMenuListener
{
    public void onUrlOpen(String url, int position);
    public void onItemClick(AppShortcut item, GaEvent gaEvent, int position);
    public void onItemClickWithTag(AppShortcut item, GaEvent gaEvent, int position, String tag);
    public void onModeChanged(NoticeBoardInfo noticeBoardInfo);
}
