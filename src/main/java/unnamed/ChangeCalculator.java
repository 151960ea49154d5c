/*
 * Compares the contacts stored in the main database for one account with the latest map fetched
 * from the service, keyed by mid, and returns the changes to apply. A first pass walks every
 * stored row. A mid missing from the map becomes REMOVE, and a mid whose name differs becomes
 * MODIFY carrying the fetched info. A second pass turns each fetched entry whose mid was not seen
 * in the database into ADD. SyncManager.runSync consumes the resulting list.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 入力された素材データをもとに、SNS DBへの変更を算出する
 */
public final class ChangeCalculator {
    /**
     * @param account SNS種類
     * @param latest SNS側から取得した変更で必要な情報
     * @return 変更リスト
     */
    public static final List<ContactModification> buildChanges(SnsIdType account, Map<String, MemberInfo> latest) {
        List<ContactModification> modifications = new ArrayList<ContactModification>();
        // Records each stored mid so the second pass can tell new entries from existing ones.
        final Set<String> checkedMids = new HashSet<String>();

        // (1) メインDBの既存データからチェック
        Cursor cursor = null;
        try {
            cursor = SnsEventNotifier.query(DatabaseManager.getReadableDatabase2(DbType.MAIN), account, null, null);
            if (cursor.moveToFirst()) {
                do {
                    final String mid = ContactCursorReader.readMid(cursor);
                    final String name = ContactCursorReader.readName(cursor);
                    checkedMids.add(mid);
                    final MemberInfo latestInfo = latest.get(mid);
                    if (latestInfo == null) {
                        // The map has no entry for this mid, so the REMOVE is built from the
                        // stored mid and name.
                        MemberInfo reloadInfo = new MemberInfo(mid, name, account);
                        modifications.add(new ContactModification(ChangeType.REMOVE, reloadInfo));
                    } else {
                        String latestName = latestInfo == null ? null : latestInfo.name;
                        // True when exactly one side is null, or both are non-null and differ;
                        // e.g. stored "A" and fetched "B" gives MODIFY, while both null gives no
                        // change.
                        boolean independentChanged = name != null && !name.equals(latestName) || name == null && latestName != null;
                        if (independentChanged) { // アカウントが同一で項目が変わっていたらMODIFY.
                            modifications.add(new ContactModification(ChangeType.MODIFY, latestInfo));
                        }
                    }
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // (2) 新規チェック
        for (MemberInfo info : latest.values()) {
            // Null entries and null mids are skipped, and a mid already seen in the database never
            // yields ADD, even if its name changed.
            if (info != null && info.mid != null && !checkedMids.contains(info.mid)) {
                modifications.add(new ContactModification(ChangeType.ADD, info));
            }
        }

        return modifications;
    }

}
