package jp.quatenex.line.androig.paidcall.model;

/**
 * One outgoing paid call of the history: whom it went to (name, country code and number, or a
 * spot category), when it started (epoch milliseconds as text, empty when unknown), its line-out
 * type, the server's result code and how long it lasted in seconds.
 */
public class PaidCallRecord {

    public long id = -1;

    public String callerName;

    public String countryCode;

    public String phoneNumber;

    public String startTime;

    public String spotCategory;

    public String lineoutType;

    public String resultCode;

    public int duration;
}
