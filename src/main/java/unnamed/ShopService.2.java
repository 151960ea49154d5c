package unnamed;

/**
 * None of these methods declares checked exceptions. The Async forms report only through their
 * Callback2.
 */
public interface ShopService extends Service2 {
    /**
     * This takes a page number. getProductRange and the list calls take an offset and a limit
     * instead.
     */
    ProductPage getProductPage(String id, int page, ShopContext shopContext);

    ProductDetail getProductDetailByVersion(String id, String value, long version, ShopContext shopContext);

    ProductDetail getProductDetail(String id, String value, ShopContext shopContext);

    ProductRange getProductRange(String id, int offset, int limit, ShopContext shopContext);

    ProductStatus getProductStatus(String id, String value, long version, StatusContext statusContext);

    ProductInfo getProductInfo(String id, String value, long version);

    Catalog getCatalog(String id, ShopContext shopContext);

    void getAggregatedShowcaseAsync(AggregatedShowcaseRequest aggregatedShowcaseRequest,
            Callback2<AggregatedShowcaseV2> callback);

    void getProductsByTypeAsync(ProductType3 productType3, String id, int offset, int limit,
            Callback2<ProductTypeList> callback);

    void updateProductTypeAsync(ProductType3 productType3, String id, String value, Callback2<Void> callback);

    void getThemeAsync(ThemeRequest themeRequest, Callback2<ThemeResponse> callback);

    void getShowcaseAsync(ShowcaseRequest showcaseRequest, Callback2<ShowcaseV2> callback);

    void getProductsAsync(String id, int offset, int limit, ShopContext shopContext, Callback2<ProductListResult> callback);

    /**
     * This takes a from/to pair of longs. markProductVersion takes a single version.
     */
    void updateProductVersion(String id, String value, long from, long to);

    void getProductDetailAsync(String id, String value, ShopContext shopContext, Callback2<ProductDetail> callback);

    void notifyProductAsync(String id, String value, ShopContext shopContext, String extra, Callback2<Void> callback);

    void getThemeDetailsAsync(ThemeRequest themeRequest, Callback2<ThemeResponse> callback);

    void getNewProductsAsync(String id, int offset, int limit, ShopContext shopContext,
            Callback2<ProductListResult> callback);

    void markProductVersion(String id, String value, long version);

    void getPopularProductsAsync(String id, int offset, int limit, ShopContext shopContext,
            Callback2<ProductListResult> callback);
}
