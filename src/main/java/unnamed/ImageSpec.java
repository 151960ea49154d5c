package unnamed;

/**
 * An image to load by url, with the size (px) it is shown at. Image loaders key and fetch it by
 * its url, which is what toString gives.
 */
public final class ImageSpec {

    private final String url;
    private final int size;

    public ImageSpec(String url, int size) {
        this.url = url;
        this.size = size;
    }

    public String getUrl() {
        return this.url;
    }

    public int getSize() {
        return this.size;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageSpec)) {
            return false;
        }
        ImageSpec other = (ImageSpec) o;
        return this.size == other.size && (this.url == null ? other.url == null : this.url.equals(other.url));
    }

    @Override
    public int hashCode() {
        return (this.url == null ? 0 : this.url.hashCode()) * 31 + this.size;
    }

    @Override
    public String toString() {
        return this.url;
    }
}
