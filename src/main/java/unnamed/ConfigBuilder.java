/*
 * Fluent builder for BirthdaySettings. Each setter returns this for chaining, and a
 * package-private constructor copies an existing settings object for editing. build derives the
 * entered flag and the validity flag from the collected fields.
 */
package unnamed;

public final class ConfigBuilder {
  boolean yearVisible, monthDayVisible;

  boolean ageVisible, ageHidden;

  int year, month, day;

  public ConfigBuilder() {
  }

  ConfigBuilder(BirthdaySettings settings) {
    yearVisible = settings.yearVisible;
    monthDayVisible = settings.monthDayVisible;
    year = settings.year;
    ageVisible = settings.ageVisible;
    ageHidden = settings.ageHidden;
    month = settings.month;
    day = settings.day;
  }

  public ConfigBuilder setYearVisible(boolean yearVisible) {
    this.yearVisible = yearVisible;
    return this;
  }

  public ConfigBuilder setMonthDayVisible(boolean monthDayVisible) {
    this.monthDayVisible = monthDayVisible;
    return this;
  }

  public ConfigBuilder setYear(int year) {
    this.year = year;
    return this;
  }

  public ConfigBuilder setAgeVisible(boolean ageVisible) {
    this.ageVisible = ageVisible;
    return this;
  }

  public ConfigBuilder setAgeHidden(boolean ageHidden) {
    this.ageHidden = ageHidden;
    return this;
  }

  public ConfigBuilder setMonth(int month) {
    this.month = month;
    return this;
  }

  public ConfigBuilder setDay(int day) {
    this.day = day;
    return this;
  }

  public BirthdaySettings build() {
    // Month and day must both be nonzero to count as entered; e.g. month 2 and day 30 count as
    // entered but fail validation, so the settings get true and false.
    boolean monthDayEntered = day != 0 && month != 0;
    boolean validDate = BirthdayValidator.isValidDate(yearVisible, year, month, day);
    return new BirthdaySettings(this, monthDayEntered, validDate);
  }
}
