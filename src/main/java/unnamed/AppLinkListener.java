package unnamed;

/**
 * Receives the app link a notice fetch returned.
 */
public interface AppLinkListener {
    void onAppLink(String appLink);
}
