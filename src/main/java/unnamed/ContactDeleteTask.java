/*
 * Fetches one buddy's details from the server and writes them to the contact row and the buddy
 * detail table; any exception is silently dropped.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

final class ContactDeleteTask implements Runnable {
	private final String name;

	ContactDeleteTask(String sk) {
		name = sk;
	}

	@Override
	public final void run() {
		try {
			BuddyDetail detail = ServiceLocator.getBuddy().getBuddy(name);
			SQLiteDatabase db = DatabaseManager.getWritableDatabase2(DbType.MAIN);
			ContactDao.updateFromProfile(db, detail);
			BuddyDetailDao.saveBuddyDetail(db, detail);
		} catch (Exception ignore) {}
	}
}
