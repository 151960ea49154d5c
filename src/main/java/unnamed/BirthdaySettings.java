package unnamed;

import java.util.Calendar;

/**
 * The user's birthday and who may see it, as built by ConfigBuilder. Year, month and day are 0
 * when not entered. EMPTY is a birthday with nothing entered.
 */
public final class BirthdaySettings {
    public static final BirthdaySettings EMPTY = new ConfigBuilder().build();

    final boolean yearVisible;
    final boolean monthDayVisible;
    final boolean ageVisible;
    final boolean ageHidden;
    final int year;
    final int month;
    final int day;
    /** Month and day are both entered. */
    private final boolean monthDayEntered;
    /** BirthdayValidator accepted the date. */
    private final boolean validDate;

    BirthdaySettings(ConfigBuilder builder, boolean monthDayEntered, boolean validDate) {
        this.yearVisible = builder.yearVisible;
        this.monthDayVisible = builder.monthDayVisible;
        this.ageVisible = builder.ageVisible;
        this.ageHidden = builder.ageHidden;
        this.year = builder.year;
        this.month = builder.month;
        this.day = builder.day;
        this.monthDayEntered = monthDayEntered;
        this.validDate = validDate;
    }

    /** A builder holding these values, to change some of them. */
    public ConfigBuilder newBuilder() {
        return new ConfigBuilder(this).setYearVisible(this.yearVisible);
    }

    public ConfigBuilder toBuilder() {
        return newBuilder();
    }

    public int getYear() {
        return this.year;
    }

    public int getMonth() {
        return this.month;
    }

    public int getDay() {
        return this.day;
    }

    public boolean hasYear() {
        return this.year != 0;
    }

    public boolean isValid() {
        return this.validDate;
    }

    /** A birthday (month and day) is entered. */
    public boolean isEnabled() {
        return this.monthDayEntered;
    }

    public boolean isYearVisible() {
        return this.yearVisible;
    }

    public boolean isMonthDayVisible() {
        return this.monthDayVisible;
    }

    public boolean isDateVisible() {
        return this.monthDayVisible;
    }

    public boolean isBirthdayEnabled() {
        return this.monthDayEntered;
    }

    public boolean isBirthdayPublished() {
        return this.monthDayVisible;
    }

    public boolean isBirthYearEnabled() {
        return this.year != 0;
    }

    public boolean isBirthYearPublished() {
        return this.yearVisible;
    }

    /** The entered date lies after today; a date without year is never in the future. */
    public boolean isInFuture() {
        if (this.year == 0 || !this.monthDayEntered) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(this.year, this.month - 1, this.day);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return date.after(today);
    }
}
