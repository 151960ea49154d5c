/*
 * Fetches the main screen's data, stores the response and pushes its cards and card brands into
 * the CardManager singleton, after which apply copies balance and limit figures onto
 * LinePayMainActivity. load must run before apply, because apply reads the response that load
 * stored and does nothing while it is null.
 */
package com.linecorp.linepay.activity.main;

import com.linecorp.linepay.ActivityCallback;

import unnamed.AccountDataKind;
import unnamed.AccountSettings;
import unnamed.CardManager;
import unnamed.DataBundle;
import unnamed.MainDataResponse;
import unnamed.PayException;
import unnamed.RequestException;
import unnamed.RequestFlag;
import unnamed.ServiceException;
import unnamed.ServiceLocator;

final class ActivityDataLoader implements ActivityCallback {
    final LinePayMainActivity activity;
    public MainDataResponse settings;

    ActivityDataLoader(LinePayMainActivity c) {
        this.activity = c;
    }

    @Override
    public final void load(DataBundle result) throws org.apache.thrift.protocol.TProtocolException, PayException, ServiceException, RequestException {
        int requires = RequestFlag.CREDIT_CARDS.getValue() | RequestFlag.CARD_BRANDS.getValue();
        AccountSettings settings = this.activity.settings;
        // When the activity has no settings bound yet, the settings from the load bundle are used;
        // the next line dereferences the result, so one of the two must be present.
        if (settings == null) {
            settings = (AccountSettings) result.get(AccountDataKind.COUNTRY_SETTING_V4);
        }
        // Balance and transaction setup join the request mask only when balance is enabled, which
        // is why apply checks both of them for null.
        if (settings.balanceEnabled) {
            requires |= RequestFlag.BALANCE.getValue() | RequestFlag.TRANSACTION_SETUP.getValue();
        }
        this.settings = ServiceLocator.getPayment().getMainData(requires);
        if (this.settings.creditCards != null) {
            CardManager.getInstance().setCards(this.settings.creditCards);
        }
        if (this.settings.cardBrands != null) {
            CardManager.getInstance().setCardBrands(this.settings.cardBrands);
        }
    }

    @Override
    public final void apply() {
        // Balance and transaction setup must both be present; otherwise the activity's balanceInfo
        // and limitInfo keep their previous values.
        if (this.settings != null && this.settings.balance != null && this.settings.transactionSetup != null) {
            this.activity.balanceInfo = this.settings.balance;
            this.activity.limitInfo = this.settings.transactionSetup.currencyInfo;
        }
    }
}
