/*
 * Region helpers keyed on BalanceType. getTwAccountId fetches the first TW account id using cached
 * account settings. The other methods map a balance type to a boolean, a string resource or the
 * intent that starts registration. Each switch-based method handles JP, or TH and TW, specially
 * and sends every other type to its default branch; a null type throws NullPointerException at the
 * switch.
 */
package com.linecorp.linepay.util;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

import com.linecorp.linepay.IntentFactory;

import org.apache.thrift.protocol.TProtocolException;

import unnamed.AccountSettings;
import unnamed.BalanceType;
import unnamed.PayException;
import unnamed.PayFlowState;
import unnamed.AuthHelpInfo;
import unnamed.ServiceException;
import unnamed.ServiceLocator;
import unnamed.TwAccountList;
import unnamed.TApplicationException;

public final class PayRegionUtil
{

    public static String getTwAccountId()
        throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        AccountSettings accountsettings;
        // Account settings are fetched from the payment service only when none are cached, then
        // stored in PayFlowState for later calls. A null response is stored as well, so the next
        // call fetches again. Service failures propagate as the declared exceptions.
        if (PayFlowState.getInstance().getPaymentInfo() == null)
        {
            accountsettings = ServiceLocator.getPayment().getPaymentPolicy();
            PayFlowState.getInstance().setPaymentInfo(accountsettings);
        } else
        {
            accountsettings = PayFlowState.getInstance().getPaymentInfo();
        }
        // A non-TW balance, or missing settings, returns null without calling the account list
        // service.
        if (accountsettings != null && accountsettings.balanceType == BalanceType.TW)
        {
            TwAccountList twaccountlist = ServiceLocator.getPayment().getTwAccountList();
            // Only the first account is used; an empty list or a null first entry gives null.
            if (twaccountlist != null && twaccountlist.accounts.size() > 0 && twaccountlist.accounts.get(0) != null)
            {
                return twaccountlist.accounts.get(0).accountId;
            }
        }
        return null;
    }

    /**
     * This method and the five other isJapan methods in this class have the same body: they return
     * true only for JP and false for every other type.
     */
    public static boolean isJapan(BalanceType balancetype)
    {
        switch (balancetype)
        {
        case JP:
            return true;

        default:
            return false;
        }
    }

    public static boolean isJapanFlag(BalanceType balancetype)
    {
        switch (balancetype)
        {
        case JP:
            return true;

        default:
            return false;
        }
    }

    /**
     * TH and TW each have their own string resource; every other type, JP included, gets the
     * default one.
     */
    public static int getRegionStringId(BalanceType balancetype)
    {
        switch (balancetype)
        {
        case TH:
            return 0x7f070ada;

        case TW:
            return 0x7f070adb;

        default:
            return 0x7f070ad8;
        }
    }

    /**
     * JP starts identification method selection without the map; every other type opens balance
     * registration with the map passed through.
     */
    public static Intent createRegionIntent(Activity activity, BalanceType balancetype, Map<String, AuthHelpInfo> map)
    {
        switch (balancetype)
        {
        case JP:
            return IntentFactory.createSelectIdentificationMethodIntent(activity);

        default:
            return IntentFactory.createRegisterBalanceIntent(activity, map);
        }
    }

    public static boolean isJapanOnly(BalanceType balancetype)
    {
        switch (balancetype)
        {
        case JP:
            return true;

        default:
            return false;
        }
    }

    public static boolean isJapanCountry(BalanceType balancetype)
    {
        switch (balancetype)
        {
        case JP:
            return true;

        default:
            return false;
        }
    }

    public static boolean isJapanPayment(BalanceType balancetype)
    {
        switch (balancetype)
        {
        case JP:
            return true;

        default:
            return false;
        }
    }

    public static boolean isJapanService(BalanceType balancetype)
    {
        switch (balancetype)
        {
        case JP:
            return true;

        default:
            return false;
        }
    }
}
