/*
 * Serializable holder for a session id and its list of auth methods. It can count how many of
 * those methods AdditionalAuthActivity treats as credential methods.
 */
package com.linecorp.linepay.activity.password;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import unnamed.AuthMethod;

public final class AuthSessionInfo
    implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * The list is stored exactly as passed in, so later changes to the caller's list are visible
     * here and a null list is allowed.
     */
    public final List<AuthMethod> authMethods;
    public final String sessionId;

    public AuthSessionInfo(List<AuthMethod> list, String s)
    {
        authMethods = list;
        sessionId = s;
    }

    /**
     * Counts only the entries that isCredentialMethod accepts. A null list gives 0. A list of
     * three methods with two accepted gives 2.
     */
    public final int countAuthMethods()
    {
        int i = 0;
        if (authMethods != null)
        {
            Iterator<AuthMethod> iterator = authMethods.iterator();
            do
            {
                if (!iterator.hasNext())
                {
                    break;
                }
                AuthMethod authmethod = iterator.next();
                if (AdditionalAuthActivity.isCredentialMethod(authmethod))
                {
                    i++;
                }
            } while (true);
        }
        return i;
    }
}
