/*
 * Changes a contact's settings on the server and applies the change locally, both for requests the
 * app starts and for operation log entries it receives. A request runs doRequest, then
 * ContactSettingRequestCallback refetches the contact and ContactSettingApplyCallback calls
 * applyContactSettings with the setting's value. A received entry goes through process, which
 * either hands it to the async queue or applies it at once via shouldDefer. There param1 is the
 * contact id and param2 the setting bits as a decimal integer. applySettingFlags walks every
 * ContactSetting and acts on each one whose bits are all set.
 */
package unnamed;

public final class ContactSettingUpdate extends RequestOperation
{
    String contactMid;
    ContactSetting setting;
    private String extra;
    /**
     * If the gate reports occupied, applyContactSettings waits on it and skips applying; otherwise
     * it applies and then releases it in a finally block. Only request instances use it.
     */
    private final CountingGate gate;

    /**
     * Form used for received entries: contactMid, setting and extra stay null, and all data comes
     * from the Operation instead.
     */
    public ContactSettingUpdate()
    {
        super(RequestType3.UPDATE_CONTACT, false);
        gate = new CountingGate();
    }

    public ContactSettingUpdate(String contactMid, ContactSetting setting, String extra, OperationCallback callback)
    {
        super(RequestType3.UPDATE_CONTACT, callback);
        gate = new CountingGate();
        this.contactMid = contactMid;
        this.setting = setting;
        this.extra = extra;
    }

    /**
     * The contact id of a received entry is in param1, the same field shouldDefer reads.
     */
    public static final String extractMid(Operation oplog)
    {
        return oplog.param1;
    }

    @Override
    protected final void doRequest(int opRevision)
    {
        // Success continues in ContactSettingRequestCallback, which reads contactMid and setting
        // from this object, so both must still be set then.
        ServiceLocator.getNormal().updateContactSetting(getReqSeq(), contactMid, setting, extra, new ContactSettingRequestCallback(this));
    }

    @Override
    protected final boolean process(Operation oplog)
    {
        // With long polling on, the entry is first offered to OperationAsyncQueue; if it accepts,
        // false is returned without applying anything here. If it refuses, or long polling is off,
        // the entry is applied synchronously.
        if (FetchOpPoller.getInstance().longPollingEnabled)
        {
            if (OperationAsyncQueue.getInstance().enqueue(this, oplog))
            {
                return false;
            } else
            {
                return shouldDefer(oplog);
            }
        } else
        {
            return shouldDefer(oplog);
        }
    }

    @Override
    protected final boolean shouldDefer(Operation oplog)
    {
        // The outer catch passes anything thrown, checked or not, unchanged through sneakyThrow,
        // so the method needs no throws clause while ServiceException still reaches the caller.
        try
        {
            String mid;
            Contact3 contact;
            mid = oplog.param1;
            try
            {
                contact = ServiceLocator.getNormal().getContact(mid);
            }
            catch (ServiceException e)
            {
                // A contact the server reports as INVALID_MID yields false with nothing applied;
                // any other service code propagates.
                if (e.code != ErrorCode.INVALID_MID)
                {
                    throw e;
                }
                return false;
            }
            // param2 must be a decimal integer, for example "5" carries the bits 1 and 4;
            // non-numeric text throws NumberFormatException through the outer catch.
            applyContactSettings(Integer.parseInt(oplog.param2), contact);
            return true;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    final void applyContactSettings(int settingsInt, Contact3 contact)
    {
        // Received instances apply directly, with no gating.
        if (!isRequestInstance())
        {
            applySettingFlags(settingsInt, contact);
            return;
        }
        // When the gate is occupied this call blocks in await and returns without applying; any
        // exception from await is wrapped in RuntimeException.
        if (gate.isOccupied())
        {
            try
            {
                gate.await();
                return;
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        }
        try
        {
            applySettingFlags(settingsInt, contact);
        }
        finally
        {
            // Release runs in finally, whether or not applying throws.
            gate.release();
        }
    }

    private static void applySettingFlags(int settingsInt, Contact3 contact)
    {
        // Ensures the contact is saved at most once per call, even when several non-notification
        // settings match.
        boolean init = false;
        ContactSetting settings[] = ContactSetting.values();
        int i = settings.length;
        int j = 0;
        while (j < i) 
        {
            ContactSetting setting = settings[j];
            int settingInt = setting.getValue();
            // A setting matches when all its bits are in settingsInt: with settingsInt 6, a
            // setting valued 2 gives 2 & 6 = 2 and matches, one valued 1 gives 0 and does not.
            int bit = settingInt & settingsInt;
            if (bit == settingInt)
            {
                switch (setting)
                {
                default:
                    if (!init)
                    {
                        init = true;
                        ContactMerger.saveContact(contact, DatabaseManager.getWritableDatabase2(DbType.MAIN));
                    }
                    break;

                case CONTACT_SETTING_NOTIFICATION_DISABLE: 
                    int i1 = ContactSetting.CONTACT_SETTING_NOTIFICATION_DISABLE.getValue();
                    boolean nt;
                    // The mute state comes from the fetched contact's own settings, not from
                    // settingsInt: notifications are enabled unless that bit is set on the
                    // contact.
                    if (i1 == (contact.settings & i1))
                    {
                        nt = true;
                    } else
                    {
                        nt = false;
                    }
                    MuteChecker.getInstance().setContactNotificationEnabled(contact.mid, !nt);
                    break;
                }
                // Runs after the switch, so a matching hide setting has also triggered the save in
                // the default branch; the home entry is removed only when the contact itself lacks
                // the hide bit.
                int j1 = ContactSetting.CONTACT_SETTING_CONTACT_HIDE.getValue();
                if (settingInt == j1 && (j1 & contact.settings) == 0L)
                {
                    GroupHomeSync.removeHome(contact.mid);
                }
            }
            j++;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
