package unnamed;

/**
 * Receives a product detail lookup (ThemeLauncher.loadProductDetail): the ProductDetailWrapper, or
 * null with the error.
 */
public interface ProductDetailCallback {
    void onResult(Object result, Throwable error);
}
