/*
 * Client stub for a remote service whose calls are each split into two methods. A send method
 * fills an args struct and passes it to sendBase under the call's name. A recv method has
 * receiveBase fill a result struct, then returns its success value, throws its serviceException,
 * or throws TApplicationException code 5. Because one protocol serves both directions, callers
 * pair each send with its recv. Several send methods fix a count, limit or offset that callers
 * cannot pass.
 */
package unnamed;

import java.util.List;

public final class ThriftBillingClient extends TServiceClient {
    public ThriftBillingClient(org.apache.thrift.protocol.TProtocol protocol) {
        // One protocol object is passed for both input and output, so requests and replies share
        // it.
        super(protocol, protocol);
    }

    public final void sendBuyCoinProduct(PaymentReservation paymentReservation) {
        BuyCoinProductArgs buycoinproduct_args = new BuyCoinProductArgs();
        // No isset call is needed here: the field is an object whose presence is its non-null
        // value, as isSetPaymentReservation shows. A null argument leaves it unset.
        buycoinproduct_args.paymentReservation = paymentReservation;
        sendBase("buyCoinProduct", buycoinproduct_args);
    }

    /**
     * This call has no success value: returning normally means the reply carried no
     * serviceException.
     */
    public final void recvBuyCoinProduct() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        buyCoinProduct_result buycoinproduct_result = new buyCoinProduct_result();
        receiveBase(buycoinproduct_result, "buyCoinProduct");
        if (buycoinproduct_result.serviceException != null) {
            throw buycoinproduct_result.serviceException;
        }
    }

    /**
     * Thrift primitives record presence in isset flags, so count and price each get their set call
     * after assignment. The String arguments go as given, null included.
     */
    public final void sendBuyFreeProduct(String mid, String productId, int count, String location, String currency, long price) {
        buyFreeProduct_args buyfreeproduct_args = new buyFreeProduct_args();
        buyfreeproduct_args.mid = mid;
        buyfreeproduct_args.productId = productId;
        buyfreeproduct_args.count = count;
        buyfreeproduct_args.setCountIsSet();
        buyfreeproduct_args.location = location;
        buyfreeproduct_args.currency = currency;
        buyfreeproduct_args.price = price;
        buyfreeproduct_args.setPriceIsSet();
        sendBase("buyFreeProduct", buyfreeproduct_args);
    }

    /**
     * Follows the same void pattern as recvBuyCoinProduct: only serviceException is checked.
     */
    public final void recvBuyFreeProduct() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        buyFreeProduct_result buyfreeproduct_result = new buyFreeProduct_result();
        receiveBase(buyfreeproduct_result, "buyFreeProduct");
        if (buyfreeproduct_result.serviceException != null) {
            throw buyfreeproduct_result.serviceException;
        }
    }

    public final void sendBuyMustbuyProduct(String mid, String productId, String location, String currency, long price, String appStoreCode) {
        buyMustbuyProduct_args2 buymustbuyproduct_args2 = new buyMustbuyProduct_args2();
        buymustbuyproduct_args2.mid = mid;
        buymustbuyproduct_args2.productId = productId;
        // There is no count parameter: count is always 0 yet still marked set. appStoreCode goes
        // along as given.
        buymustbuyproduct_args2.count = 0;
        buymustbuyproduct_args2.setCountIsSet();
        buymustbuyproduct_args2.location = location;
        buymustbuyproduct_args2.currency = currency;
        buymustbuyproduct_args2.price = price;
        buymustbuyproduct_args2.setPriceIsSet();
        buymustbuyproduct_args2.appStoreCode = appStoreCode;
        sendBase("buyMustbuyProduct", buymustbuyproduct_args2);
    }

    public final void recvBuyMustbuyProduct() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        buyMustbuyProduct_result buymustbuyproduct_result = new buyMustbuyProduct_result();
        receiveBase(buymustbuyproduct_result, "buyMustbuyProduct");
        if (buymustbuyproduct_result.serviceException != null) {
            throw buymustbuyproduct_result.serviceException;
        }
    }

    /**
     * Here mid is a long with an isset call, whereas the buy calls take a String mid.
     */
    public final void sendNotifyDownloaded(long mid, String productId) {
        notifyDownloaded_args notifydownloaded_args = new notifyDownloaded_args();
        notifydownloaded_args.mid = mid;
        notifydownloaded_args.setMidIsSet();
        notifydownloaded_args.productId = productId;
        sendBase("notifyDownloaded", notifydownloaded_args);
    }

    /**
     * Success is checked before the exception, so a reply carrying both returns the value. A reply
     * carrying neither ends in TApplicationException code 5 with "notifyDownloaded failed: unknown
     * result".
     */
    public final long recvNotifyDownloaded() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        notifyDownloaded_result notifydownloaded_result = new notifyDownloaded_result();
        receiveBase(notifydownloaded_result, "notifyDownloaded");
        if (notifydownloaded_result.isSetSuccess()) {
            return notifydownloaded_result.success;
        }
        if (notifydownloaded_result.serviceException != null) {
            throw notifydownloaded_result.serviceException;
        }
        throw new TApplicationException(5, "notifyDownloaded failed: unknown result");
    }

    public final void sendGetActivePurchases(long mid, String language, String location) {
        getActivePurchases_args getactivepurchases_args = new getActivePurchases_args();
        getactivepurchases_args.mid = mid;
        getactivepurchases_args.setMidIsSet();
        // The limit is fixed at 1000 rather than taken from the caller.
        getactivepurchases_args.limit = 1000;
        getactivepurchases_args.setLimitIsSet();
        getactivepurchases_args.language = language;
        getactivepurchases_args.location = location;
        sendBase("getActivePurchases", getactivepurchases_args);
    }

    public final ProductInfo2 recvGetActivePurchases() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        getActivePurchases_result getactivepurchases_result = new getActivePurchases_result();
        receiveBase(getactivepurchases_result, "getActivePurchases");
        // Follows the same success, exception, fallback order as recvNotifyDownloaded, returning
        // the ProductInfo2 result.
        if (getactivepurchases_result.isSetSuccess()) {
            return getactivepurchases_result.success;
        }
        if (getactivepurchases_result.serviceException != null) {
            throw getactivepurchases_result.serviceException;
        }
        throw new TApplicationException(5, "getActivePurchases failed: unknown result");
    }

    public final void sendGetActivePurchaseVersions(long mid, String language, String location) {
        getActivePurchaseVersions_args getactivepurchaseversions_args = new getActivePurchaseVersions_args();
        getactivepurchaseversions_args.mid = mid;
        getactivepurchaseversions_args.setMidIsSet();
        // Uses the same fixed limit of 1000 as sendGetActivePurchases.
        getactivepurchaseversions_args.limit = 1000;
        getactivepurchaseversions_args.setLimitIsSet();
        getactivepurchaseversions_args.language = language;
        getactivepurchaseversions_args.location = location;
        sendBase("getActivePurchaseVersions", getactivepurchaseversions_args);
    }

    /**
     * Declares no checked exceptions, yet the catch routes every Throwable through sneakyRethrow.
     * That includes the ServiceException and TApplicationException thrown inside the try, so
     * callers still receive them unchanged.
     */
    public final PurchaseVersionList recvGetActivePurchaseVersions() {
        try {
            getActivePurchaseVersions_result getactivepurchaseversions_result = new getActivePurchaseVersions_result();
            receiveBase(getactivepurchaseversions_result, "getActivePurchaseVersions");
            if (getactivepurchaseversions_result.isSetSuccess()) {
                return getactivepurchaseversions_result.success;
            }
            if (getactivepurchaseversions_result.serviceException != null) {
                throw getactivepurchaseversions_result.serviceException;
            }
            // Reached only when the reply has neither a success value nor a serviceException; the
            // catch below passes it on as is.
            throw new TApplicationException(5, "getActivePurchaseVersions failed: unknown result");
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public final void sendGetDefaultProducts(String language, String location) {
        getDefaultProducts_args getdefaultproducts_args = new getDefaultProducts_args();
        getdefaultproducts_args.language = language;
        getdefaultproducts_args.location = location;
        // carrier is always sent as null; sendGetProductWithCarrier is the call that takes one.
        getdefaultproducts_args.carrier = null;
        sendBase("getDefaultProducts", getdefaultproducts_args);
    }

    /**
     * Declares only ServiceException, but the sneaky rethrow also lets TApplicationException and
     * protocol errors out undeclared.
     */
    public final ProductInfo2 recvGetDefaultProducts() throws ServiceException {
        try {
            getDefaultProducts_result getdefaultproducts_result = new getDefaultProducts_result();
            receiveBase(getdefaultproducts_result, "getDefaultProducts");
            if (getdefaultproducts_result.isSetSuccess()) {
                return getdefaultproducts_result.success;
            }
            if (getdefaultproducts_result.serviceException != null) {
                throw getdefaultproducts_result.serviceException;
            }
            throw new TApplicationException(5, "getDefaultProducts failed: unknown result");
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public final void sendGetPresentsReceived(long mid, String language, String location) {
        getPresentsReceived_args getpresentsreceived_args = new getPresentsReceived_args();
        getpresentsreceived_args.mid = mid;
        getpresentsreceived_args.setMidIsSet();
        // count is fixed at 20. The same default appears in the other paged list calls below.
        getpresentsreceived_args.count = 20;
        getpresentsreceived_args.setCountIsSet();
        getpresentsreceived_args.language = language;
        getpresentsreceived_args.location = location;
        sendBase("getPresentsReceived", getpresentsreceived_args);
    }

    public final ProductInfo2 recvGetPresentsReceived() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        getPresentsReceived_result getpresentsreceived_result = new getPresentsReceived_result();
        receiveBase(getpresentsreceived_result, "getPresentsReceived");
        if (getpresentsreceived_result.isSetSuccess()) {
            return getpresentsreceived_result.success;
        }
        if (getpresentsreceived_result.serviceException != null) {
            throw getpresentsreceived_result.serviceException;
        }
        throw new TApplicationException(5, "getPresentsReceived failed: unknown result");
    }

    public final void sendGetPresentsSent(long mid, String language, String location) {
        getPresentsSent_args getpresentssent_args = new getPresentsSent_args();
        getpresentssent_args.mid = mid;
        getpresentssent_args.setMidIsSet();
        // Same args shape as getPresentsReceived, with count fixed at 20.
        getpresentssent_args.count = 20;
        getpresentssent_args.setCountIsSet();
        getpresentssent_args.language = language;
        getpresentssent_args.location = location;
        sendBase("getPresentsSent", getpresentssent_args);
    }

    public final ProductInfo2 recvGetPresentsSent() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        getPresentsSent_result getpresentssent_result = new getPresentsSent_result();
        receiveBase(getpresentssent_result, "getPresentsSent");
        if (getpresentssent_result.isSetSuccess()) {
            return getpresentssent_result.success;
        }
        if (getpresentssent_result.serviceException != null) {
            throw getpresentssent_result.serviceException;
        }
        throw new TApplicationException(5, "getPresentsSent failed: unknown result");
    }

    public final void sendGetPurchaseHistory(long mid, String language, String location) {
        getPurchaseHistory_args getpurchasehistory_args = new getPurchaseHistory_args();
        getpurchasehistory_args.mid = mid;
        getpurchasehistory_args.setMidIsSet();
        // count is fixed at 20 here as well.
        getpurchasehistory_args.count = 20;
        getpurchasehistory_args.setCountIsSet();
        getpurchasehistory_args.language = language;
        getpurchasehistory_args.location = location;
        sendBase("getPurchaseHistory", getpurchasehistory_args);
    }

    public final ProductInfo2 recvGetPurchaseHistory() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        getPurchaseHistory_result getpurchasehistory_result = new getPurchaseHistory_result();
        receiveBase(getpurchasehistory_result, "getPurchaseHistory");
        if (getpurchasehistory_result.isSetSuccess()) {
            return getpurchasehistory_result.success;
        }
        if (getpurchasehistory_result.serviceException != null) {
            throw getpurchasehistory_result.serviceException;
        }
        throw new TApplicationException(5, "getPurchaseHistory failed: unknown result");
    }

    public final void sendGetPopularPackages(long mid, String language, String location) {
        getPopularPackages_args getpopularpackages_args = new getPopularPackages_args();
        getpopularpackages_args.mid = mid;
        getpopularpackages_args.setMidIsSet();
        // count is fixed at 20, as in the other list calls.
        getpopularpackages_args.count = 20;
        getpopularpackages_args.setCountIsSet();
        getpopularpackages_args.language = language;
        getpopularpackages_args.location = location;
        sendBase("getPopularPackages", getpopularpackages_args);
    }

    public final ProductInfo2 recvGetPopularPackages() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        getPopularPackages_result getpopularpackages_result = new getPopularPackages_result();
        receiveBase(getpopularpackages_result, "getPopularPackages");
        if (getpopularpackages_result.isSetSuccess()) {
            return getpopularpackages_result.success;
        }
        if (getpopularpackages_result.serviceException != null) {
            throw getpopularpackages_result.serviceException;
        }
        throw new TApplicationException(5, "getPopularPackages failed: unknown result");
    }

    public final void sendGetNewlyReleasedPackages(long mid, String language, String location) {
        getNewlyReleasedPackages_args getnewlyreleasedpackages_args = new getNewlyReleasedPackages_args();
        getnewlyreleasedpackages_args.mid = mid;
        getnewlyreleasedpackages_args.setMidIsSet();
        // count is fixed at 20, as in the other list calls.
        getnewlyreleasedpackages_args.count = 20;
        getnewlyreleasedpackages_args.setCountIsSet();
        getnewlyreleasedpackages_args.language = language;
        getnewlyreleasedpackages_args.location = location;
        sendBase("getNewlyReleasedPackages", getnewlyreleasedpackages_args);
    }

    public final ProductInfo2 recvGetNewlyReleasedPackages() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        getNewlyReleasedPackages_result getnewlyreleasedpackages_result = new getNewlyReleasedPackages_result();
        receiveBase(getnewlyreleasedpackages_result, "getNewlyReleasedPackages");
        if (getnewlyreleasedpackages_result.isSetSuccess()) {
            return getnewlyreleasedpackages_result.success;
        }
        if (getnewlyreleasedpackages_result.serviceException != null) {
            throw getnewlyreleasedpackages_result.serviceException;
        }
        throw new TApplicationException(5, "getNewlyReleasedPackages failed: unknown result");
    }

    public final void sendGetEventPackages(long mid, String language, String location) {
        getEventPackages_args geteventpackages_args = new getEventPackages_args();
        geteventpackages_args.mid = mid;
        geteventpackages_args.setMidIsSet();
        // count is fixed at 20, as in the other list calls.
        geteventpackages_args.count = 20;
        geteventpackages_args.setCountIsSet();
        geteventpackages_args.language = language;
        geteventpackages_args.location = location;
        sendBase("getEventPackages", geteventpackages_args);
    }

    public final ProductInfo2 recvGetEventPackages() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        getEventPackages_result geteventpackages_result = new getEventPackages_result();
        receiveBase(geteventpackages_result, "getEventPackages");
        if (geteventpackages_result.isSetSuccess()) {
            return geteventpackages_result.success;
        }
        if (geteventpackages_result.serviceException != null) {
            throw geteventpackages_result.serviceException;
        }
        throw new TApplicationException(5, "getEventPackages failed: unknown result");
    }

    public final void sendGetProductWithCarrier(long mid, String productId, String carrier, String location) {
        getProductWithCarrier_args getproductwithcarrier_args = new getProductWithCarrier_args();
        getproductwithcarrier_args.mid = mid;
        // Only mid, a primitive, gets an isset call. productId, carrier and location go as given,
        // so a null carrier stays unset.
        getproductwithcarrier_args.setMidIsSet();
        getproductwithcarrier_args.productId = productId;
        getproductwithcarrier_args.carrier = carrier;
        getproductwithcarrier_args.location = location;
        sendBase("getProductWithCarrier", getproductwithcarrier_args);
    }

    /**
     * Uses the same sneaky-rethrow wrapping as recvGetDefaultProducts, but returns ProductInfo
     * rather than ProductInfo2.
     */
    public final ProductInfo recvGetProductWithCarrier() throws ServiceException {
        try {
            getProductWithCarrier_result getproductwithcarrier_result = new getProductWithCarrier_result();
            receiveBase(getproductwithcarrier_result, "getProductWithCarrier");
            if (getproductwithcarrier_result.isSetSuccess()) {
                return getproductwithcarrier_result.success;
            }
            if (getproductwithcarrier_result.serviceException != null) {
                throw getproductwithcarrier_result.serviceException;
            }
            throw new TApplicationException(5, "getProductWithCarrier failed: unknown result");
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * The sender is a String and the receiver a long, so only receiverMid gets an isset call.
     */
    public final void sendCheckCanReceivePresent(String senderMid, long receiverMid, String language, String location) {
        checkCanReceivePresent_args checkcanreceivepresent_args = new checkCanReceivePresent_args();
        checkcanreceivepresent_args.senderMid = senderMid;
        checkcanreceivepresent_args.receiverMid = receiverMid;
        checkcanreceivepresent_args.setReceiverMidIsSet();
        checkcanreceivepresent_args.language = language;
        checkcanreceivepresent_args.location = location;
        sendBase("checkCanReceivePresent", checkcanreceivepresent_args);
    }

    /**
     * Void: returns normally whenever the reply carries no serviceException.
     */
    public final void recvCheckCanReceivePresent() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        checkCanReceivePresent_result checkcanreceivepresent_result = new checkCanReceivePresent_result();
        receiveBase(checkcanreceivepresent_result, "checkCanReceivePresent");
        if (checkcanreceivepresent_result.serviceException != null) {
            throw checkcanreceivepresent_result.serviceException;
        }
    }

    public final void sendGetCoinProductsByPgCode(PgCode pgCode, PaymentGateway paymentGateway, String language, String location) {
        getCoinProductsByPgCode_args getcoinproductsbypgcode_args = new getCoinProductsByPgCode_args();
        getcoinproductsbypgcode_args.pgCode = pgCode;
        // The PaymentGateway argument goes into the args field named gateway.
        getcoinproductsbypgcode_args.gateway = paymentGateway;
        getcoinproductsbypgcode_args.language = language;
        getcoinproductsbypgcode_args.location = location;
        sendBase("getCoinProductsByPgCode", getcoinproductsbypgcode_args);
    }

    /**
     * Returns the result's list exactly as received, typed List<ChatHistory2>.
     */
    public final List<ChatHistory2> recvGetCoinProductsByPgCode() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        getCoinProductsByPgCode_result getcoinproductsbypgcode_result = new getCoinProductsByPgCode_result();
        receiveBase(getcoinproductsbypgcode_result, "getCoinProductsByPgCode");
        if (getcoinproductsbypgcode_result.isSetSuccess()) {
            return getcoinproductsbypgcode_result.success;
        }
        if (getcoinproductsbypgcode_result.serviceException != null) {
            throw getcoinproductsbypgcode_result.serviceException;
        }
        throw new TApplicationException(5, "getCoinProductsByPgCode failed: unknown result");
    }

    public final void sendReserveCoinPurchase(CoinPurchaseReservation coinPurchaseReservation) {
        reserveCoinPurchase_args reservecoinpurchase_args = new reserveCoinPurchase_args();
        // The reservation goes into the args field named request.
        reservecoinpurchase_args.request = coinPurchaseReservation;
        sendBase("reserveCoinPurchase", reservecoinpurchase_args);
    }

    /**
     * Returns the CoinPurchaseReceipt when set, otherwise the serviceException, otherwise
     * TApplicationException code 5.
     */
    public final CoinPurchaseReceipt recvReserveCoinPurchase() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        reserveCoinPurchase_result reservecoinpurchase_result = new reserveCoinPurchase_result();
        receiveBase(reservecoinpurchase_result, "reserveCoinPurchase");
        if (reservecoinpurchase_result.isSetSuccess()) {
            return reservecoinpurchase_result.success;
        }
        if (reservecoinpurchase_result.serviceException != null) {
            throw reservecoinpurchase_result.serviceException;
        }
        throw new TApplicationException(5, "reserveCoinPurchase failed: unknown result");
    }

    public final void sendGetCoinPurchaseHistory(CoinPurchaseRequest coinPurchaseRequest) {
        getCoinPurchaseHistory_args getcoinpurchasehistory_args = new getCoinPurchaseHistory_args();
        // Shares CoinPurchaseRequest and the request field with sendGetCoinUseAndRefundHistory;
        // only the call name differs.
        getcoinpurchasehistory_args.request = coinPurchaseRequest;
        sendBase("getCoinPurchaseHistory", getcoinpurchasehistory_args);
    }

    public final ChatDetail recvGetCoinPurchaseHistory() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        getCoinPurchaseHistory_result getcoinpurchasehistory_result = new getCoinPurchaseHistory_result();
        receiveBase(getcoinpurchasehistory_result, "getCoinPurchaseHistory");
        if (getcoinpurchasehistory_result.isSetSuccess()) {
            return getcoinpurchasehistory_result.success;
        }
        if (getcoinpurchasehistory_result.serviceException != null) {
            throw getcoinpurchasehistory_result.serviceException;
        }
        throw new TApplicationException(5, "getCoinPurchaseHistory failed: unknown result");
    }

    public final void sendGetCoinUseAndRefundHistory(CoinPurchaseRequest coinPurchaseRequest) {
        getCoinUseAndRefundHistory_args getcoinuseandrefundhistory_args = new getCoinUseAndRefundHistory_args();
        // Same args shape as sendGetCoinPurchaseHistory, sent under a different call name.
        getcoinuseandrefundhistory_args.request = coinPurchaseRequest;
        sendBase("getCoinUseAndRefundHistory", getcoinuseandrefundhistory_args);
    }

    public final ChatDetail recvGetCoinUseAndRefundHistory() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        getCoinUseAndRefundHistory_result getcoinuseandrefundhistory_result = new getCoinUseAndRefundHistory_result();
        receiveBase(getcoinuseandrefundhistory_result, "getCoinUseAndRefundHistory");
        if (getcoinuseandrefundhistory_result.isSetSuccess()) {
            return getcoinuseandrefundhistory_result.success;
        }
        if (getcoinuseandrefundhistory_result.serviceException != null) {
            throw getcoinuseandrefundhistory_result.serviceException;
        }
        throw new TApplicationException(5, "getCoinUseAndRefundHistory failed: unknown result");
    }

    public final void sendGetTotalBalance(PgCode pgCode) {
        getTotalBalance_args gettotalbalance_args = new getTotalBalance_args();
        // pgCode is the only argument sent.
        gettotalbalance_args.pgCode = pgCode;
        sendBase("getTotalBalance", gettotalbalance_args);
    }

    /**
     * The CoinBalance comes back only when success is set; otherwise the usual exception order
     * applies.
     */
    public final CoinBalance recvGetTotalBalance() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        getTotalBalance_result gettotalbalance_result = new getTotalBalance_result();
        receiveBase(gettotalbalance_result, "getTotalBalance");
        if (gettotalbalance_result.isSetSuccess()) {
            return gettotalbalance_result.success;
        }
        if (gettotalbalance_result.serviceException != null) {
            throw gettotalbalance_result.serviceException;
        }
        throw new TApplicationException(5, "getTotalBalance failed: unknown result");
    }

    public final void sendGetProductCategories(String language, String location) {
        getProductCategories_args getproductcategories_args = new getProductCategories_args();
        getproductcategories_args.language = language;
        getproductcategories_args.location = location;
        sendBase("getProductCategories", getproductcategories_args);
    }

    /**
     * Returns the category list as received, or follows the usual exception order.
     */
    public final List<ProductCategory> recvGetProductCategories() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        getProductCategories_result getproductcategories_result = new getProductCategories_result();
        receiveBase(getproductcategories_result, "getProductCategories");
        if (getproductcategories_result.isSetSuccess()) {
            return getproductcategories_result.success;
        }
        if (getproductcategories_result.serviceException != null) {
            throw getproductcategories_result.serviceException;
        }
        throw new TApplicationException(5, "getProductCategories failed: unknown result");
    }

    public final void sendGetProductsForCategory(long mid, String language, String location, long categoryId) {
        getProductsForCategory_args getproductsforcategory_args = new getProductsForCategory_args();
        getproductsforcategory_args.mid = mid;
        getproductsforcategory_args.setMidIsSet();
        // count is fixed at 20, and categoryId, a primitive, gets its own isset call.
        getproductsforcategory_args.count = 20;
        getproductsforcategory_args.setCountIsSet();
        getproductsforcategory_args.language = language;
        getproductsforcategory_args.location = location;
        getproductsforcategory_args.categoryId = categoryId;
        getproductsforcategory_args.setCategoryIdIsSet();
        sendBase("getProductsForCategory", getproductsforcategory_args);
    }

    public final ProductInfo2 recvGetProductsForCategory() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        getProductsForCategory_result getproductsforcategory_result = new getProductsForCategory_result();
        receiveBase(getproductsforcategory_result, "getProductsForCategory");
        if (getproductsforcategory_result.isSetSuccess()) {
            return getproductsforcategory_result.success;
        }
        if (getproductsforcategory_result.serviceException != null) {
            throw getproductsforcategory_result.serviceException;
        }
        throw new TApplicationException(5, "getProductsForCategory failed: unknown result");
    }

    public final void sendSearchProducts(long mid, String query, String language, String location) {
        searchProducts_args searchproducts_args = new searchProducts_args();
        searchproducts_args.mid = mid;
        searchproducts_args.setMidIsSet();
        // Here the fixed 20 goes into limit rather than count.
        searchproducts_args.limit = 20;
        searchproducts_args.setLimitIsSet();
        searchproducts_args.query = query;
        searchproducts_args.language = language;
        searchproducts_args.location = location;
        sendBase("searchProducts", searchproducts_args);
    }

    /**
     * Like recvGetActivePurchaseVersions, declares no exceptions but rethrows everything through
     * sneakyRethrow.
     */
    public final ProductInfo2 recvSearchProducts() {
        try {
            searchProducts_result searchproducts_result = new searchProducts_result();
            receiveBase(searchproducts_result, "searchProducts");
            if (searchproducts_result.isSetSuccess()) {
                return searchproducts_result.success;
            }
            if (searchproducts_result.serviceException != null) {
                throw searchproducts_result.serviceException;
            }
            throw new TApplicationException(5, "searchProducts failed: unknown result");
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public final void sendGetUpdates(String language, String location, long timestamp) {
        getUpdates_args getupdates_args = new getUpdates_args();
        getupdates_args.language = language;
        getupdates_args.location = location;
        getupdates_args.timestamp = timestamp;
        // timestamp is primitive and gets its isset call; no mid is sent for this call.
        getupdates_args.setTimestampIsSet();
        sendBase("getUpdates", getupdates_args);
    }

    public final UpdateList recvGetUpdates() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        getUpdates_result getupdates_result = new getUpdates_result();
        receiveBase(getupdates_result, "getUpdates");
        if (getupdates_result.isSetSuccess()) {
            return getupdates_result.success;
        }
        if (getupdates_result.serviceException != null) {
            throw getupdates_result.serviceException;
        }
        throw new TApplicationException(5, "getUpdates failed: unknown result");
    }

    public final void sendGetRecommendationsForProduct(long mid, String productId, String language) {
        getRecommendationsForProduct_args getrecommendationsforproduct_args = new getRecommendationsForProduct_args();
        getrecommendationsforproduct_args.mid = mid;
        getrecommendationsforproduct_args.setMidIsSet();
        // Fixes the window at offset 0 and count 20, so only the first 20 are requested. No
        // location is sent.
        getrecommendationsforproduct_args.offset = 0;
        getrecommendationsforproduct_args.setOffsetIsSet();
        getrecommendationsforproduct_args.count = 20;
        getrecommendationsforproduct_args.setCountIsSet();
        getrecommendationsforproduct_args.productId = productId;
        getrecommendationsforproduct_args.language = language;
        sendBase("getRecommendationsForProduct", getrecommendationsforproduct_args);
    }

    public final ProductInfo2 recvGetRecommendationsForProduct() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        getRecommendationsForProduct_result getrecommendationsforproduct_result = new getRecommendationsForProduct_result();
        receiveBase(getrecommendationsforproduct_result, "getRecommendationsForProduct");
        if (getrecommendationsforproduct_result.isSetSuccess()) {
            return getrecommendationsforproduct_result.success;
        }
        if (getrecommendationsforproduct_result.serviceException != null) {
            throw getrecommendationsforproduct_result.serviceException;
        }
        throw new TApplicationException(5, "getRecommendationsForProduct failed: unknown result");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast to a type variable is
        // unchecked and erased. The original throwable therefore leaves unchanged with no
        // declaration. The RuntimeException return type only lets callers write throw before the
        // call, so the compiler sees the path end.
        throw (T) thrown;
    }

    public final void sendGetProductSummaries(String productType, int start, int size, ProductRequestOption option) {
        // The call name is written twice, once for sendBase and once inside ShopCallArgs; keep
        // both copies the same when renaming.
        sendBase("getProductSummaries", new ShopCallArgs("getProductSummaries", productType, start, size, option));
    }

    public final ProductSummaryList recvGetProductSummaries() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        // The fresh ProductSummaryList is the struct receiveShopResult has filled and returns.
        return receiveShopResult("getProductSummaries", new ProductSummaryList());
    }

    public final void sendGetProducts(String productType, int start, ProductRequestOption option) {
        // There is no size argument, so a different ShopCallArgs constructor from the one in
        // sendGetProductSummaries is used.
        sendBase("getProducts", new ShopCallArgs("getProducts", productType, start, option));
    }

    public final ProductList recvGetProducts() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        return receiveShopResult("getProducts", new ProductList());
    }

    /** Locale and region go as the fourth and fifth argument. */
    public final void sendGetUpgradeInfo(String productType, String productId, long version, String locale, String region) {
        // ShopCallArgs receives the call name first, then the five parameters in the order given.
        sendBase("getUpgradeInfo", new ShopCallArgs("getUpgradeInfo", productType, productId, version, locale, region));
    }

    /** An answer without a product means there is no upgrade, and gives null. */
    public final ProductDetail recvGetUpgradeInfo() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        // Unlike receiveShopResult, this method checks serviceException first and never raises the
        // unknown-result TApplicationException.
        ShopCallResult<ProductDetail> result = new ShopCallResult<ProductDetail>(new ProductDetail());
        receiveBase(result, "getUpgradeInfo");
        if (result.serviceException != null) {
            throw result.serviceException;
        }
        return result.success;
    }

    /**
     * Shared recv path for the shop calls: target is the struct the result fills. Success is
     * tested by non-null rather than by an isset flag. The fallback message is built from method,
     * so getProducts gives "getProducts failed: unknown result".
     */
    private <T extends TBase> T receiveShopResult(String method, T target) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        ShopCallResult<T> result = new ShopCallResult<T>(target);
        receiveBase(result, method);
        // Success wins over the exception when both are present, matching the order of the recv
        // methods above.
        if (result.success != null) {
            return result.success;
        }
        if (result.serviceException != null) {
            throw result.serviceException;
        }
        throw new TApplicationException(5, method + " failed: unknown result");
    }
}
