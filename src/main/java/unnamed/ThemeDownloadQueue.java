package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ThemeDownloadQueue {
    private final List<ProductDetailWrapper> allAvailableThemes = new ArrayList<ProductDetailWrapper>();
    private final List<ProductDetailWrapper> themesToDownload = new ArrayList<ProductDetailWrapper>();

    public void addTheme(ProductDetailWrapper theme) {
        if (theme != null && theme.isAvailable()) {
            allAvailableThemes.add(theme);
            // A theme is queued only if it is available, not built-in, not in use and not yet
            // downloaded. getPendingThemes returns this list itself.
            if (!ThemeLauncher.isBuiltInTheme(theme.getProductId()) && !ThemeLauncher.getInstance().isInUse(theme.getProductId())
                    && !theme.isDownloaded()) {
                themesToDownload.add(theme);
            }
        }
    }

    public List<ProductDetailWrapper> getPendingThemes() {
        return themesToDownload;
    }
}
