/*
 * Stores BirthdaySettings in a private SharedPreferences file named by prefsName and rebuilds them
 * with ConfigBuilder. It also keeps a separate flag recording that the extended profile was
 * updated from server data. Each method reopens the preferences by name, so an instance caches no
 * values. Writes use apply, which updates the in-memory preferences at once and writes to disk
 * asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

final class PrefsBirthdayStore {

    private final Context context;
    private final String prefsName;

    PrefsBirthdayStore(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    /**
     * All seven values go through one editor, so a single apply stores them together.
     */
    final void saveBirthdaySettings(BirthdaySettings settings) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .edit()
                .putBoolean("isBirthYearEnabled", settings.isBirthYearEnabled())
                .putBoolean("isBirthYearPublished", settings.isBirthYearPublished())
                .putInt("year", settings.getYear())
                .putBoolean("isBirthdayEnabled", settings.isBirthdayEnabled())
                .putBoolean("isBirthdayPublished", settings.isBirthdayPublished())
                .putInt("month", settings.getMonth())
                .putInt("day", settings.getDay())
                .apply();
    }

    final BirthdaySettings loadBirthdaySettings() {
        final SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Absent keys fall back to false or 0, so loading before any save gives every flag off and
        // a zero date.
        return new ConfigBuilder()
                .setYearVisible(prefs.getBoolean("isBirthYearEnabled", false))
                .setMonthDayVisible(prefs.getBoolean("isBirthdayPublished", false))
                .setYear(prefs.getInt("year", 0))
                .setAgeVisible(prefs.getBoolean("isBirthdayEnabled", false))
                .setAgeHidden(prefs.getBoolean("isBirthdayPublished", false))
                .setMonth(prefs.getInt("month", 0))
                .setDay(prefs.getInt("day", 0))
                .build();
    }

    /**
     * Returns false until markProfileUpdatedByServer has run for this preferences file, and
     * nothing here clears the flag afterwards.
     */
    final boolean isProfileUpdatedByServer() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getBoolean("hasExtendedProfileUpdatedByServerData", false);
    }

    final void markProfileUpdatedByServer() {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .edit()
                .putBoolean("hasExtendedProfileUpdatedByServerData", true)
                .apply();
    }
}
