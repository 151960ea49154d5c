package unnamed;

/**
 * One link found in a text: the URL it opens and the character range [start, end) it covers.
 */
public final class LinkSpec {
    public String url;
    public int start;
    public int end;

    public LinkSpec() {
    }

    public LinkSpec(String url, int start, int end) {
        this.url = url;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return url + "[" + start + "," + end + ")";
    }
}
