/*
 * Actions the updated terms screen reports: agreeing, acting on one agreement item, and skipping.
 */
package com.linecorp.linepay.activity.registration;

import unnamed.AuthHelpInfo;

public interface UpdatedTermsListener
{

    public abstract void onAgree();

    public abstract void onItemAction(AuthHelpInfo authhelpinfo, int i);

    public abstract void onSkip();
}
