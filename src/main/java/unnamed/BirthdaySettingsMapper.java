/*
 * Converts an extended profile into BirthdaySettings through ConfigBuilder. Visibility flags are
 * copied from the inner profile, then the year and the four-character month-day string are parsed.
 * The date is set only if BirthdayValidator accepts it. A null inner profile returns the builder's
 * defaults.
 */
package unnamed;

final class BirthdaySettingsMapper {
    public static BirthdaySettings fromExtendedProfile(ExtendedProfile extendedProfile) {
        final ConfigBuilder builder = new ConfigBuilder();
        final ExtendedProfile2 profile = extendedProfile.profile;
        if (profile == null) {
            return builder.build();
        }
        builder.setYearVisible(profile.yearVisible);
        builder.setMonthDayVisible(profile.monthDayVisibility == Visibility.PUBLIC);
        builder.setAgeVisible(profile.ageVisible);
        builder.setAgeHidden(profile.monthDayVisibility == Visibility.PUBLIC);

        final String year = profile.year;
        final String monthDay = profile.monthDay;

        // Zero marks a part that was missing or did not parse, and isValidDate decides whether
        // such a date is still usable.
        int y = 0;
        int m = 0;
        int d = 0;

        // Only year strings of exactly four characters are parsed: "1990" gives 1990, while "90"
        // leaves y at 0.
        if (year != null && year.length() == 4) {
            try {
                y = Integer.parseInt(year);
            } catch (NumberFormatException ignored) {
            }
        }

        // monthDay holds two digits of month followed by two digits of day
        if (monthDay != null && monthDay.length() == 4) {
            try {
                // For "0715", m is 7 and d is 15. If the day half fails to parse, m stays set and
                // d stays 0.
                m = Integer.parseInt(monthDay.substring(0, 2));
                d = Integer.parseInt(monthDay.substring(2, 4));
            } catch (NumberFormatException ignored) {
            }
        }

        // Year, month and day are set together or not at all, so the built settings never hold
        // part of a rejected date.
        if (BirthdayValidator.isValidDate(profile.yearVisible, y, m, d)) {
            builder
                    .setYear(y)
                    .setMonth(m)
                    .setDay(d);
        }
        return builder.build();
    }
}
