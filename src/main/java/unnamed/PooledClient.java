/*
 * Implements the product service's blocking and asynchronous calls on top of pooled
 * ProductServiceClient instances. Every call first takes a request id from the ClientFactory
 * singleton and uses it to obtain a client through executeGuarded. Blocking calls invoke the stub
 * directly and return the id to the factory in a finally block. Asynchronous calls attach an
 * AsyncCall subclass as the transport callback and then send. That call object reads the matching
 * reply and releases the id through onFinished. Failures before or during sending go to
 * handleFailure instead.
 */
package unnamed;

import lombok.SneakyThrows;

public final class PooledClient extends ServiceErrorHandler implements SyncServiceAsync {
  @Override
  protected final TServiceClient execute(int callId) {
    // Fetches the client for one call id from the factory, passing the constant 7 and requestType
    // through unchanged; the cast requires the factory to return a ProductServiceClient here.
    return (ProductServiceClient) ClientFactory.getInstance().getClient(7, callId, requestType);
  }

  public PooledClient(RequestType2 requestType1) {
    super(requestType1);
  }

  @Override
  protected final void onFinished(int idx) {
    // Completion hook for AsyncCall. It returns the id to the factory with the same release the
    // blocking methods use in their finally blocks, so an id taken by an async method is given
    // back when its AsyncCall completes.
    ClientFactory.getInstance().releaseLegacy4(idx);
  }

  @Override
  public final void invokeAsync(ShowcaseRequest point, Callback2<ShowcaseV2> resp) {
    // The id is taken before the try so that both the send path and handleFailure can refer to it.
    int cid = ClientFactory.getInstance().nextRequestId();
    try {
      ProductServiceClient client = (ProductServiceClient) executeGuarded(cid);
      ((HttpTransport) client.getAsyncProtocol().getTransport()).setCallback(new OpenCall(this, cid, resp, client));
      // The OpenCall was attached to this client's async transport just before this send, so the
      // reply is read with recvGetShowcaseV2 on the same client and delivered to resp.
      client.sendGetShowcaseV2(point);
    } catch (Exception e) {
      // Catches any failure from getting the client, the cast, attaching the callback or sending,
      // and hands the id and the caller's callback to handleFailure, since OpenCall may then never
      // run.
      handleFailure(cid, resp, e);
    }
  }

  @Override
  public final void invokeAsyncRequest(AggregatedShowcaseRequest point, Callback2<AggregatedShowcaseV2> resp) {
    int cid = ClientFactory.getInstance().nextRequestId();
    try {
      ProductServiceClient client = (ProductServiceClient) executeGuarded(cid);
      ((HttpTransport) client.getAsyncProtocol().getTransport()).setCallback(new NextCall(this, cid, resp, client));
      // NextCall reads this reply with recvGetAggregatedShowcase; as in invokeAsync, the callback
      // is attached before the send.
      client.sendGetAggregatedShowcase(point);
    } catch (Exception e) {
      handleFailure(cid, resp, e);
    }
  }

  @Override
  public final void fetchAsync(String field, String context, ProductReference options, Callback2<ProductDetail> callback) {
    int reqId = ClientFactory.getInstance().nextRequestId();
    try {
      ProductServiceClient client = (ProductServiceClient) executeGuarded(reqId);
      ((HttpTransport) client.getAsyncProtocol().getTransport()).setCallback(new PingCall(this, reqId, callback, client));
      // PingCall completes this request by reading recvGetProduct; fetch below is the blocking
      // form of the same service call.
      client.sendGetProduct(field, context, options);
    } catch (Exception e) {
      handleFailure(reqId, callback, e);
    }
  }

  @Override
  @SneakyThrows
  public final ProductDetail fetch(String field, String context, ProductReference options) {
    // The finally releases the id on success and on every throw. ShopApiException is rethrown
    // untouched. ServiceException and TException go through their handlers first and are then rethrown.
    // @SneakyThrows lets checked ones escape undeclared.
    int reqId = ClientFactory.getInstance().nextRequestId();
    try {
      return ((ProductServiceClient) executeGuarded(reqId)).getProduct(field, context, options);
    } catch (ShopApiException shopApiException) {
      throw shopApiException;
    } catch (ServiceException serviceException) {
      handleServiceException(serviceException);
      throw serviceException;
    } catch (TException e) {
      handleOtherException(e);
      throw e;
    } finally {
      ClientFactory.getInstance().releaseLegacy4(reqId);
    }
  }

  @Override
  @SneakyThrows
  public final ProductDetail fetchWithOffset(String cid, String productId, long version, ProductReference options) {
    int reqId = ClientFactory.getInstance().nextRequestId();
    try {
      // Same handling as fetch, for the versioned product lookup; version is passed to the service
      // unchanged.
      return ((ProductServiceClient) executeGuarded(reqId)).getProductByVersion(cid, productId, version, options);
    } catch (ShopApiException shopApiException) {
      throw shopApiException;
    } catch (ServiceException serviceException) {
      handleServiceException(serviceException);
      throw serviceException;
    } catch (TException e) {
      handleOtherException(e);
      throw e;
    } finally {
      ClientFactory.getInstance().releaseLegacy4(reqId);
    }
  }

  @Override
  @SneakyThrows
  public final OwnedProductList lookup(String filter, int startFrom, ProductReference options) {
    int cid = ClientFactory.getInstance().nextRequestId();
    try {
      // Same handling as fetch; startFrom is forwarded as given, with no range check here.
      return ((ProductServiceClient) executeGuarded(cid)).getOwnedProducts(filter, startFrom, options);
    } catch (ShopApiException shopApiException) {
      throw shopApiException;
    } catch (ServiceException serviceException) {
      handleServiceException(serviceException);
      throw serviceException;
    } catch (TException e) {
      handleOtherException(e);
      throw e;
    } finally {
      ClientFactory.getInstance().releaseLegacy4(cid);
    }
  }

  @Override
  @SneakyThrows
  public final OwnedProductSummaryList lookupRange(String cid, int offset, int limit, ProductReference options) {
    // Here cl holds the request id, while the cid parameter is a request argument for the service.
    int cl = ClientFactory.getInstance().nextRequestId();
    try {
      return ((ProductServiceClient) executeGuarded(cl)).getOwnedProductSummaries(cid, offset, limit, options);
    } catch (ShopApiException shopApiException) {
      throw shopApiException;
    } catch (ServiceException serviceException) {
      handleServiceException(serviceException);
      throw serviceException;
    } catch (TException e) {
      handleOtherException(e);
      throw e;
    } finally {
      ClientFactory.getInstance().releaseLegacy4(cl);
    }
  }

  @Override
  public final void lookupRangeAsync(String category, int offset, int limit, ProductReference options, Callback2<PurchaseRecordList> resp) {
    int cid = ClientFactory.getInstance().nextRequestId();
    try {
      ProductServiceClient client = (ProductServiceClient) executeGuarded(cid);
      ((HttpTransport) client.getAsyncProtocol().getTransport()).setCallback(new SizeCall(this, cid, resp, client));
      // SizeCall, StatusCall and PollCall all deliver a PurchaseRecordList, so only the call
      // object chosen decides which recv method reads the reply. It must match the send, here
      // recvGetPurchasedProducts for sendGetPurchasedProducts.
      client.sendGetPurchasedProducts(category, offset, limit, options);
    } catch (Exception e) {
      handleFailure(cid, resp, e);
    }
  }

  @Override
  public final void scanAsync(String category, int offset, int limit, ProductReference options, Callback2<PurchaseRecordList> response) {
    int callId = ClientFactory.getInstance().nextRequestId();
    try {
      ProductServiceClient client = (ProductServiceClient) executeGuarded(callId);
      ((HttpTransport) client.getAsyncProtocol().getTransport()).setCallback(new StatusCall(this, callId, response, client));
      // StatusCall pairs with this send by reading recvGetReceivedPresents.
      client.sendGetReceivedPresents(category, offset, limit, options);
    } catch (Exception e) {
      handleFailure(callId, response, e);
    }
  }

  @Override
  public final void updateAsync(String category, int offset, int limit, ProductReference options, Callback2<PurchaseRecordList> callback) {
    int cid = ClientFactory.getInstance().nextRequestId();
    try {
      ProductServiceClient client = (ProductServiceClient) executeGuarded(cid);
      ((HttpTransport) client.getAsyncProtocol().getTransport()).setCallback(new PollCall(this, cid, callback, client));
      // PollCall pairs with this send by reading recvGetSentPresents.
      client.sendGetSentPresents(category, offset, limit, options);
    } catch (Exception e) {
      handleFailure(cid, callback, e);
    }
  }

  @Override
  public final void writeAsync(PresentRequest request, Callback2<ThemeResponse> response) {
    int rid = ClientFactory.getInstance().nextRequestId();
    try {
      ProductServiceClient client = (ProductServiceClient) executeGuarded(rid);
      ((HttpTransport) client.getAsyncProtocol().getTransport()).setCallback(new ObtainCall(this, rid, response, client));
      // ObtainCall and DescribeCall both yield a ThemeResponse; this one reads
      // recvPlacePurchaseOrderForFreeProduct to match this send.
      client.sendPlacePurchaseOrderForFreeProduct(request);
    } catch (Exception e) {
      handleFailure(rid, response, e);
    }
  }

  @Override
  public final void deleteAsync(PresentRequest request, Callback2<ThemeResponse> callback) {
    int requestId = ClientFactory.getInstance().nextRequestId();
    try {
      ProductServiceClient client = (ProductServiceClient) executeGuarded(requestId);
      ((HttpTransport) client.getAsyncProtocol().getTransport()).setCallback(new DescribeCall(this, requestId, callback, client));
      // DescribeCall reads recvPlacePurchaseOrderWithLineCoin, matching this send.
      client.sendPlacePurchaseOrderWithLineCoin(request);
    } catch (Exception e) {
      handleFailure(requestId, callback, e);
    }
  }

  @Override
  public final void putAsync(String cid, String productId, ProductReference options, String lang, Callback2<Void> resp) {
    int requestId = ClientFactory.getInstance().nextRequestId();
    try {
      ProductServiceClient client = (ProductServiceClient) executeGuarded(requestId);
      ((HttpTransport) client.getAsyncProtocol().getTransport()).setCallback(new ResetCall(this, requestId, resp, client));
      // ResetCall reads recvCanReceivePresent and returns null, so resp learns only success or
      // failure; lang is passed through unchanged.
      client.sendCanReceivePresent(cid, productId, options, lang);
    } catch (Exception e) {
      handleFailure(requestId, resp, e);
    }
  }

  @Override
  @SneakyThrows
  public final ProductUpdates find(String cid, ProductReference options) {
    int requestId = ClientFactory.getInstance().nextRequestId();
    try {
      // Same handling as fetch, for the updates request.
      return ((ProductServiceClient) executeGuarded(requestId)).getUpdates(cid, options);
    } catch (ShopApiException shopApiException) {
      throw shopApiException;
    } catch (ServiceException serviceException) {
      handleServiceException(serviceException);
      throw serviceException;
    } catch (TException e) {
      handleOtherException(e);
      throw e;
    } finally {
      ClientFactory.getInstance().releaseLegacy4(requestId);
    }
  }

  @Override
  @SneakyThrows
  public final ProductValidationScheme findByRange(String cid, String clientId, long version) {
    int p = ClientFactory.getInstance().nextRequestId();
    try {
      // Same handling as fetch, with p as the request id.
      return ((ProductServiceClient) executeGuarded(p)).getProductValidationScheme(cid, clientId, version);
    } catch (ShopApiException shopApiException) {
      throw shopApiException;
    } catch (ServiceException serviceException) {
      handleServiceException(serviceException);
      throw serviceException;
    } catch (TException e) {
      handleOtherException(e);
      throw e;
    } finally {
      ClientFactory.getInstance().releaseLegacy4(p);
    }
  }

  @Override
  @SneakyThrows
  public final ProductValidationResult findWithOptions(String cid, String id, long timestamp, ValidationMetadata options) {
    int requestId = ClientFactory.getInstance().nextRequestId();
    try {
      // Same handling as fetch; the options here are ValidationMetadata rather than the
      // ProductReference the other calls take.
      return ((ProductServiceClient) executeGuarded(requestId)).validateProduct(cid, id, timestamp, options);
    } catch (ShopApiException shopApiException) {
      throw shopApiException;
    } catch (ServiceException serviceException) {
      handleServiceException(serviceException);
      throw serviceException;
    } catch (TException e) {
      handleOtherException(e);
      throw e;
    } finally {
      ClientFactory.getInstance().releaseLegacy4(requestId);
    }
  }

  @Override
  public final void touchAsync(String cid, String productId, long timeout) {
    int requestId = ClientFactory.getInstance().nextRequestId();
    try {
      ProductServiceClient client = (ProductServiceClient) executeGuarded(requestId);
      ((HttpTransport) client.getAsyncProtocol().getTransport()).setCallback(new CloseCall2(this, requestId, client));
      // Unlike updateRange, the fourth argument is the constant 272L rather than a caller value;
      // CloseCall2 reads the reply with recvNotifyProductEvent and reports to no one.
      client.sendNotifyProductEvent(cid, productId, timeout, 272L);
    } catch (Exception e) {
      // null is passed because this call has no caller callback to notify.
      handleFailure(requestId, null, e);
    }
  }

  @Override
  @SneakyThrows
  public final void updateRange(String context, String refreshToken, long timestamp, long version) {
    // Blocking form of the notify call, with all four arguments from the caller; failures are
    // handled as in fetch, and the id is released in finally.
    int idx = ClientFactory.getInstance().nextRequestId();
    try {
      ((ProductServiceClient) executeGuarded(idx)).notifyProductEvent(context, refreshToken, timestamp, version);
    } catch (ShopApiException shopApiException) {
      throw shopApiException;
    } catch (ServiceException serviceException) {
      handleServiceException(serviceException);
      throw serviceException;
    } catch (TException e) {
      handleOtherException(e);
      throw e;
    } finally {
      ClientFactory.getInstance().releaseLegacy4(idx);
    }
  }

  @Override
  public final void addAsync(ProductType3 type, String cid, String productID, Callback2<Void> resp) {
    int rid = ClientFactory.getInstance().nextRequestId();
    try {
      ProductServiceClient client = (ProductServiceClient) executeGuarded(rid);
      ((HttpTransport) client.getAsyncProtocol().getTransport()).setCallback(new FlushCall(this, rid, resp, client));
      // The three arguments are wrapped into one BuyMustbuyProductRequest; FlushCall reads
      // recvBuyMustbuyProduct and gives resp null on success.
      client.sendBuyMustbuyProduct(new BuyMustbuyProductRequest(type, cid, productID));
    } catch (Exception e) {
      handleFailure(rid, resp, e);
    }
  }

  @Override
  public final void addIndexAsync(ProductType3 type, String att, int offset, int limit, Callback2<ProductList> callback) {
    int nextRequestId = ClientFactory.getInstance().nextRequestId();
    try {
      ProductServiceClient client = (ProductServiceClient) executeGuarded(nextRequestId);
      ((HttpTransport) client.getAsyncProtocol().getTransport()).setCallback(new CountCall(this, nextRequestId, callback, client));
      // The arguments are wrapped into a ProductsByAuthorRequest; CountCall reads the ProductList
      // reply with recvGetProductsByAuthor.
      client.sendGetProductsByAuthor(new ProductsByAuthorRequest(type, att, offset, limit));
    } catch (Exception e) {
      handleFailure(nextRequestId, callback, e);
    }
  }
}
