package jp.quatenex.line.androig.paidcall.model;

/**
 * The paid call account as the server describes it: a title and its text.
 */
public class PaidCallAccount {

    public final String title;

    public final String content;

    public PaidCallAccount(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
