package unnamed;

/**
 * How a notice board is shown: its id, title and header drawable resource.
 */
public class BoardConfig {

    public String boardId;
    public String title;
    public int headerResId;

    public BoardConfig() {
    }
}
