/*
 * Keeps the user's birthday settings in step between a local preference store and the server's
 * extended profile, which is reached through a Thrift client. Reads come from the store, but they
 * refresh from the server first until the store carries a server-updated mark. Writes go straight
 * to the server. A refresh fetches, maps and saves the profile, posts the stored result on the
 * event bus and then sets the mark.
 */
package unnamed;

import android.content.Context;

public final class BirthdaySettingsManager {

  private final PrefsBirthdayStore birthdayStore;

  private final ChatServiceAsync thriftClient;

  private final BirthdaySettingsMapper converter;

  private final com.linecorp.rxeventbus.EventBus eventBus;

  public BirthdaySettingsManager(Context context, com.linecorp.rxeventbus.EventBus eventBus) {
    this(eventBus,
        new PrefsBirthdayStore(context, PrefStoreName.EXTENDED_MY_PROFILE.prefName),
        ServiceLocator.getNormal(),
        new BirthdaySettingsMapper());
  }

  private BirthdaySettingsManager(com.linecorp.rxeventbus.EventBus eventBus, PrefsBirthdayStore birthdayStore, ChatServiceAsync thriftClient, BirthdaySettingsMapper converter) {
    this.eventBus = eventBus;
    this.birthdayStore = birthdayStore;
    this.thriftClient = thriftClient;
    this.converter = converter;
  }

  /**
   * Only calls made while the store lacks the server-updated mark reach the server; after that,
   * reads come from the store alone.
   */
  public BirthdaySettings getBirthday() throws TException {
    if (!birthdayStore.isProfileUpdatedByServer()) {
      refreshBirthday();
    }
    return birthdayStore.loadBirthdaySettings();
  }

  public void setBirthday(BirthdaySettings birthday) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
    ChatServiceAsync client = thriftClient;
    ExtendedProfileAttribute attribute = ExtendedProfileAttribute.BIRTHDAY;
    ExtendedProfile2 birthdayProfile = new ExtendedProfile2();
    birthdayProfile.monthDayVisibility = birthday.isMonthDayVisible() ? Visibility.PUBLIC : Visibility.PRIVATE;
    // A year of 0 means unset and is sent as null; any other year is sent as its decimal string.
    birthdayProfile.year = birthday.getYear() == 0 ? null : String.valueOf(birthday.getYear());
    birthdayProfile.yearVisibility = birthday.isYearVisible() ? Visibility.PUBLIC : Visibility.PRIVATE;
    // Month and day are sent as a zero-padded MMDD string only when both are set, e.g. month 3 and
    // day 7 give "0307"; if either is 0 the field is null.
    birthdayProfile.monthDay = birthday.getMonth() != 0 && birthday.getDay() != 0
        ? String.format("%02d%02d", Integer.valueOf(birthday.getMonth()), Integer.valueOf(birthday.getDay())) : null;
    ExtendedProfile profile = new ExtendedProfile();
    profile.profile = birthdayProfile;
    // The local store is not written here, so it reflects the change only after the next
    // refreshBirthday.
    client.updateExtendedProfileAttribute(attribute, profile);
  }

  public void refreshBirthday() throws TException {
    ExtendedProfile profile = thriftClient.getExtendedProfile();
    birthdayStore.saveBirthdaySettings(BirthdaySettingsMapper.fromExtendedProfile(profile));
    // The event carries the settings reloaded from the store after mapping and saving, not the raw
    // server profile.
    eventBus.post(new BirthdayUpdateEvent(birthdayStore.loadBirthdaySettings()));
    // The mark is set only after a successful fetch and save, so a failed fetch leaves getBirthday
    // trying the server again.
    if (!birthdayStore.isProfileUpdatedByServer()) {
      birthdayStore.markProfileUpdatedByServer();
    }
  }
}
