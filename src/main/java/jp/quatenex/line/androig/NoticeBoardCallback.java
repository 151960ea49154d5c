/*
 * Receives a board-list result, records whether a retry is still needed, and stores the first
 * returned notice as the current board info.
 */
package jp.quatenex.line.androig;

import java.util.List;

import jp.quatenex.line.androig.dexinterface.lan.ResultCallback;
import jp.quatenex.line.androig.model.NoticeBoardInfo;
import jp.quatenex.line.androig.util.DateUtil;

import unnamed.Notice;
import com.google.gson.Gson;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;

final class NoticeBoardCallback implements ResultCallback {
	@Override
	public final void onResult(final boolean success, final Object o) {
		final List<Notice> list = (List<Notice>)o;
		// A failure leaves fetching true, so LineNoticeHelper.checkPopupNotice retries the fetch.
		LineNoticeHelper.fetching.set(!success);
		Notice latest = null;
		if (success && list != null && list.size() > 0) {
			latest = list.get(0);
		}
		if (latest != null) {
			// Holding the helper's lock keeps getBoardInfo from running between the cache write
			// and the field update. The current language is stored with the board so that
			// getBoardInfo can drop it after a language change.
			synchronized (LineNoticeHelper.lock) {
				final NoticeBoardInfo boardInfo = new NoticeBoardInfo(latest, DateUtil.getLanguage());
				GeneralKeyValueCache.setString(GeneralKey.NEW_NOTICE_BOARD_INFO, new Gson().toJson(boardInfo));
				LineNoticeHelper.boardInfo = boardInfo;
			}
		}
	}
}
