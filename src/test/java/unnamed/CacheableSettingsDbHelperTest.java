/*
 * Runs under Robolectric with a plain Application and checks a settings database helper. Rows
 * saved with saveSettings come back from loadSettings only for their own locale, with JSON and
 * timestamp intact. Saving a row of a type that is already stored replaces the old row, even
 * across locales. After resetTable there is nothing left to load.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // LineApplication is still pending
public class CacheableSettingsDbHelperTest {

	private static CacheableSettingRow row(long type, String json, String locale) {
		CacheableSettingRow row = new CacheableSettingRow();
		row.settingType = type;
		row.jsonData = json;
		// The timestamp is 1000 plus the type, so the type-1 row must read back as 1001.
		row.timestamp = 1000L + type;
		row.locale = locale;
		return row;
	}

	@Test
	public void savedSettingsLoadByLocaleAndOneRowStaysPerType() {
		CacheableSettingsDbHelper helper = new CacheableSettingsDbHelper(RuntimeEnvironment.getApplication());
		ArrayList<CacheableSettingRow> rows = new ArrayList<CacheableSettingRow>();
		rows.add(row(1, "{\"a\":1}", "ja"));
		rows.add(row(2, "{\"b\":2}", "en"));
		helper.saveSettings(rows);

		ArrayList<CacheableSettingRow> ja = helper.loadSettings("ja");
		assertEquals(1, ja.size());
		assertEquals("{\"a\":1}", ja.get(0).jsonData);
		assertEquals(1001L, ja.get(0).timestamp);

		// the same type under another locale replaces the old row
		ArrayList<CacheableSettingRow> again = new ArrayList<CacheableSettingRow>();
		again.add(row(1, "{\"a\":9}", "en"));
		helper.saveSettings(again);
		assertEquals(0, helper.loadSettings("ja").size());
		// Two rows: type 2 from the first save and the new type-1 row.
		assertEquals(2, helper.loadSettings("en").size());

		helper.resetTable();
		assertEquals(0, helper.loadSettings("en").size());
	}
}
