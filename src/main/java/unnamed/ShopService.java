/*
 * Declares the shop client: product and coin-purchase queries, sends and coupon application. Most
 * blocking members declare protocol, service and Thrift application errors; getShopProduct and
 * getShopRegion declare only ServiceException, and a few declare none, so their failures can
 * arrive only unchecked. Many queries also have a fetch form that delivers ProductInfo2 to a
 * Callback2. ServiceLocator keeps separate SHOP and SHOP_SECURE instances of one client class.
 */
package unnamed;

import java.util.List;

public interface ShopService extends Service2 {
  List<ProductCategory> getShopItems(String paramString1, String paramString2)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  List<ChatHistory2> getShopBanners(PaymentGateway paramPaymentGateway, String paramString)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  CoinBalance getShopPackage(PgCode paramPgCode)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  /**
   * Same CoinPurchaseReservation to CoinPurchaseReceipt shape as CallService.getCallPolicy, but a
   * separate call on this client.
   */
  CoinPurchaseReceipt getShopPolicy(CoinPurchaseReservation paramCoinPurchaseReservation)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  /**
   * fetchShopProduct takes these same three arguments but delivers ProductInfo2, not the
   * ProductInfo returned here.
   */
  ProductInfo getShopProduct(long paramLong, String paramString1, String paramString2)
    throws ServiceException;

  /**
   * fetchShopOrder takes the same four arguments and delivers the same ProductInfo2.
   */
  ProductInfo2 getShopOrder(long paramLong1, String paramString1, String paramString2, long paramLong2)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  ProductInfo2 getShopItem(long paramLong, String paramString1, String paramString2, String paramString3);

  /**
   * fetchShopDetail takes the same long and string but delivers ProductInfo2 rather than this
   * PurchaseVersionList.
   */
  PurchaseVersionList getShopDetail(long paramLong, String paramString);

  UpdateList getShopBalance(String paramString1, String paramString2, long paramLong)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  void fetchShopDetail(long paramLong, String paramString, Callback2<ProductInfo2> paramCallback);

  void fetchShopOrder(long paramLong1, String paramString1, String paramString2, long paramLong2, Callback2<ProductInfo2> paramCallback);

  void fetchShopProduct(long paramLong, String paramString1, String paramString2, Callback2<ProductInfo2> paramCallback);

  /**
   * Returns nothing, so a normal return is the only sign of success.
   */
  void sendShopGift(String paramString1, long paramLong, String paramString2)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  void sendShopItem(String paramString1, String paramString2, int paramInt, String paramString3, long paramLong)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  /**
   * Callback form of sendShopItem with the same five arguments; onSuccess can only receive null
   * for Void.
   */
  void sendShopItemAsync(String paramString1, String paramString2, int paramInt, String paramString3, long paramLong, Callback2<Void> paramCallback);

  /**
   * Has no blocking form; its callback reports only completion or failure.
   */
  void sendShopNotice(String paramString1, String paramString2, String paramString3, long paramLong, String paramString4, Callback2<Void> paramCallback);

  /**
   * fetchShopSessionAsync has the identical signature; both deliver ChatDetail for a
   * CoinPurchaseRequest, as CallService.fetchCallSession does.
   */
  void fetchShopSession(CoinPurchaseRequest paramCoinPurchaseRequest, Callback2<ChatDetail> paramCallback);

  void applyShopCoupon(PaymentReservation paramPaymentReservation)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  /**
   * Callback form of applyShopCoupon; completion or failure is all the callback reports.
   */
  void applyShopCouponAsync(PaymentReservation paramPaymentReservation, Callback2<Void> paramCallback);

  ProductInfo2 getShopCategory(long paramLong, String paramString)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  ProductInfo2 getShopCategoryItem(long paramLong, String paramString1, String paramString2)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  ProductInfo2 getShopRegion(String paramString1, String paramString2)
    throws ServiceException;

  /**
   * This and fetchShopRank, fetchShopReview, fetchShopRating and fetchShopStatus each mirror the
   * get method with the same suffix, taking its long and string and delivering its ProductInfo2.
   */
  void fetchShopCategory(long paramLong, String paramString, Callback2<ProductInfo2> paramCallback);

  void fetchShopSessionAsync(CoinPurchaseRequest paramCoinPurchaseRequest, Callback2<ChatDetail> paramCallback);

  ProductInfo2 getShopRank(long paramLong, String paramString)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  void fetchShopRank(long paramLong, String paramString, Callback2<ProductInfo2> paramCallback);

  ProductInfo2 getShopReview(long paramLong, String paramString)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  void fetchShopReview(long paramLong, String paramString, Callback2<ProductInfo2> paramCallback);

  ProductInfo2 getShopRating(long paramLong, String paramString)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  void fetchShopRating(long paramLong, String paramString, Callback2<ProductInfo2> paramCallback);

  ProductInfo2 getShopStatus(long paramLong, String paramString)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  void fetchShopStatus(long paramLong, String paramString, Callback2<ProductInfo2> paramCallback);

  /**
   * getShopCount and getShopInfo have no fetch form here.
   */
  ProductInfo2 getShopCount(long paramLong, String paramString)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  ProductInfo2 getShopInfo(long paramLong, String paramString)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  /**
   * Returns a primitive long, so there is no null result to stand for a missing value.
   */
  long getShopTotal(long paramLong, String paramString)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  /** One page of product summaries of the given type, from start, at most size of them. */
  ProductSummaryList getProductSummaries(String productType, int start, int size, ProductRequestOption option);

  /** One page of full product details of the given type, from start. */
  ProductList getProducts(String productType, int start, ProductRequestOption option);

  /** The newer version of an installed product; null when there is none. */
  ProductDetail getUpgradeInfo(String productType, String productId, long version, ClientInfo clientInfo);
}
