/*
 * Builds Contact2 objects through setters, either for the current user from the session profile or
 * from a Contact3. It also packs Contact3's four capability booleans into the int flags that
 * Contact2 reads. Both builders clear the address-book key, turn notifications on and stamp
 * updateTime with the current time.
 */
package unnamed;

import java.util.Date;

import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.music.ProfileMusic;

public final class ContactFactory {
  /**
   * ORs in one ContactFlag bit per true field. buddy plus voiceCall gives 8 | 1 = 9, and all four
   * give 15.
   */
  public static final int buildFlags(Contact3 contact) {
    int flags = 0;
    if (contact.buddy) {
      flags |= ContactFlag.BUDDY.flag;
    }
    if (contact.myHome) {
      flags |= ContactFlag.MYHOME.flag;
    }
    if (contact.videoCall) {
      flags |= ContactFlag.VIDEOCALL.flag;
    }
    if (contact.voiceCall) {
      flags |= ContactFlag.VOICECALL.flag;
    }
    return flags;
  }
  
  /**
   * Reads the profile from AccountSession on each call. The result is NOT_REGISTERED with no flags
   * and sequence -1, and its status stays null, so isActive is false. lastSeenTime 0 makes
   * hasLastSeenTime false.
   */
  public static Contact2 createSelfContact()
  {
	
  	Profile profile = AccountSession.getProfile();
    Contact2 contact = new Contact2();
    contact.setNickname(null);
    contact.setNotificationOn(true);

    contact.setMid(profile.getBirthday());
    contact.setDisplayName(profile.getStatus());
    contact.setSortName(profile.getStatus());
    contact.setStatusMessage(profile.getBio());
    contact.setPhoneticName(profile.getRegion());
    contact.setKanaName(profile.getEmail());

    contact.setRelation(RelationType.NOT_REGISTERED);
    contact.setTypeFlags(0);
    contact.setSequence(-1);
    contact.setVersion(0L);
    contact.setUpdateTime(new Date().getTime());

    contact.setLastSeenTime(0L);
    contact.setHidden(false);
    contact.setThemeName(null);
    contact.setMusicInfo(ProfileMusic.toJson(profile.getMusic()));
    
    return contact;
  }

  public static Contact2 createFromContact(Contact3 source) {
    Contact2 contact = new Contact2();

    contact.setNickname(null);
    contact.setNotificationOn(true);

    contact.setMid(source.mid);
    contact.setDisplayName(source.displayName);
    contact.setSortName(source.displayName);
    contact.setStatusMessage(source.statusMessage);
    contact.setPhoneticName(source.phoneticName);
    contact.setKanaName(source.kanaName);
    

    // ONEWAY stays when the source relation matches none of the three cases.
    RelationType relation = RelationType.ONEWAY;
    switch (source.relation)
    {
    case ONEWAY:
    	relation = RelationType.ONEWAY;
    	break;
    case BOTH:
    	relation = RelationType.BOTH;
    	break;
    case NOT_REGISTERED:
    	relation = RelationType.NOT_REGISTERED;
    	break;
    }

    contact.setRelation(relation);
    contact.setTypeFlags(buildFlags(source));
    // Must follow setTypeFlags, because isBuddy reads the flags just set; the BUDDY bit selects
    // ContactKind.BUDDY.
    contact.setKind(contact.isBuddy() ? ContactKind.BUDDY : ContactKind.NORMAL);
    
    ContactIdType idType = source.idType;
    // A missing id type is stored as -1.
    contact.setSequence(idType != null ? idType.getValue() : -1);
    contact.setVersion(source.version);
    contact.setUpdateTime(new Date().getTime());

    contact.setLastSeenTime(source.lastSeenTime);
    int hideFlag = ContactSetting.CONTACT_SETTING_CONTACT_HIDE.getValue();
    // Hidden only when every bit of the hide flag is set in the settings, which are narrowed to
    // int first.
    boolean hidden = hideFlag == ((int) source.settings & hideFlag);
   
    contact.setHidden(hidden);
    contact.setThemeName(source.themeName);
    contact.setMusicInfo(source.musicInfo);
    return contact;
  }
}
