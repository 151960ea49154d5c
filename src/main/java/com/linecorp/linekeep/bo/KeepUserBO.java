package com.linecorp.linekeep.bo;

import com.linecorp.linekeep.dto.KeepUserDTO;
import com.linecorp.linekeep.util.ServiceLocator;

import unnamed.KeepApiClient;

/**
 * The user's Keep account on the server (storage size, revision, fetch state).
 */
public class KeepUserBO
{
    public KeepUserBO()
    {
    }

    /** Asks the server for the user's Keep info, setting the user up there on first use. */
    public final KeepUserDTO fetchUserInfo()
    {
        return ServiceLocator.getInstance().get(KeepApiClient.class).initUser();
    }
}
