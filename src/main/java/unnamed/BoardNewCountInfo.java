package unnamed;

/**
 * How many new posts a board (the notice board, say) has for the user.
 */
public class BoardNewCountInfo {

    private final int count;

    public BoardNewCountInfo(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }
}
