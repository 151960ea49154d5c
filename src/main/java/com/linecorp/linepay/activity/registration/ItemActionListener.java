/*
 * Receives an action on an AuthHelpInfo item together with an int value.
 */
package com.linecorp.linepay.activity.registration;

import unnamed.AuthHelpInfo;

public interface ItemActionListener
{

    public abstract void onItemAction(AuthHelpInfo authhelpinfo, int i);
}
