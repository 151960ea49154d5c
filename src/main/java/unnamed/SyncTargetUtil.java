package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import jp.quatenex.line.androig.model.SettingKey;

/**
 * Sends one settings change to the server: either a single flag with its value as text, or an
 * attribute with the Settings2 that carries its new value. The server answers with an
 * UPDATE_SETTINGS operation for the request's reqSeq, which completes the callback.
 */
public final class SyncTargetUtil extends RequestOperation
{
    private final SettingFlag flag;
    private final String value;
    private final SettingAttribute attribute;
    private final Settings2 settings;

    /** Receives UPDATE_SETTINGS operations that no request of this client is waiting for. */
    public SyncTargetUtil()
    {
        super(RequestType3.UPDATE_SETTINGS, false);
        this.flag = null;
        this.value = null;
        this.attribute = null;
        this.settings = null;
    }

    public SyncTargetUtil(SettingFlag flag, String value, OperationCallback callback)
    {
        super(RequestType3.UPDATE_SETTINGS, callback);
        this.flag = flag;
        this.value = value;
        this.attribute = null;
        this.settings = null;
    }

    public SyncTargetUtil(SettingAttribute attribute, Settings2 settings, OperationCallback callback)
    {
        super(RequestType3.UPDATE_SETTINGS, callback);
        this.flag = null;
        this.value = null;
        this.attribute = attribute;
        this.settings = settings;
    }

    /**
     * The attributes an UPDATE_SETTINGS operation changed. param1 holds them as a decimal bit mask
     * with bit n set for the attribute of value n (not SettingFlag's bits). A missing or
     * unreadable mask gives an empty set.
     */
    public static Set<SettingAttribute> getUpdatedAttributes(Operation operation)
    {
        if (operation == null || operation.param1 == null)
        {
            return Collections.emptySet();
        }
        long mask;
        try
        {
            mask = Long.parseLong(operation.param1.trim());
        }
        catch (NumberFormatException e)
        {
            return Collections.emptySet();
        }
        Set<SettingAttribute> attributes = EnumSet.noneOf(SettingAttribute.class);
        for (SettingAttribute attribute : SettingAttribute.values())
        {
            int bit = attribute.getValue();
            if (bit >= 0 && bit < 64 && (mask & (1L << bit)) != 0)
            {
                attributes.add(attribute);
            }
        }
        return attributes;
    }

    /**
     * Stores locally the settings of the fetched flags that the app keeps a local copy of. A flag
     * without a setting attribute of the same name (such as ALL) stands for every attribute.
     */
    public static void applyFlags(Settings2 settings, List<SettingFlag> flags)
    {
        Set<SettingAttribute> attributes = EnumSet.noneOf(SettingAttribute.class);
        for (SettingFlag flag : flags)
        {
            SettingAttribute attribute = null;
            for (SettingAttribute candidate : SettingAttribute.values())
            {
                if (candidate.name().equals(flag.name()))
                {
                    attribute = candidate;
                }
            }
            if (attribute != null)
            {
                attributes.add(attribute);
            }
            else if (flag == SettingFlag.ALL)
            {
                Collections.addAll(attributes, SettingAttribute.values());
            }
        }
        applyAttributes(settings, attributes);
    }

    /** Stores locally the given attributes of the server settings; a null settings does nothing. */
    public static void applyAttributes(Settings2 settings, Set<SettingAttribute> attributes)
    {
        if (settings == null)
        {
            return;
        }
        for (SettingAttribute attribute : attributes)
        {
            switch (attribute)
            {
                case PRIVACY_SYNC_CONTACTS:
                    AppSettings.setAllowSendContact(settings.privacySyncContacts);
                    break;
                case PRIVACY_SEARCH_BY_PHONE_NUMBER:
                    AppSettings.setAllowAddMe(settings.privacySearchByPhoneNumber);
                    break;
                case EMAIL_CONFIRMATION_STATUS:
                    if (settings.emailConfirmationStatus != null)
                    {
                        GeneralKeyValueCache.setInt(GeneralKey.EMAIL_CONFIRMATION_STATUS, settings.emailConfirmationStatus.getValue());
                    }
                    break;
                case NOTIFICATION_ENABLE:
                    GeneralKeyValueCache.setBoolean(GeneralKey.NOTI_ENABLE, settings.notificationEnable);
                    break;
                case NOTIFICATION_MUTE_EXPIRATION:
                    GeneralKeyValueCache.setLong(GeneralKey.NOTI_MUTE_EXPIRED_TIME, settings.notificationMuteExpiration);
                    break;
                case NOTIFICATION_INCOMING_CALL:
                    GeneralKeyValueCache.setBoolean(GeneralKey.NOTI_INCOMING_CALL_ENABLE, settings.notificationIncomingCall);
                    break;
                case E2EE_ENABLE:
                    // Turned on, the device gets its encryption key (made and registered once).
                    GeneralKeyValueCache.setBoolean(GeneralKey.E2EE_ENABLE, settings.e2eeEnable);
                    if (settings.e2eeEnable)
                    {
                        E2eeKeyManager.getInstance().init();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /** The sync's settings step: the same local store as applyAttributes. */
    public static void applySettings(Settings2 settings, Set<SettingAttribute> attributes)
    {
        applyAttributes(settings, attributes);
    }

    @Override
    protected final void doRequest(int seq)
    {
        if (this.flag != null)
        {
            ServiceLocator.getNormal().updateSettingsAttribute(getReqSeq(), this.flag, this.value);
        }
        else if (this.attribute != null && this.settings != null)
        {
            ServiceLocator.getNormal().updateSettingsAttributes2(getReqSeq(), EnumSet.of(this.attribute), this.settings);
        }
        else
        {
            notifyError(new IllegalArgumentException("no setting to update"));
        }
    }

    /**
     * The server confirmed the change: an attribute or flag the app keeps a local copy of is
     * stored; the callback of the request does the rest. A change made on another device of the
     * account is fetched from the server and stored the same way.
     */
    @Override
    protected final boolean process(Operation operation) throws TException
    {
        if (!isRequestInstance())
        {
            Set<SettingAttribute> updated = getUpdatedAttributes(operation);
            if (!updated.isEmpty())
            {
                applyAttributes(ServiceLocator.getNormal().getSettingsAttributes2(updated), updated);
            }
        }
        else if (this.attribute != null)
        {
            applyAttributes(this.settings, EnumSet.of(this.attribute));
        }
        else if (this.flag == SettingFlag.PRIVACY_SYNC_CONTACTS)
        {
            AppSettings.setAllowSendContact(Boolean.parseBoolean(this.value));
        }
        else if (this.flag == SettingFlag.PRIVACY_RECV_MESSAGES_FROM_NOT_FRIEND)
        {
            // Not receiving them is the privacy screen's message filter.
            SettingsStore.getInstance().setValue(null, SettingKey.APP_REJECT_NOT_FRIEND_MESSAGES, String.valueOf(!Boolean.parseBoolean(this.value)));
        }
        else if (this.flag == SettingFlag.PRIVACY_PROFILE_IMAGE_POST_TO_MYHOME)
        {
            AppSettings.setAllowProfileImagePostHome(Boolean.parseBoolean(this.value));
        }
        return true;
    }

    @Override
    public String toString()
    {
        return "SyncTargetUtil(" + (this.flag != null ? this.flag + "=" + this.value : String.valueOf(this.attribute)) + ")";
    }
}
