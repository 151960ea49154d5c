package unnamed;

/**
 * How a shop list shows a product: marked as featured, or highlighted among the others.
 */
public class ProductFlags {
    public boolean featured;
    public boolean highlighted;

    public ProductFlags() {
    }

    public ProductFlags(boolean featured, boolean highlighted) {
        this.featured = featured;
        this.highlighted = highlighted;
    }
}
