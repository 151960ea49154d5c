package unnamed;

/**
 * The unified shop (product) service as PooledClient serves it: showcases, product details by id
 * and version, owned and purchased products, presents, purchase orders, updates and validation.
 * Async forms report through their Callback2; the blocking forms return the server's answer.
 */
public interface SyncServiceAsync extends Service2
{
    void invokeAsync(ShowcaseRequest request, Callback2<ShowcaseV2> callback);

    void invokeAsyncRequest(AggregatedShowcaseRequest request, Callback2<AggregatedShowcaseV2> callback);

    void fetchAsync(String field, String context, ProductReference options, Callback2<ProductDetail> callback);

    ProductDetail fetch(String field, String context, ProductReference options);

    ProductDetail fetchWithOffset(String cid, String productId, long version, ProductReference options);

    OwnedProductList lookup(String filter, int startFrom, ProductReference options);

    OwnedProductSummaryList lookupRange(String cid, int offset, int limit, ProductReference options);

    /** Purchased products, one page from offset. */
    void lookupRangeAsync(String category, int offset, int limit, ProductReference options, Callback2<PurchaseRecordList> callback);

    /** Received presents, one page from offset. */
    void scanAsync(String category, int offset, int limit, ProductReference options, Callback2<PurchaseRecordList> callback);

    /** Sent presents, one page from offset. */
    void updateAsync(String category, int offset, int limit, ProductReference options, Callback2<PurchaseRecordList> callback);

    /** Orders a free product. */
    void writeAsync(PresentRequest request, Callback2<ThemeResponse> callback);

    /** Orders a product paid with coins. */
    void deleteAsync(PresentRequest request, Callback2<ThemeResponse> callback);

    /** Asks whether the user can receive the product as a present. */
    void putAsync(String cid, String productId, ProductReference options, String lang, Callback2<Void> callback);

    ProductUpdates find(String cid, ProductReference options);

    ProductValidationScheme findByRange(String cid, String clientId, long version);

    ProductValidationResult findWithOptions(String cid, String id, long timestamp, ValidationMetadata options);

    void touchAsync(String cid, String productId, long timeout);

    void updateRange(String context, String refreshToken, long timestamp, long version);

    void addAsync(ProductType3 type, String cid, String productId, Callback2<Void> callback);

    void addIndexAsync(ProductType3 type, String author, int offset, int limit, Callback2<ProductList> callback);
}
