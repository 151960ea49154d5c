/*
 * Receives the result of a rich-menu refresh for one mid and stores the returned body as that
 * buddy's rich_menu_json.
 */
package unnamed;

import jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu.ResultCallback;

final class RichMenuUpdateCallback extends ResultCallback
{
    final String mid;
    
    RichMenuUpdateCallback(final String mid) {
        super();
        this.mid = mid;
    }
    
    @Override
    public final void onError(final Throwable ex) {
    }
    
    @Override
    public final void onResult(final BuddyRichMenuContents buddyRichMenuContents) {
        // setRichMenuJson writes only if a buddy_detail row for mid still exists; otherwise the
        // body is dropped.
        BuddyDetailDao.setRichMenuJson(this.mid, buddyRichMenuContents.body);
    }
}
