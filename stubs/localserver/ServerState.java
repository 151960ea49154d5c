/*
 * Local stand-in server (tests and the start command): the accounts it holds. Each area's calls
 * keep their own data (contacts, messages, operations, files) in their own class and find accounts
 * here.
 */
package localserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ServerState {

    /** One account. */
    public static final class Account {
        public final String mid;
        public String phone;
        public final String region;
        public String displayName = "";
        public String statusMessage = "";
        public String userId;
        public String authToken;
        /** An official account: its contact carries the buddy flag and it answers getBuddyDetail. */
        public boolean official;
        /** An official account's rich menu (its JSON definition, or null) and its revision. */
        public String richMenu;
        public long richMenuRevision;
        public final long createdTime = System.currentTimeMillis();
        /** When the account's current access token was issued (the device that holds it registered). */
        public long tokenTime;

        Account(String mid, String phone, String region) {
            this.mid = mid;
            this.phone = phone;
            this.region = region;
        }

        /** Gives the official account a new rich menu; its revision goes up, so apps fetch it anew. */
        public synchronized void setRichMenu(String json) {
            richMenu = json;
            richMenuRevision++;
        }
    }

    private final Map<String, Account> byMid = new HashMap<String, Account>();
    private final Map<String, Account> byPhone = new HashMap<String, Account>();
    private final Map<String, Account> byToken = new HashMap<String, Account>();
    /** The shop's catalogue and each account's products, presents and coins (ShopRoute answers from it). */
    public final ShopStore shop = new ShopStore();

    /** Digits only, so "+81 90-1234" and "81901234" are one number. */
    public static String normalizePhone(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    /** A new account with a fresh mid ("u" and 32 hex digits) and an access token. */
    public synchronized Account createAccount(String phone, String region, String displayName) {
        Account account = new Account("u" + UUID.randomUUID().toString().replace("-", ""), phone, region);
        account.displayName = displayName == null ? "" : displayName;
        byMid.put(account.mid, account);
        if (phone != null) {
            byPhone.put(normalizePhone(phone), account);
        }
        issueToken(account);
        return account;
    }

    /** Replaces the account's access token with a new one and returns it. */
    public synchronized String issueToken(Account account) {
        if (account.authToken != null) {
            byToken.remove(account.authToken);
        }
        account.authToken = UUID.randomUUID().toString().replace("-", "");
        account.tokenTime = System.currentTimeMillis();
        byToken.put(account.authToken, account);
        return account.authToken;
    }

    /** Deletes the account: its mid, its number and its tokens are no longer known. */
    public synchronized void removeAccount(Account account) {
        byMid.remove(account.mid);
        byPhone.values().remove(account);
        byToken.values().removeAll(Collections.singleton(account));
    }

    /** The account takes a new number: the old one is no longer known. */
    public synchronized void changePhone(Account account, String phone) {
        byPhone.values().remove(account);
        account.phone = phone;
        byPhone.put(normalizePhone(phone), account);
    }

    public synchronized Account byMid(String mid) {
        return byMid.get(mid);
    }

    public synchronized Account byPhone(String phone) {
        return byPhone.get(normalizePhone(phone));
    }

    public synchronized Account byUserId(String userId) {
        for (Account account : byMid.values()) {
            if (userId != null && userId.equalsIgnoreCase(account.userId)) {
                return account;
            }
        }
        return null;
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<Account>(byMid.values());
    }

    /** The account whose access token the request carries, or null. */
    public synchronized Account caller(Request request) {
        String token = request.header("x-line-access");
        return token == null ? null : byToken.get(token);
    }

    /** A further token that caller() takes as the account's (such as the encrypted one of file-store requests). */
    public synchronized String addToken(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(token, account);
        return token;
    }
}
