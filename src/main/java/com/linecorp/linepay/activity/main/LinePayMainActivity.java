/*
 * Hosts the main pay screen: the base loading flow runs ActivityDataLoader, then bindViews hands
 * settings, balance, limits, payModel and the listener objects to LinePayMainView. The helper
 * classes in this package read and write this activity's package-private fields, so those fields
 * are state shared with them. Returning screens, notices and pay results trigger reloads of cards,
 * user info, balance or the pay flow. Each reload shows a blocking progress dialog that the
 * matching callback hides.
 */
package com.linecorp.linepay.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.linecorp.linepay.ActivityCallback;
import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseDataManageActivity;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.activity.main.view.BalanceViewListener;
import com.linecorp.linepay.activity.main.view.CreditCardListListener;
import com.linecorp.linepay.activity.main.view.LinePayMainView;
import com.linecorp.linepay.activity.main.view.MenuActionHandler;
import com.linecorp.linepay.util.AccountInfo;
import com.linecorp.linepay.util.BoundField;
import com.linecorp.linepay.util.Callback;
import com.linecorp.linepay.util.LinePayPreferences;
import com.linecorp.linepay.util.PayDialogUtil;
import com.linecorp.linepay.util.PayNavigator;
import com.linecorp.linepay.util.SchemeMatcher;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.Account;
import unnamed.AccountSettings;
import unnamed.ActionType;
import unnamed.AsyncServiceApi;
import unnamed.AuthConfig;
import unnamed.BalanceInfo;
import unnamed.CacheableUrlLookup;
import unnamed.CategoryRef;
import unnamed.FlowType;
import unnamed.CurrencyInfo;
import unnamed.PayFlowType;
import unnamed.PayListParser;
import unnamed.PayListType;
import unnamed.PayMenuType;
import unnamed.PayResultType;
import unnamed.PaymentKey;

public class LinePayMainActivity extends PayBaseDataManageActivity implements CreditCardListListener {

    /**
     * CardListLoadCallback also replaces cardList after an identification result;
     * handlePayListRequest, MainDataProvider and the plus-button dialog read it.
     */
    @BoundField(typeCode = 11)
    Account cardList;
    /**
     * ActivityDataLoader reads these settings before falling back to its load bundle, and
     * bindViews dereferences them.
     */
    @BoundField(typeCode = 10)
    protected AccountSettings settings;
    /**
     * payModel supplies the plus-button menus, the history URLs and the limits exposed by
     * MainDataProvider.
     */
    @BoundField(typeCode = 13)
    AuthConfig payModel;

    /**
     * Set only by ActivityDataLoader.apply, and only when balance and transaction setup both came
     * back.
     */
    public BalanceInfo balanceInfo;
    public CurrencyInfo limitInfo;
    /**
     * The header badge shows while lastSeenTime is older than newMarkTime;
     * RecentHistoryClickListener raises lastSeenTime to newMarkTime when history is opened.
     */
    long lastSeenTime;
    long newMarkTime;

    private Executor executor = null;

    MenuActionHandler cardActionListener = new MenuActionListener(this);
    com.linecorp.linepay.activity.credit.CardActionListener creditCardListener = new CreditCardListener(this);
    BalanceViewListener mainViewListener = new MainViewListener(this);
    ActivityLinkCallback activityLinkHandler = new ActivityLinkHandler(this);
    AccountInfo dataProvider;
    private Callback refreshCallback;
    protected LinePayMainView mainView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.paymentKey = new PaymentKey(PayFlowType.MAIN, null);
        getImageProvider();
        setupToolbar();
        rightButtonEnabled = true;
        // These are created after super.onCreate returns, so they are still null while the base
        // onCreate runs.
        dataProvider = new MainDataProvider(this);
        refreshCallback = new RefreshCallback(this);
    }

    @Override
    public final View createView() {
        // mainView is set only here, which is why onResume, handleNotification and the load
        // callbacks check it for null.
        this.mainView = new LinePayMainView(this, getImageProvider(), this);
        return this.mainView;
    }

    @Override
    protected final void setupToolbar() {
        super.setupToolbar();
        getHeader().setRightButtonIcon(2130840002);
        // The right header button opens recent history and carries the new-mark badge that
        // handleNotification sets.
        getHeader().setRightButtonOnClickListener(new RecentHistoryClickListener(this));
        setHeaderTitle(2131167738);
    }


    @Override
    public final void onLoadStarted() {
        super.onLoadStarted();
        toolbar.getContainer().setBackgroundResource(2131624276);
    }

    @Override
    public final void onLoadError(Throwable e) {
        super.onLoadError(e);
        toolbar.getContainer().setBackgroundResource(2131624290);
    }

    @Override
    protected final String getScreenName() {
        return "MAIN";
    }

    @Override
    public final boolean handleNotification(String type, String notificationId, String id, String title, String subText, boolean needsUpdate) {
        // For NOTI_NEW_MARK, notificationId holds a timestamp and Long.parseLong throws if it is
        // not numeric. A stored last-seen time of 1000 and a mark of 1500 turn the badge on.
        if ("NOTI_NEW_MARK".equals(type)) {
            newMarkTime = Long.parseLong(notificationId);
            lastSeenTime = LinePayPreferences.getHistoryLastTime();
            boolean hasNewMark = lastSeenTime < newMarkTime;
            getHeader().setRightButtonNotiNew(hasNewMark);
        } else if (mainView != null) {
            mainView.applyLayoutItem(type, notificationId, id, subText, needsUpdate);
        }

        return super.handleNotification(type, notificationId, id, title, subText, needsUpdate);
    }

    @Override
    protected final ActivityCallback createDataLoader() {
        return new ActivityDataLoader(this);
    }

    @Override
    protected final void bindViews() {
        super.bindViews();
        // settings must be bound here, because settings.balanceType is dereferenced. balanceInfo
        // and limitInfo stay null unless the loader got both balance and transaction setup.
        mainView.bindData(settings.balanceType, balanceInfo, limitInfo, payModel, mainViewListener, creditCardListener, cardActionListener, activityLinkHandler);
    }

    @Override
    protected void onResume() {
        // Cards are redrawn from the shared CardManager state before the base onResume runs.
        if (this.mainView != null) {
            mainView.refreshCreditCards();
        }
        super.onResume();
    }

    @Override
    protected final void handleEvents(PayResultType result) {
        // Both checks are independent, so one result can start the user-info fetch and the balance
        // fetch together.
        if (PayResultType.isIdentificationResult(result)) {
            showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            AsyncServiceApi.fetchUserInfo(new CardListLoadCallback(this, this.handler));
        }
        if (PayResultType.isBalanceChanging(result)) {
            showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            AsyncServiceApi.fetchBalance(new BalanceLoadCallback(this, this.handler));
        }
        PayResultType.needsNotice(result);
    }

    @Override
    protected final void handleNotices(ArrayList<CategoryRef> categories) {
        // A background pay-flow reload starts only for notices in the FLOW category whose id
        // parses as the MAIN menu, one task per matching notice.
        for (int x = 0; x < categories.size(); x++) {
            CategoryRef categoryRef = categories.get(x);
            if (FlowType.FLOW == PayListParser.parseFlow(categoryRef.getCategory())) {
                PayMenuType menuType = PayListParser.parseType(categoryRef.getId());
                if (PayMenuType.MAIN == menuType) {
                    showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
                    // The task runs on the common executor and posts back to handler, where
                    // PostLoadTask rebuilds the flow and calls refreshData.
                    ThreadPools.getCommonExecutor().execute(new BackgroundLoadTask(this));
                }
            }
        }
    }

    /** The pay flow was rebuilt: the screen's data is loaded again. */
    final void refreshData() {
        startDataLoading();
    }

    final void reloadCards() {
        // Called after card screens return RESULT_OK and by RefreshCallback; MainLoadCallback
        // hides the dialog and redraws the cards.
        showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        AsyncServiceApi.fetchCreditCards(new MainLoadCallback(this, this.handler));
    }

    @Override
    public final void openCardRegistration() {
        PayNavigator.launchFeature(this, ActionType.CREDITCARD_REG, null, dataProvider);
    }

    /**
     * Payment lists open the paymentHistory URL from payModel with its account parameter set to
     * balance or to the card id. The other cases match HistoryItemClickListener, but the level
     * check here reads cardList.
     */
    @Override
    public final void handlePayListRequest(PayListType action, String cardId) {
        switch (action) {
            case BALANCE_PAY_LIST:
                PayNavigator.launchScheme((PayBaseFragmentActivity) this, SchemeMatcher.appendAccountParams(CacheableUrlLookup.getUrl(this.payModel, "paymentHistory"), "balance"), (AccountInfo) null);
                return;
            case BALANCE_TRX_LIST:
                if (PayDialogUtil.isLevelNine(cardList.level)) {
                    startActivity(IntentFactory.createRegisterBalanceIntent(this, this.payModel.urls));
                    return;
                } else {
                    startActivity(IntentFactory.createSettingHistoryIntent(this, 2));
                    return;
                }
            case CREDITCARD_PAY_LIST:
                PayNavigator.launchScheme((PayBaseFragmentActivity) this, SchemeMatcher.appendAccountParams(CacheableUrlLookup.getUrl(this.payModel, "paymentHistory"), cardId), (AccountInfo) null);
                return;
            case TRANSFER_REQ_LIST:
                startActivity(IntentFactory.createSettingHistoryIntent(this, 4));
                return;
            default:
                return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so other results are ignored. Codes 105 and 109 come from
        // CreditCardListener. Any other code goes to PayNavigator with refreshCallback, which ends
        // in reloadCards.
        if (resultCode == -1) {
            switch (requestCode) {
                case 105:
                case 109:
                    reloadCards();
                    break;
                default:
                    PayNavigator.handleActivityResult(this, requestCode, resultCode, data, this.dataProvider, this.refreshCallback);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
