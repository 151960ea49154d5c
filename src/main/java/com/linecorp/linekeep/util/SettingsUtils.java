package com.linecorp.linekeep.util;

import com.linecorp.linekeep.dto.KeepUserDTO;

import unnamed.KeepSessionManager;

/**
 * Brings the Keep data of the device up to the server's state for the main screen's loader.
 */
public final class SettingsUtils
{
    private SettingsUtils()
    {
    }

    /**
     * Fetches the changes since the known revision (on the calling, background thread). True when
     * the revision moved, so the tabs must be rebuilt.
     */
    public static Boolean loadSettings()
    {
        KeepUserDTO before = KeepSessionManager.getUserInfo();
        long revision = before != null ? before.getRevision() : 0L;
        FetchHelper.fetch();
        KeepUserDTO after = KeepSessionManager.getUserInfo();
        return Boolean.valueOf(after != null && after.getRevision() != revision);
    }
}
