package unnamed;

/**
 * A banner of the payment screen: its image url and text.
 */
public class BannerInfo {

    public String imageUrl;
    public String text;

    public BannerInfo() {
    }
}
