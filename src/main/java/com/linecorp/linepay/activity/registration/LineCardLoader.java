/*
 * Background job that gathers what the card registration screen needs and reports back on the
 * activity's handler. For an existing account it first fills the form from the cached or freshly
 * fetched account. It then loads the card form, payment policy and service settings only where the
 * activity lacks them, and collects the terms URLs for the form's bundle type. Success posts
 * LineCardLoadedTask; any throwable posts LineCardLoadErrorTask, which reads
 * blacklistedFromMoreTab.
 */
package com.linecorp.linepay.activity.registration;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;

import unnamed.Account;
import unnamed.ErrorCode;
import unnamed.PayException;
import unnamed.PayFlowState;
import unnamed.PayStatusType;
import unnamed.PaymentSettingsCacheUtil;
import unnamed.ServiceLocator;
import unnamed.TosBundleType;
import unnamed.TosUrlBundle;

import com.linecorp.linepay.util.DensityUtil;

final class LineCardLoader
    implements Runnable
{
    /**
     * Set on the loader thread before the error task is posted, and read by that task to offer
     * sign-up instead of a plain error.
     */
    public boolean blacklistedFromMoreTab;
    final LineCardRegistrationActivity activity;

    LineCardLoader(LineCardRegistrationActivity linecardregistrationactivity)
    {
        activity = linecardregistrationactivity;
    }

    @Override
    public final void run()
    {
        try
        {
            if(activity.getHasAccount())
            {
                // PayFlowState caches the account, so a repeated load reuses it instead of
                // fetching the payment session again.
                Account account = PayFlowState.getInstance().getCardInfo();
                if(account == null)
                {
                    account = ServiceLocator.getPayment().getPaymentSession();
                    PayFlowState.getInstance().setCardInfo(account);
                }
                // fields already entered by the user win over the stored account values
                activity.setFirstName(TextUtils.isEmpty(activity.getFirstName()) ? account.firstName : activity.getFirstName());
                activity.setLastName(TextUtils.isEmpty(activity.getLastName()) ? account.lastName : activity.getLastName());
                activity.setPostalCode(TextUtils.isEmpty(activity.getPostalCode()) ? account.postalCode : activity.getPostalCode());
                activity.setState(TextUtils.isEmpty(activity.getState()) ? account.state : activity.getState());
                activity.setAddress1(TextUtils.isEmpty(activity.getAddress1()) ? account.address1 : activity.getAddress1());
                activity.setAddress2(TextUtils.isEmpty(activity.getAddress2()) ? account.address2 : activity.getAddress2());
            }
            // Each of the three lookups is skipped when the activity already holds a value, so a
            // retry after a partial failure only refetches what is still missing.
            if(activity.formData == null)
            {
                try
                {
                    activity.formData = ServiceLocator.getPayment().getLineCardForm(DensityUtil.getDensityBucket());
                }
                catch(PayException payexception)
                {
                    // Flagged only for a user who started without an account, got BLACKLISTED and
                    // came from the more tab; the exception is still rethrown so the outer catch
                    // posts the error task.
                    if(!activity.isOriginallyHasAccount() && payexception.errorCode == ErrorCode.BLACKLISTED && PayFlowState.getInstance().getStatus() == PayStatusType.MORE_TAB)
                        blacklistedFromMoreTab = true;
                    throw payexception;
                }
            }
            if(activity.accountInfo == null)
                activity.accountInfo = ServiceLocator.getPayment().getPaymentPolicy();
            if(activity.serviceConfig == null)
                activity.serviceConfig = PaymentSettingsCacheUtil.loadCacheableSettings();
            TosBundleType bundleType = activity.formData.bundleType;
            // A set, so a URL listed by several bundles is kept once.
            HashSet<String> terms = new HashSet<>();
            Iterator<TosUrlBundle> iterator = activity.serviceConfig.tosUrlBundles.get(bundleType).iterator();
            while(iterator.hasNext())
            {
                for(String s : iterator.next().urls)
                    terms.add(s);
            }
            activity.setTerms(terms);
            activity.handler.post(new LineCardLoadedTask(this));
        }
        catch(Throwable throwable)
        {
            // Catching Throwable sends every failure, runtime errors included, to the error task
            // on the handler instead of ending the loader thread.
            activity.handler.post(new LineCardLoadErrorTask(this, throwable));
        }
    }
}
