package jp.quatenex.line.androig.paidcall.model;

/**
 * What the server answers to a paid call request: where to connect, who is called and how much
 * free time the call has.
 */
public class PaidCallInfo {

    /** The call server and the name shown for the callee. */
    public static class Connection {
        public String host;
        public String displayName;
        public String domainPrefix;
    }

    /** The session and its free time in seconds. */
    public static class CallDetail {
        public String sessionId;
        public long freeTime;
        public long freeTimeUsed;
        public CallType callType;
    }

    public Connection connection = new Connection();

    public CallDetail callDetail = new CallDetail();

    /** Caller id the call shows to the callee. */
    public String callerInfo;
}
