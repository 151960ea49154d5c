package com.linecorp.linekeep.bo;

import com.linecorp.linekeep.dto.KeepUserDTO;
import com.linecorp.linekeep.util.ServiceLocator;

import unnamed.KeepApiClient;
import unnamed.NetworkException;

/**
 * The user's Keep account on the server (storage size, revision, fetch state).
 */
public class KeepUserBO
{
    public KeepUserBO()
    {
    }

    /**
     * Asks the server for the user's Keep info, setting the user up there on first use. Before
     * sign-in (or without network) the info is unknown and not fetched, so the first fetch waits
     * for the account and fetches then.
     */
    public final KeepUserDTO fetchUserInfo()
    {
        try {
            return ServiceLocator.getInstance().get(KeepApiClient.class).initUser();
        } catch (NetworkException e) {
            return new KeepUserDTO();
        }
    }
}
