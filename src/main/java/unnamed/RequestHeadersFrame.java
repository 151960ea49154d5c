package unnamed;

/**
 * The headers frame that opens a stream: besides the headers it carries the stream it is
 * associated with (0 for none), its priority, whether no reply is expected (one-way) and the
 * client's state flag.
 */
public final class RequestHeadersFrame extends Headers {

    private final int associatedStreamId;
    private final byte priority;
    private boolean oneWay;
    private boolean stateFlag;

    public RequestHeadersFrame(int streamId, int associatedStreamId, byte priority) {
        super(streamId);
        this.associatedStreamId = associatedStreamId;
        this.priority = priority;
    }

    public int getAssociatedStreamId() {
        return associatedStreamId;
    }

    public byte getPriority() {
        return priority;
    }

    public boolean isOneWay() {
        return oneWay;
    }

    public void setOneWay(boolean oneWay) {
        this.oneWay = oneWay;
    }

    public boolean isStateFlag() {
        return stateFlag;
    }

    public void setStateFlag(boolean stateFlag) {
        this.stateFlag = stateFlag;
    }
}
