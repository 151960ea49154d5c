/*
 * Bus event carrying refreshed birthday settings; Lombok generates getBirthday().
 */
package unnamed;

import lombok.Getter;

public final class BirthdayUpdateEvent {
  @Getter
  private final BirthdaySettings birthday;

  BirthdayUpdateEvent(BirthdaySettings birthday) {
    this.birthday = birthday;
  }
}
