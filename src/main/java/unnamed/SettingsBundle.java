package unnamed;

import java.util.List;

/**
 * What a pay settings screen loads in one go: the country's pay settings, the user's account, the
 * session data, the balance alert setup and the registered cards (with the ids of cards that are
 * gone). Any part may be null when it was not asked for. userInfoEx and transactionSetup are the
 * same account and session data under the names some screens read.
 */
public final class SettingsBundle {

    public final AccountSettings paymentInfo;
    public final Account userInfo;
    public final Account userInfoEx;
    public final PaySessionData sessionData;
    public final PaySessionData transactionSetup;
    public final BalanceSetupInfo balance;
    public final List<AccountInfo> cards;
    public final List<String> removedCards;

    public SettingsBundle(AccountSettings paymentInfo, Account userInfo, PaySessionData sessionData, BalanceSetupInfo balance,
            List<AccountInfo> cards, List<String> removedCards) {
        this.paymentInfo = paymentInfo;
        this.userInfo = userInfo;
        this.userInfoEx = userInfo;
        this.sessionData = sessionData;
        this.transactionSetup = sessionData;
        this.balance = balance;
        this.cards = cards;
        this.removedCards = removedCards;
    }
}
