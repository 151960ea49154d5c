/*
 * Checks whether entered birthday fields form a real calendar date.
 */
package unnamed;

import java.util.Calendar;

public final class BirthdayValidator {

  public static boolean isValidDate(boolean yearVisible, int year, int month, int day) {
    boolean validDate = false;
    if (!yearVisible || (year != 0)) {
      Calendar calendar = Calendar.getInstance();
      calendar.setLenient(false);
      // A hidden or missing year falls back to leap year 2016, so 29 February passes; month is
      // shifted because Calendar months start at 0.
      calendar.set(year == 0 ? 2016 : year, month - 1, day);
      try {
        calendar.getTimeInMillis(); // This can throw IllegalArgumentException
        validDate = true;
      } catch (IllegalArgumentException ignore) {
      }
    }
    return validDate;
  }



}
