/*
 * Synchronous client for a product service, built on TServiceClient. A call fills a generated
 * *Args struct and passes it to sendBase with the method name. It then hands a fresh *Result to
 * receiveBase under the same name and returns success, throws the carried ShopApiException, or
 * throws TApplicationException code 5 when neither is set. Some operations expose separate send
 * and receive methods, while others do both in one method. The wrappers with a try block catch
 * every Throwable and rethrow it through sneakyThrow, so checked exceptions leave without being
 * declared.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;

/**
 * Warnings are suppressed class-wide, which covers the unchecked cast inside sneakyThrow.
 */
@SuppressWarnings("all")
public final class ProductServiceClient extends TServiceClient{

  /**
   * One protocol serves as both input and output. Each recv* reads the next reply from it, so a
   * receive must follow its own send before another send is issued.
   */
  public ProductServiceClient(TProtocol prot) { super(prot, prot); }

  /**
   * Send half only; the reply stays unread until recvGetShowcaseV2 is called.
   */
  public final void sendGetShowcaseV2(ShowcaseRequest request) {
    GetShowcaseV2Args args = new GetShowcaseV2Args(); args.request = request; sendBase("getShowcaseV2", args);
  }

  /**
   * Success is checked before e, so a reply with success set returns it. A reply with neither set
   * throws TApplicationException code 5 with a getShowcaseV2 message.
   */
  public final ShowcaseV2 recvGetShowcaseV2() throws TProtocolException, ShopApiException, TApplicationException { GetShowcaseV2Result result = new GetShowcaseV2Result(); receiveBase(result, "getShowcaseV2"); if ( result.isSetSuccess()) { return result.success; } if (result.e != null) { throw result.e; } throw new TApplicationException(5, "getShowcaseV2 failed: unknown result"); }

  /**
   * Blocking wrapper that sends and then receives. ShopApiException still reaches the caller
   * because recvGetProduct rethrows it through sneakyThrow, even though that method declares
   * nothing.
   */
  public final ProductDetail getProduct(String campaignGuid, String packageId, ProductReference reference) throws ShopApiException { sendGetProduct(campaignGuid, packageId, reference); return recvGetProduct(); }

  /**
   * String and object arguments are copied into the args struct exactly as given, nulls included.
   */
  public final void sendGetProduct(String campaignGuid, String packageId, ProductReference reference) { GetProductArgs args = new GetProductArgs(); args.campaignGuid = campaignGuid; args.packageId = packageId; args.reference = reference; sendBase("getProduct", args); }

  /**
   * Everything thrown inside, including the TApplicationException built here and errors from
   * receiveBase, is caught as Throwable. sneakyThrow rethrows it unchanged, so callers see the
   * original type and not a wrapper.
   */
  public final ProductDetail recvGetProduct()  { try { GetProductResult result = new GetProductResult(); receiveBase(result, "getProduct"); if ( result.isSetSuccess()) { return result.success; } if (result.e != null) { throw result.e; } throw new TApplicationException(5, "getProduct failed: unknown result"); } catch (Throwable thrown) { throw sneakyThrow(thrown); } }

  /**
   * versionRevision is a long with no null to mark absence, so setVersionRevisionIsSet raises its
   * flag. reference is an object passed as given. Send and receive happen inside one try block.
   */
  public final ProductDetail getProductByVersion(String campaignGuid, String packageId, long versionRevision, ProductReference reference) throws ShopApiException { try { GetProductByVersionArgs args = new GetProductByVersionArgs(); args.campaignGuid = campaignGuid; args.packageId = packageId; args.versionRevision = versionRevision; args.setVersionRevisionIsSet(); args.reference = reference; sendBase("getProductByVersion", args); GetProductByVersionResult result = new GetProductByVersionResult(); receiveBase(result, "getProductByVersion"); if ( result.isSetSuccess()) { return result.success; } if (result.e != null) { throw result.e; } throw new TApplicationException(5, "getProductByVersion failed: unknown result"); } catch (Throwable thrown) { throw sneakyThrow(thrown); } }

  /**
   * Send half only; pair it with recvPlacePurchaseOrderForFreeProduct on the same protocol.
   */
  public final void sendPlacePurchaseOrderForFreeProduct(PresentRequest request) { PlacePurchaseOrderForFreeProductArgs args = new PlacePurchaseOrderForFreeProductArgs(); args.request = request; sendBase("placePurchaseOrderForFreeProduct", args); }

  /**
   * Has no try block, so its failures leave as the declared TProtocolException, ShopApiException
   * or TApplicationException.
   */
  public final ThemeResponse recvPlacePurchaseOrderForFreeProduct() throws TProtocolException, ShopApiException, TApplicationException { PlacePurchaseOrderForFreeProductResult result = new PlacePurchaseOrderForFreeProductResult(); receiveBase(result, "placePurchaseOrderForFreeProduct"); if ( result.isSetSuccess()) { return result.success; } if (result.e != null) { throw result.e; } throw new TApplicationException(5, "placePurchaseOrderForFreeProduct failed: unknown result"); }

  /**
   * Takes the same PresentRequest type as the free-product send; only the method name given to
   * sendBase differs.
   */
  public final void sendPlacePurchaseOrderWithLineCoin(PresentRequest request) { PlacePurchaseOrderWithLineCoinArgs args = new PlacePurchaseOrderWithLineCoinArgs(); args.request = request; sendBase("placePurchaseOrderWithLineCoin", args); }

  /**
   * Mirrors recvPlacePurchaseOrderForFreeProduct, reading the reply under
   * placePurchaseOrderWithLineCoin.
   */
  public final ThemeResponse recvPlacePurchaseOrderWithLineCoin() throws TProtocolException, ShopApiException, TApplicationException { PlacePurchaseOrderWithLineCoinResult result = new PlacePurchaseOrderWithLineCoinResult(); receiveBase(result, "placePurchaseOrderWithLineCoin"); if ( result.isSetSuccess()) { return result.success; } if (result.e != null) { throw result.e; } throw new TApplicationException(5, "placePurchaseOrderWithLineCoin failed: unknown result"); }

  /**
   * limit is fixed at 1000 and flagged set whatever the caller wants. revision, productType and
   * reference come from the arguments, and productType gets its set flag because it is a
   * primitive.
   */
  public final OwnedProductList getOwnedProducts(String revision, int productType, ProductReference reference) throws ShopApiException { try { GetOwnedProductsArgs args = new GetOwnedProductsArgs(); args.revision = revision; args.productType = productType; args.setProductTypeIsSet(); args.limit = 1000; args.setLimitIsSet(); args.reference = reference; sendBase("getOwnedProducts", args); GetOwnedProductsResult result = new GetOwnedProductsResult(); receiveBase(result, "getOwnedProducts"); if ( result.isSetSuccess()) { return result.success; } if (result.e != null) { throw result.e; } throw new TApplicationException(5, "getOwnedProducts failed: unknown result"); } catch (Throwable thrown) { throw sneakyThrow(thrown); } }

  /**
   * productType and targetDevice are ints, so each is followed by its set-flag call. revision and
   * reference pass through unchanged.
   */
  public final OwnedProductSummaryList getOwnedProductSummaries(String revision, int productType, int targetDevice, ProductReference reference) throws ShopApiException { try { GetOwnedProductSummariesArgs args = new GetOwnedProductSummariesArgs(); args.revision = revision; args.productType = productType; args.setProductTypeIsSet(); args.targetDevice = targetDevice; args.setTargetDeviceIsSet(); args.reference = reference; sendBase("getOwnedProductSummaries", args); GetOwnedProductSummariesResult result = new GetOwnedProductSummariesResult(); receiveBase(result, "getOwnedProductSummaries"); if ( result.isSetSuccess()) { return result.success; } if (result.e != null) { throw result.e; } throw new TApplicationException(5, "getOwnedProductSummaries failed: unknown result"); } catch (Throwable thrown) { throw sneakyThrow(thrown); } }

  /**
   * Unlike getOwnedProducts, the caller chooses limit here. nextKey and reference are copied as
   * given, while productType and limit get set flags.
   */
  public final void sendGetPurchasedProducts(String nextKey, int productType, int limit, ProductReference reference) { GetPurchasedProductsArgs args = new GetPurchasedProductsArgs(); args.nextKey = nextKey; args.productType = productType; args.setProductTypeIsSet(); args.limit = limit; args.setLimitIsSet(); args.reference = reference; sendBase("getPurchasedProducts", args); }

  /**
   * Returns a PurchaseRecordList, the same type that the received and sent present receivers
   * return.
   */
  public final PurchaseRecordList recvGetPurchasedProducts() throws TProtocolException, ShopApiException, TApplicationException { GetPurchasedProductsResult result = new GetPurchasedProductsResult(); receiveBase(result, "getPurchasedProducts"); if ( result.isSetSuccess()) { return result.success; } if (result.e != null) { throw result.e; } throw new TApplicationException(5, "getPurchasedProducts failed: unknown result"); }

  /**
   * Same argument layout and set flags as sendGetPurchasedProducts, sent under the name
   * getReceivedPresents.
   */
  public final void sendGetReceivedPresents(String nextKey, int productType, int limit, ProductReference reference) { GetReceivedPresentsArgs args = new GetReceivedPresentsArgs(); args.nextKey = nextKey; args.productType = productType; args.setProductTypeIsSet(); args.limit = limit; args.setLimitIsSet(); args.reference = reference; sendBase("getReceivedPresents", args); }

  /**
   * Reads under getReceivedPresents; the name must match the preceding send.
   */
  public final PurchaseRecordList recvGetReceivedPresents() throws TProtocolException, ShopApiException, TApplicationException { GetReceivedPresentsResult result = new GetReceivedPresentsResult(); receiveBase(result, "getReceivedPresents"); if ( result.isSetSuccess()) { return result.success; } if (result.e != null) { throw result.e; } throw new TApplicationException(5, "getReceivedPresents failed: unknown result"); }

  /**
   * Same layout again, sent under getSentPresents.
   */
  public final void sendGetSentPresents(String nextKey, int productType, int limit, ProductReference reference) { GetSentPresentsArgs args = new GetSentPresentsArgs(); args.nextKey = nextKey; args.productType = productType; args.setProductTypeIsSet(); args.limit = limit; args.setLimitIsSet(); args.reference = reference; sendBase("getSentPresents", args); }

  /**
   * Ends in TApplicationException code 5 when the reply holds neither success nor e.
   */
  public final PurchaseRecordList recvGetSentPresents() throws TProtocolException, ShopApiException, TApplicationException { GetSentPresentsResult result = new GetSentPresentsResult(); receiveBase(result, "getSentPresents"); if ( result.isSetSuccess()) { return result.success; } if (result.e != null) { throw result.e; } throw new TApplicationException(5, "getSentPresents failed: unknown result"); }

  /**
   * Returns nothing: completing without an exception from recvNotifyProductEvent is the only sign
   * of success.
   */
  public final void notifyProductEvent(String revision, String packageId, long value, long versionRevision) throws ShopApiException { sendNotifyProductEvent(revision, packageId, value, versionRevision); recvNotifyProductEvent(); }

  /**
   * value and versionRevision are both long primitives, so each assignment is followed by its
   * set-flag call.
   */
  public final void sendNotifyProductEvent(String revision, String packageId, long value, long versionRevision) { NotifyProductEventArgs args = new NotifyProductEventArgs(); args.revision = revision; args.packageId = packageId; args.value = value; args.setValueIsSet(); args.versionRevision = versionRevision; args.setVersionRevisionIsSet(); sendBase("notifyProductEvent", args); }

  /**
   * No success field is checked. A reply without e returns normally, and any exception, including
   * one from receiveBase, leaves through sneakyThrow.
   */
  public final void recvNotifyProductEvent()  { try { NotifyProductEventResult result = new NotifyProductEventResult(); receiveBase(result, "notifyProductEvent"); if (result.e != null) { throw result.e; } } catch (Throwable thrown) { throw sneakyThrow(thrown); } }

  /**
   * Here revision is a long and flagged set, unlike the String revision of the owned-products and
   * update calls.
   */
  public final ProductValidationScheme getProductValidationScheme(String packageId, String guid, long revision) throws ShopApiException { try { GetProductValidationSchemeArgs args = new GetProductValidationSchemeArgs(); args.packageId = packageId; args.guid = guid; args.revision = revision; args.setRevisionIsSet(); sendBase("getProductValidationScheme", args); GetProductValidationSchemeResult result = new GetProductValidationSchemeResult(); receiveBase(result, "getProductValidationScheme"); if ( result.isSetSuccess()) { return result.success; } if (result.e != null) { throw result.e; } throw new TApplicationException(5, "getProductValidationScheme failed: unknown result"); } catch (Throwable thrown) { throw sneakyThrow(thrown); } }

  /**
   * productRevision is the one primitive and gets its set flag. validationMetadata and the strings
   * are passed as given, and the reply is a ProductValidationResult.
   */
  public final ProductValidationResult validateProduct(String packageId, String productGuid, long productRevision, ValidationMetadata validationMetadata) throws ShopApiException { try { ValidateProductArgs args = new ValidateProductArgs(); args.packageId = packageId; args.productGuid = productGuid; args.productRevision = productRevision; args.setProductRevisionIsSet(); args.validationMetadata = validationMetadata; sendBase("validateProduct", args); ValidateProductResult result = new ValidateProductResult(); receiveBase(result, "validateProduct"); if ( result.isSetSuccess()) { return result.success; } if (result.e != null) { throw result.e; } throw new TApplicationException(5, "validateProduct failed: unknown result"); } catch (Throwable thrown) { throw sneakyThrow(thrown); } }

  /**
   * All four arguments are objects, so no set flags are raised.
   */
  public final void sendCanReceivePresent(String sentMid, String receivedMid, ProductReference reference, String lang) { CanReceivePresentArgs args = new CanReceivePresentArgs(); args.sentMid = sentMid; args.receivedMid = receivedMid; args.reference = reference; args.lang = lang; sendBase("canReceivePresent", args); }

  /**
   * Void receiver that returns normally when e is unset and throws it otherwise.
   */
  public final void recvCanReceivePresent() throws TProtocolException, ShopApiException, TApplicationException { CanReceivePresentResult result = new CanReceivePresentResult(); receiveBase(result, "canReceivePresent"); if (result.e != null) { throw result.e; } }

  /**
   * Combined send and receive keyed by a String revision plus reference. Failures leave through
   * sneakyThrow.
   */
  public final ProductUpdates getUpdates(String revision, ProductReference reference) throws ShopApiException { try { GetUpdatesArgs args = new GetUpdatesArgs(); args.revision = revision; args.reference = reference; sendBase("getUpdates", args); GetUpdatesResult result = new GetUpdatesResult(); receiveBase(result, "getUpdates"); if ( result.isSetSuccess()) { return result.success; } if (result.e != null) { throw result.e; } throw new TApplicationException(5, "getUpdates failed: unknown result"); } catch (Throwable thrown) { throw sneakyThrow(thrown); } }

  /**
   * Send half only; pair it with recvGetAggregatedShowcase.
   */
  public final void sendGetAggregatedShowcase(AggregatedShowcaseRequest request) { GetAggregatedShowcaseArgs args = new GetAggregatedShowcaseArgs(); args.request = request; sendBase("getAggregatedShowcase", args); }

  /**
   * Returns AggregatedShowcaseV2 on success, and otherwise throws e or TApplicationException code
   * 5.
   */
  public final AggregatedShowcaseV2 recvGetAggregatedShowcase() throws TProtocolException, ShopApiException, TApplicationException { GetAggregatedShowcaseResult result = new GetAggregatedShowcaseResult(); receiveBase(result, "getAggregatedShowcase"); if ( result.isSetSuccess()) { return result.success; } if (result.e != null) { throw result.e; } throw new TApplicationException(5, "getAggregatedShowcase failed: unknown result"); }

  /**
   * When the protocol resolves to the standard scheme, writing these args calls validate on them
   * first.
   */
  public final void sendBuyMustbuyProduct(BuyMustbuyProductRequest request) { BuyMustbuyProductArgs args = new BuyMustbuyProductArgs(); args.request = request; sendBase("buyMustbuyProduct", args); }

  /**
   * The result's error field is named exception, not e. With no success value, an unset exception
   * means the call completed and the method returns.
   */
  public final void recvBuyMustbuyProduct() throws TProtocolException, ShopApiException, TApplicationException { BuyMustbuyProductResult result = new BuyMustbuyProductResult(); receiveBase(result, "buyMustbuyProduct"); if (result.exception != null) { throw result.exception; } }

  /**
   * Send half only; pair it with recvGetProductsByAuthor.
   */
  public final void sendGetProductsByAuthor(ProductsByAuthorRequest request) { GetProductsByAuthorArgs args = new GetProductsByAuthorArgs(); args.request = request; sendBase("getProductsByAuthor", args); }

  /**
   * Throws the declared exceptions directly, without sneakyThrow, and TApplicationException code 5
   * when no outcome is set.
   */
  public final ProductList recvGetProductsByAuthor() throws TProtocolException, ShopApiException, TApplicationException { GetProductsByAuthorResult result = new GetProductsByAuthorResult(); receiveBase(result, "getProductsByAuthor"); if ( result.isSetSuccess()) { return result.success; } if (result.e != null) { throw result.e; } throw new TApplicationException(5, "getProductsByAuthor failed: unknown result"); }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T { throw (T) thrown; }
}
