package unnamed;

/**
 * The title and message an error dialog shows for an exception.
 */
public class ErrorInfo2 {

    public String title;
    public String message;

    public ErrorInfo2() {
    }

    public ErrorInfo2(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
