/*
 * Tracks one verification call to a phone number. The state starts at IDLE, only same-package code
 * such as IvrManager moves it, and the volatile field lets other threads see the latest value.
 */
package unnamed;

/**
 * One IVR (automated verification phone call) session and its state.
 */
public final class IvrSession {
    public enum State {
        IDLE, CALLING, CONNECTED, ENDED
    }

    private final String phoneNumber;
    private volatile State state = State.IDLE;

    public IvrSession(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public State getState() {
        return state;
    }

    void setState(State state) {
        this.state = state;
    }

    public boolean isConnected() {
        return state == State.CONNECTED;
    }
}
