package unnamed;

/**
 * A banner of the payment screen: its image url, text and the link a tap opens.
 */
public class BannerInfo {

    public String imageUrl;
    public String text;
    public String linkUrl;

    public BannerInfo() {
    }
}
