package unnamed;

/**
 * A page of chat history: its number, size and offset.
 */
public final class PageWindow {

    public PageWindow(int page) {
        this.pageNumber = Math.max(1, page);
        if (this.pageNumber == 1) {
            this.pageSize = 50;
            this.offset = 0;
        } else {
            this.pageSize = 150;
            this.offset = (this.pageNumber - 2) * 100;
        }
        this.lastIndex = this.offset + this.pageSize - 1;
    }

    public static PageWindow forCount(int count) {
        return count < 40
                ? new PageWindow(1)
                : new PageWindow((count + 90) / 100 + 1);
    }

    private final int pageNumber;
    private final int pageSize;
    private final int offset;
    private final int lastIndex;

    /**
     * @return <code>true</code> if this window is past the second page
     */
    public final boolean isLaterWindow() {
        return pageNumber > 2;
    }

    public final boolean endsBefore(int index) {
        return lastIndex + 1 < index;
    }

    /**
     * @return <code>true</code> if this window is the first or second page
     */
    public final boolean isEarlyWindow() {
        return pageNumber <= 2;
    }

    public final int getPageNumber() {
        return pageNumber;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final int getOffset() {
        return offset;
    }

}
