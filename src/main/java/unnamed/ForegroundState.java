package unnamed;

/**
 * Foreground states with int values. Two pairs share the values 0 and 1, so getValue alone cannot
 * tell the PEER states from the others.
 */
public enum ForegroundState {
    UNDEFINED(-1),
    ON_BACKGROUND(0),
    ON_BACKGROUND_MOVE_TO_MAIN(1),
    PEER_ON_BACKGROUND(0),
    PEER_ON_BACKGROUND_MOVE_TO_MAIN(1);

    private final int value;
    private ForegroundState(int value){
        this.value = value;
    }

    public final int getValue(){
        return value;
    }
}
