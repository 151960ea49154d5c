package com.linecorp.linepay.activity;

import android.net.Uri;
import android.text.TextUtils;

/**
 * The pay screens that a pay scheme url ("linepay://..." or "line://pay/...") can open. Each
 * screen's url is the scheme with the screen's path.
 */
public enum ActivityScreen
{
    MAIN("main"),
    REGISTER_LINE_CARD("register/linecard"),
    CREDIT_CARD_LIST("creditcard/list"),
    CODE_READER("code/reader"),
    CODE_VIEWER("code/viewer"),
    BALANCE_TRANSFER("balance/transfer"),
    PAY_BY_BALANCE_HISTORY("history/balance"),
    PAY_BY_CREDIT_CARD_HISTORY("history/creditcard"),
    BANK_ACCOUNT_HISTORY("history/bankaccount"),
    PAYMENT("payment"),
    TRANSFER("transfer"),
    TRANSFER_REQUEST("transferrequest"),
    GO_DUTCH("godutch"),
    AUTH("auth"),
    IDENTIFICATION("identification"),
    TRASFER_DETAIL("transfer/detail"),
    TRANSFER_REQUEST_DETAIL("transferrequest/detail"),
    BANK_CONNECT_WAITING("bank/connect/waiting"),
    BANK_CONNECT_SUCCESS("bank/connect/success"),
    DEPOSIT_ACCOUNT_LIST("deposit/accounts"),
    WITHDRAWAL_ACCOUNT_LIST("withdrawal/accounts"),
    DEPOSIT_CHARGE_BANK("deposit/charge/bank"),
    DEPOSIT_CHARGE_CONV("deposit/charge/conv"),
    DEPOSIT_CHARGE_ATM("deposit/charge/atm"),
    DEPOSIT_CHARGE_DEBIT("deposit/charge/debit"),
    OPEN_CHANNEL("channel");

    private static final String SCHEME = "linepay://";

    public final String path;
    public final String url;
    public final String schemeUrl;

    ActivityScreen(String path)
    {
        this.path = path;
        this.url = SCHEME + path;
        this.schemeUrl = this.url;
    }

    /**
     * The screen a pay scheme url names: the screen with the longest path that the url's path
     * equals or starts with as whole segments ("transfer/detail/x" is TRASFER_DETAIL). Query and
     * fragment are ignored. An empty, foreign or unknown url gives MAIN.
     */
    public static ActivityScreen fromUrl(String url)
    {
        String path = pathOf(url);
        ActivityScreen found = MAIN;
        if (path != null) {
            int longest = -1;
            for (ActivityScreen screen : values()) {
                if ((path.equals(screen.path) || path.startsWith(screen.path + "/")) && screen.path.length() > longest) {
                    found = screen;
                    longest = screen.path.length();
                }
            }
        }
        return found;
    }

    private static String pathOf(String url)
    {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String rest = uri.getPath();
        StringBuilder path = new StringBuilder();
        if ("linepay".equalsIgnoreCase(scheme)) {
            if (host != null) {
                path.append(host);
            }
        } else if (("line".equalsIgnoreCase(scheme) || "lineb".equalsIgnoreCase(scheme)) && "pay".equalsIgnoreCase(host)) {
            // line://pay/<path>
        } else {
            return null;
        }
        if (rest != null) {
            path.append(rest);
        }
        String result = path.toString();
        while (result.startsWith("/")) {
            result = result.substring(1);
        }
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result.toLowerCase();
    }
}
