/*
 * Local stand-in server (tests and the start command): the sticker and theme shop, from what
 * ShopStore holds. The shop service's Thrift calls (lists, details, categories, search, free
 * products, presents, coin balance, coin packs and history, own purchases, own products' versions,
 * own sticon packages) and the unified shop's (showcase, product, an author's sticker packages, free orders, coin orders, own
 * themes, received and sent presents, purchases) are answered for the caller, and the
 * sticker files are served under /products/{version path}/{package id}/android/: productInfo.meta,
 * stickers.zip, the package's main, thumbnail, preview and tab images, each sticker's image and key
 * image; a theme's files under /themeshop/{product id}/{version}/ANDROID/: theme.zip, its detail
 * image and two preview images. The images are small PNGs this server draws: one solid circle in the package's colour.
 * A priced product becomes owned only when the caller's coins cover it; errors come back as the
 * ServiceException (shop) or ShopApiException (unified shop) codes the app handles.
 */
package localserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BuyMustbuyProductArgs;
import unnamed.BuyMustbuyProductResult;
import unnamed.ChatDetail;
import unnamed.ChatHistory2;
import unnamed.CoinBalance;
import unnamed.CoinHistory;
import unnamed.ErrorCode;
import unnamed.GetOwnedProductSummariesArgs;
import unnamed.GetOwnedProductSummariesResult;
import unnamed.GetProductArgs;
import unnamed.GetProductsByAuthorArgs;
import unnamed.GetProductsByAuthorResult;
import unnamed.GetProductResult;
import unnamed.GetPurchasedProductsArgs;
import unnamed.GetPurchasedProductsResult;
import unnamed.GetReceivedPresentsArgs;
import unnamed.GetReceivedPresentsResult;
import unnamed.GetSentPresentsArgs;
import unnamed.GetSentPresentsResult;
import unnamed.GetShowcaseV2Args;
import unnamed.GetShowcaseV2Result;
import unnamed.GetSuggestIncrementsArgs;
import unnamed.GetSuggestIncrementsResult;
import unnamed.PlacePurchaseOrderForFreeProductArgs;
import unnamed.PlacePurchaseOrderForFreeProductResult;
import unnamed.PlacePurchaseOrderWithLineCoinArgs;
import unnamed.PlacePurchaseOrderWithLineCoinResult;
import unnamed.OwnedProductSummaryList;
import unnamed.PriceInfo;
import unnamed.ProductAttributes;
import unnamed.ProductCategory;
import unnamed.ProductDetail;
import unnamed.ProductInfo;
import unnamed.ProductInfo2;
import unnamed.ProductList;
import unnamed.ProductSummary;
import unnamed.ProductSummaryList;
import unnamed.ProductType3;
import unnamed.PurchaseRecord;
import unnamed.PurchaseRecordList;
import unnamed.PurchaseVersionList;
import unnamed.RemotePackageInfo;
import unnamed.ServiceException;
import unnamed.ShopApiException;
import unnamed.ShopErrorCode;
import unnamed.ShopProduct;
import unnamed.ShowcaseType;
import unnamed.ShowcaseV2;
import unnamed.SuggestIncrement;
import unnamed.TBase;
import unnamed.ThemeResponse;
import unnamed.buyFreeProduct_args;
import unnamed.buyFreeProduct_result;
import unnamed.buyMustbuyProduct_args2;
import unnamed.buyMustbuyProduct_result;
import unnamed.checkCanReceivePresent_args;
import unnamed.checkCanReceivePresent_result;
import unnamed.getActivePurchaseVersions_args;
import unnamed.getActivePurchaseVersions_result;
import unnamed.getActivePurchases_args;
import unnamed.getActivePurchases_result;
import unnamed.getCoinProductsByPgCode_args;
import unnamed.getCoinProductsByPgCode_result;
import unnamed.getCoinPurchaseHistory_args;
import unnamed.getCoinPurchaseHistory_result;
import unnamed.getCoinUseAndRefundHistory_args;
import unnamed.getCoinUseAndRefundHistory_result;
import unnamed.getEventPackages_args;
import unnamed.getEventPackages_result;
import unnamed.getNewlyReleasedPackages_args;
import unnamed.getNewlyReleasedPackages_result;
import unnamed.getPopularPackages_args;
import unnamed.getPopularPackages_result;
import unnamed.getPresentsReceived_args;
import unnamed.getPresentsReceived_result;
import unnamed.getPresentsSent_args;
import unnamed.getPresentsSent_result;
import unnamed.getProductCategories_args;
import unnamed.getProductCategories_result;
import unnamed.getProductWithCarrier_args;
import unnamed.getProductWithCarrier_result;
import unnamed.getProductsForCategory_args;
import unnamed.getProductsForCategory_result;
import unnamed.getPurchaseHistory_args;
import unnamed.getPurchaseHistory_result;
import unnamed.getRecommendationsForProduct_args;
import unnamed.getRecommendationsForProduct_result;
import unnamed.getTotalBalance_args;
import unnamed.getTotalBalance_result;
import unnamed.notifyDownloaded_args;
import unnamed.notifyDownloaded_result;
import unnamed.searchProducts_args;
import unnamed.searchProducts_result;

public final class ShopRoute implements Route {

    static final String PREFIX = "/products/";
    static final String THEME_PREFIX = "/themeshop/";
    static final String UNIFIED_SHOP = "/unified-shop";
    /** Sticker images are this many pixels square. */
    static final int STICKER_SIZE = 120;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final ServerState state;
    private final MessageCalls messages;
    private final ShopStore shop;
    /** Drawn images by package and file name. */
    private final Map<String, byte[]> images = new HashMap<String, byte[]>();

    private ShopRoute(ServerState state, MessageCalls messages) {
        this.state = state;
        this.messages = messages;
        this.shop = state.shop;
    }

    static void register(LocalServer server, MessageCalls messages) {
        final ShopRoute shop = new ShopRoute(server.getState(), messages);
        server.route(PREFIX, shop);
        server.route(THEME_PREFIX, shop);
        ThriftRoute thrift = server.getThrift();
        thrift.on("getPopularPackages", getPopularPackages_args.class, getPopularPackages_result.class, new ThriftRoute.Call<getPopularPackages_args>() {
            @Override
            public Object answer(Request request, getPopularPackages_args args) throws Exception {
                return shop.stickerList(shop.caller(request), shop.shop.products(false));
            }
        });
        thrift.on("getNewlyReleasedPackages", getNewlyReleasedPackages_args.class, getNewlyReleasedPackages_result.class, new ThriftRoute.Call<getNewlyReleasedPackages_args>() {
            @Override
            public Object answer(Request request, getNewlyReleasedPackages_args args) throws Exception {
                return shop.stickerList(shop.caller(request), shop.shop.products(false));
            }
        });
        thrift.on("getEventPackages", getEventPackages_args.class, getEventPackages_result.class, new ThriftRoute.Call<getEventPackages_args>() {
            @Override
            public Object answer(Request request, getEventPackages_args args) throws Exception {
                // no package of the shop runs an event
                return shop.stickerList(shop.caller(request), new ArrayList<ShopStore.Product>());
            }
        });
        thrift.on("getProductCategories", getProductCategories_args.class, getProductCategories_result.class, new ThriftRoute.Call<getProductCategories_args>() {
            @Override
            public Object answer(Request request, getProductCategories_args args) throws Exception {
                return new ArrayList<ProductCategory>();
            }
        });
        thrift.on("getProductsForCategory", getProductsForCategory_args.class, getProductsForCategory_result.class, new ThriftRoute.Call<getProductsForCategory_args>() {
            @Override
            public Object answer(Request request, getProductsForCategory_args args) throws Exception {
                return shop.stickerList(shop.caller(request), new ArrayList<ShopStore.Product>());
            }
        });
        thrift.on("getRecommendationsForProduct", getRecommendationsForProduct_args.class, getRecommendationsForProduct_result.class, new ThriftRoute.Call<getRecommendationsForProduct_args>() {
            @Override
            public Object answer(Request request, getRecommendationsForProduct_args args) throws Exception {
                return shop.stickerList(shop.caller(request), new ArrayList<ShopStore.Product>());
            }
        });
        thrift.on("searchProducts", searchProducts_args.class, searchProducts_result.class, new ThriftRoute.Call<searchProducts_args>() {
            @Override
            public Object answer(Request request, searchProducts_args args) throws Exception {
                List<ShopStore.Product> found = new ArrayList<ShopStore.Product>();
                for (ShopStore.Product product : shop.shop.products(false)) {
                    if (args.query != null && product.title.toLowerCase().contains(args.query.toLowerCase())) {
                        found.add(product);
                    }
                }
                return shop.stickerList(shop.caller(request), found);
            }
        });
        thrift.on("getProductWithCarrier", getProductWithCarrier_args.class, getProductWithCarrier_result.class, new ThriftRoute.Call<getProductWithCarrier_args>() {
            @Override
            public Object answer(Request request, getProductWithCarrier_args args) throws Exception {
                // the package id goes as the first argument
                ShopStore.Product product = shop.sticker(String.valueOf(args.mid));
                return shop.info(shop.caller(request), product);
            }
        });
        thrift.on("getActivePurchases", getActivePurchases_args.class, getActivePurchases_result.class, new ThriftRoute.Call<getActivePurchases_args>() {
            @Override
            public Object answer(Request request, getActivePurchases_args args) throws Exception {
                ServerState.Account caller = shop.caller(request);
                return shop.stickerList(caller, shop.shop.owned(caller.mid, false));
            }
        });
        thrift.on("getPurchaseHistory", getPurchaseHistory_args.class, getPurchaseHistory_result.class, new ThriftRoute.Call<getPurchaseHistory_args>() {
            @Override
            public Object answer(Request request, getPurchaseHistory_args args) throws Exception {
                ServerState.Account caller = shop.caller(request);
                return shop.stickerList(caller, shop.shop.owned(caller.mid, false));
            }
        });
        thrift.on("getActivePurchaseVersions", getActivePurchaseVersions_args.class, getActivePurchaseVersions_result.class, new ThriftRoute.Call<getActivePurchaseVersions_args>() {
            @Override
            public Object answer(Request request, getActivePurchaseVersions_args args) throws Exception {
                ServerState.Account caller = shop.caller(request);
                List<RemotePackageInfo> packages = new ArrayList<RemotePackageInfo>();
                for (ShopStore.Product product : shop.shop.owned(caller.mid, false)) {
                    packages.add(new RemotePackageInfo().setPackageId(product.packageId).setVersion((int) product.version)
                            .setShown(true).setLastUpdateTime(product.addedTime));
                }
                // the full sync comes again a day later; the newest release is the newest package's
                List<ShopStore.Product> released = shop.shop.products(false);
                return new PurchaseVersionList().setPackageList(packages).setHasNext(false).setSyncIntervalHours("24")
                        .setNewPackageTime(released.isEmpty() ? 0L : released.get(0).addedTime);
            }
        });
        thrift.on("getPresentsReceived", getPresentsReceived_args.class, getPresentsReceived_result.class, new ThriftRoute.Call<getPresentsReceived_args>() {
            @Override
            public Object answer(Request request, getPresentsReceived_args args) throws Exception {
                return shop.presentList(shop.caller(request), true);
            }
        });
        thrift.on("getPresentsSent", getPresentsSent_args.class, getPresentsSent_result.class, new ThriftRoute.Call<getPresentsSent_args>() {
            @Override
            public Object answer(Request request, getPresentsSent_args args) throws Exception {
                return shop.presentList(shop.caller(request), false);
            }
        });
        thrift.on("buyFreeProduct", buyFreeProduct_args.class, buyFreeProduct_result.class, new ThriftRoute.Call<buyFreeProduct_args>() {
            @Override
            public Object answer(Request request, buyFreeProduct_args args) throws Exception {
                ServerState.Account caller = shop.caller(request);
                ShopStore.Product product = shop.sticker(args.productId);
                if (!product.isFree()) {
                    throw new ServiceException(ErrorCode.ILLEGAL_ARGUMENT, "not a free product", null);
                }
                // a receiver in the first argument makes it a present
                shop.obtain(caller, args.mid, product);
                return null;
            }
        });
        thrift.on("buyMustbuyProduct", buyMustbuyProduct_args2.class, buyMustbuyProduct_result.class, new ThriftRoute.Call<buyMustbuyProduct_args2>() {
            @Override
            public Object answer(Request request, buyMustbuyProduct_args2 args) throws Exception {
                ServerState.Account caller = shop.caller(request);
                ShopStore.Product product = shop.sticker(args.productId);
                if (!shop.shop.charge(caller.mid, product.price)) {
                    throw new ServiceException(ErrorCode.MESSAGE_DEFINED_ERROR, "Not enough coins.", null);
                }
                shop.obtain(caller, args.mid, product);
                return null;
            }
        });
        thrift.on("checkCanReceivePresent", checkCanReceivePresent_args.class, checkCanReceivePresent_result.class, new ThriftRoute.Call<checkCanReceivePresent_args>() {
            @Override
            public Object answer(Request request, checkCanReceivePresent_args args) throws Exception {
                shop.caller(request);
                // the receiver goes as the first argument, the package id as the second
                shop.receiver(args.senderMid, shop.sticker(String.valueOf(args.receiverMid)));
                return null;
            }
        });
        thrift.on("notifyDownloaded", notifyDownloaded_args.class, notifyDownloaded_result.class, new ThriftRoute.Call<notifyDownloaded_args>() {
            @Override
            public Object answer(Request request, notifyDownloaded_args args) throws Exception {
                ServerState.Account caller = shop.caller(request);
                if (!shop.shop.owns(caller.mid, String.valueOf(args.mid))) {
                    throw new ServiceException(ErrorCode.NOT_FOUND, "package not owned", null);
                }
                // packages of this shop do not expire
                return Long.valueOf(0L);
            }
        });
        thrift.on("getSuggestIncrements", GetSuggestIncrementsArgs.class, GetSuggestIncrementsResult.class, new ThriftRoute.Call<GetSuggestIncrementsArgs>() {
            @Override
            public Object answer(Request request, GetSuggestIncrementsArgs args) throws Exception {
                // the tags never change here: revision 1 holds them all, a client at 1 gets nothing new
                SuggestIncrement increment = new SuggestIncrement();
                increment.revision = 1L;
                increment.stickerIds = new HashMap<String, List<Long>>();
                increment.packageIds = new HashMap<Long, Long>();
                if (args.revisions == null || args.revisions.revision < 1L) {
                    increment.stickerIds.putAll(shop.shop.taggedStickers());
                    for (List<Long> ids : increment.stickerIds.values()) {
                        for (Long id : ids) {
                            increment.packageIds.put(id, id / 100);
                        }
                    }
                }
                return increment;
            }
        });
        thrift.on("getTotalBalance", getTotalBalance_args.class, getTotalBalance_result.class, new ThriftRoute.Call<getTotalBalance_args>() {
            @Override
            public Object answer(Request request, getTotalBalance_args args) throws Exception {
                return shop.balance(shop.caller(request));
            }
        });
        thrift.on("getCoinProductsByPgCode", getCoinProductsByPgCode_args.class, getCoinProductsByPgCode_result.class, new ThriftRoute.Call<getCoinProductsByPgCode_args>() {
            @Override
            public Object answer(Request request, getCoinProductsByPgCode_args args) throws Exception {
                shop.caller(request);
                List<ChatHistory2> packs = new ArrayList<ChatHistory2>();
                for (ShopStore.CoinPack pack : shop.shop.coinPacks()) {
                    packs.add(new ChatHistory2().setProductId(pack.productId).setCoin(pack.coins).setAmount(pack.coins)
                            .setBonusAmount(pack.bonus).setPrice(pack.price).setCurrency(pack.currency));
                }
                return packs;
            }
        });
        thrift.on("getCoinPurchaseHistory", getCoinPurchaseHistory_args.class, getCoinPurchaseHistory_result.class, new ThriftRoute.Call<getCoinPurchaseHistory_args>() {
            @Override
            public Object answer(Request request, getCoinPurchaseHistory_args args) throws Exception {
                return shop.history(shop.caller(request));
            }
        });
        thrift.on("getCoinUseAndRefundHistory", getCoinUseAndRefundHistory_args.class, getCoinUseAndRefundHistory_result.class, new ThriftRoute.Call<getCoinUseAndRefundHistory_args>() {
            @Override
            public Object answer(Request request, getCoinUseAndRefundHistory_args args) throws Exception {
                return shop.history(shop.caller(request));
            }
        });
        thrift.on("getProducts", ShopCallRequest.class, ShopCallReply.class, new ThriftRoute.Call<ShopCallRequest>() {
            @Override
            public Object answer(Request request, ShopCallRequest args) throws Exception {
                // the caller's own products of the type in the first argument
                ServerState.Account caller = shop.caller(request);
                boolean theme = "theme".equalsIgnoreCase(String.valueOf(args.values.get(1)));
                List<ProductDetail> products = new ArrayList<ProductDetail>();
                for (ShopStore.Product product : shop.shop.owned(caller.mid, theme)) {
                    products.add(shop.detail(caller, product));
                }
                return new ProductList().setProducts(products).setStart(0).setTotal(products.size());
            }
        });
        thrift.on("getProductSummaries", ShopCallRequest.class, ShopCallReply.class, new ThriftRoute.Call<ShopCallRequest>() {
            @Override
            public Object answer(Request request, ShopCallRequest args) throws Exception {
                // the caller's own products of the type (first argument), a page from the second
                // argument of at most the third's size: each one's id, version and sales flags
                ServerState.Account caller = shop.caller(request);
                List<ShopStore.Product> owned = shop.shop.owned(caller.mid, "theme".equalsIgnoreCase(String.valueOf(args.values.get(1))));
                int start = Math.min(number(args.values.get(2)), owned.size());
                int end = Math.min(owned.size(), start + Math.max(0, number(args.values.get(3))));
                ProductSummaryList page = new ProductSummaryList();
                page.products = new ArrayList<ProductSummary>();
                for (ShopStore.Product product : owned.subList(start, end)) {
                    ProductSummary summary = new ProductSummary();
                    summary.productId = product.productId;
                    summary.version = product.version;
                    summary.attributes = new ProductAttributes(new HashSet<String>());
                    page.products.add(summary);
                }
                page.start = start;
                page.total = owned.size();
                return page;
            }
        });
        thrift.on("getOwnedProductSummaries", GetOwnedProductSummariesArgs.class, GetOwnedProductSummariesResult.class, new ThriftRoute.Call<GetOwnedProductSummariesArgs>() {
            @Override
            public Object answer(Request request, GetOwnedProductSummariesArgs args) throws Exception {
                // the sticon shop's packages the caller owns (the app names the shop in the first
                // field, the page in the next two): this shop sells sticker packages and themes only
                shop.caller(request);
                OwnedProductSummaryList owned = new OwnedProductSummaryList();
                owned.items = new ArrayList<ShopProduct>();
                return owned;
            }
        });
        thrift.on(UNIFIED_SHOP, "getReceivedPresents", GetReceivedPresentsArgs.class, GetReceivedPresentsResult.class, new ThriftRoute.Call<GetReceivedPresentsArgs>() {
            @Override
            public Object answer(Request request, GetReceivedPresentsArgs args) throws Exception {
                // the app sends the product type ("theme") in the first field, the offset in the
                // second and the page size in the third
                ServerState.Account caller = shop.caller(request);
                return shop.records(caller, shop.shop.presents(caller.mid, true), args.nextKey, args.productType, args.limit);
            }
        });
        thrift.on(UNIFIED_SHOP, "getSentPresents", GetSentPresentsArgs.class, GetSentPresentsResult.class, new ThriftRoute.Call<GetSentPresentsArgs>() {
            @Override
            public Object answer(Request request, GetSentPresentsArgs args) throws Exception {
                // the presents the caller gave, asked for as the received ones
                ServerState.Account caller = shop.caller(request);
                return shop.records(caller, shop.shop.presents(caller.mid, false), args.nextKey, args.productType, args.limit);
            }
        });
        thrift.on(UNIFIED_SHOP, "getPurchasedProducts", GetPurchasedProductsArgs.class, GetPurchasedProductsResult.class, new ThriftRoute.Call<GetPurchasedProductsArgs>() {
            @Override
            public Object answer(Request request, GetPurchasedProductsArgs args) throws Exception {
                // the caller's purchases (its own products and the presents it gave), asked for as the received presents
                ServerState.Account caller = shop.caller(request);
                return shop.records(caller, shop.shop.purchases(caller.mid), args.nextKey, args.productType, args.limit);
            }
        });
        thrift.on(UNIFIED_SHOP, "getProductsByAuthor", GetProductsByAuthorArgs.class, GetProductsByAuthorResult.class, new ThriftRoute.Call<GetProductsByAuthorArgs>() {
            @Override
            public Object answer(Request request, GetProductsByAuthorArgs args) throws Exception {
                // a page of the author's sticker packages, named as the detail names them (the
                // list's rows show the author as the package's name and hide the title)
                ServerState.Account caller = shop.caller(request);
                List<ShopStore.Product> all = shop.shop.byAuthor(args.request.authorId);
                int start = Math.min(args.request.offset, all.size());
                List<ProductDetail> products = new ArrayList<ProductDetail>();
                for (ShopStore.Product product : all.subList(start, Math.min(all.size(), start + args.request.limit))) {
                    products.add(shop.detail(caller, product).setTitle(product.author).setAuthor(product.title));
                }
                return new ProductList().setProducts(products).setStart(start).setTotal(all.size());
            }
        });
        thrift.on(UNIFIED_SHOP, "getShowcaseV2", GetShowcaseV2Args.class, GetShowcaseV2Result.class, new ThriftRoute.Call<GetShowcaseV2Args>() {
            @Override
            public Object answer(Request request, GetShowcaseV2Args args) throws Exception {
                ServerState.Account caller = shop.caller(request);
                boolean theme = args.request != null && args.request.productType == ProductType3.THEME.getValue();
                List<ProductDetail> products = new ArrayList<ProductDetail>();
                for (ShopStore.Product product : shop.shop.products(theme)) {
                    // the event showcase is the shop's free list; new and popular list all, newest first
                    if (args.request == null || args.request.showcaseType != ShowcaseType.EVENT || product.isFree()) {
                        products.add(shop.detail(caller, product));
                    }
                }
                ShowcaseV2 showcase = new ShowcaseV2(products);
                showcase.totalSize = products.size();
                showcase.setTotalSizeIsSet();
                return showcase;
            }
        });
        thrift.on(UNIFIED_SHOP, "getProduct", GetProductArgs.class, GetProductResult.class, new ThriftRoute.Call<GetProductArgs>() {
            @Override
            public Object answer(Request request, GetProductArgs args) throws Exception {
                ServerState.Account caller = shop.caller(request);
                return shop.detail(caller, shop.unified(args.packageId));
            }
        });
        thrift.on(UNIFIED_SHOP, "placePurchaseOrderForFreeProduct", PlacePurchaseOrderForFreeProductArgs.class, PlacePurchaseOrderForFreeProductResult.class, new ThriftRoute.Call<PlacePurchaseOrderForFreeProductArgs>() {
            @Override
            public Object answer(Request request, PlacePurchaseOrderForFreeProductArgs args) throws Exception {
                ServerState.Account caller = shop.caller(request);
                ShopStore.Product product = shop.unified(args.request.productId);
                if (!product.isFree()) {
                    throw new ShopApiException(ShopErrorCode.NOT_FREE_PRODUCT, null);
                }
                return shop.order(caller, args.request.templateKey, product);
            }
        });
        thrift.on(UNIFIED_SHOP, "placePurchaseOrderWithLineCoin", PlacePurchaseOrderWithLineCoinArgs.class, PlacePurchaseOrderWithLineCoinResult.class, new ThriftRoute.Call<PlacePurchaseOrderWithLineCoinArgs>() {
            @Override
            public Object answer(Request request, PlacePurchaseOrderWithLineCoinArgs args) throws Exception {
                ServerState.Account caller = shop.caller(request);
                ShopStore.Product product = shop.unified(args.request.productId);
                if (!shop.shop.charge(caller.mid, product.price)) {
                    Map<String, String> parameters = new HashMap<String, String>();
                    parameters.put("message", "Not enough coins.");
                    throw new ShopApiException(ShopErrorCode.ERROR_WITH_CUSTOM_MESSAGE, parameters);
                }
                return shop.order(caller, args.request.templateKey, product);
            }
        });
        thrift.on(UNIFIED_SHOP, "buyMustbuyProduct", BuyMustbuyProductArgs.class, BuyMustbuyProductResult.class, new ThriftRoute.Call<BuyMustbuyProductArgs>() {
            @Override
            public Object answer(Request request, BuyMustbuyProductArgs args) throws Exception {
                // the product's files for the caller: it must be owned (or free, which makes it owned)
                ServerState.Account caller = shop.caller(request);
                // the app names the product in the request's second field
                ShopStore.Product product = shop.unified(args.request.productId != null ? args.request.productId : args.request.campaignGuid);
                if (!shop.shop.owns(caller.mid, product.productId)) {
                    if (!product.isFree()) {
                        throw new ShopApiException(ShopErrorCode.NOT_PAID_PRODUCT, null);
                    }
                    shop.shop.own(caller.mid, product);
                }
                return null;
            }
        });
    }

    private static int number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private ServerState.Account caller(Request request) throws ServiceException {
        return messages.caller(request);
    }

    private ShopStore.Product sticker(String productId) throws ServiceException {
        ShopStore.Product product = shop.product(productId);
        if (product == null || product.theme) {
            throw new ServiceException(ErrorCode.NOT_FOUND, "no product " + productId, null);
        }
        return product;
    }

    private ShopStore.Product unified(String productId) throws ShopApiException {
        ShopStore.Product product = shop.product(productId);
        if (product == null) {
            throw new ShopApiException(ShopErrorCode.NOT_FOUND, null);
        }
        return product;
    }

    /** The account a present goes to; it must exist and not own the product yet. */
    private ServerState.Account receiver(String mid, ShopStore.Product product) throws ServiceException {
        ServerState.Account receiver = state.byMid(mid);
        if (receiver == null) {
            throw new ServiceException(ErrorCode.INVALID_MID, "no account " + mid, null);
        }
        if (shop.owns(mid, product.productId)) {
            throw new ServiceException(ErrorCode.MESSAGE_DEFINED_ERROR, "The friend already has this item.", null);
        }
        return receiver;
    }

    /** The caller's own product, or with a receiver, the receiver's present from the caller. */
    private void obtain(ServerState.Account caller, String receiverMid, ShopStore.Product product) throws ServiceException {
        if (receiverMid == null || receiverMid.length() == 0 || receiverMid.equals(caller.mid)) {
            shop.own(caller.mid, product);
        } else {
            shop.present(caller.mid, receiver(receiverMid, product).mid, product);
        }
    }

    /** The caller's order of a product for itself, or as a present to the receiver the request names. */
    private ThemeResponse order(ServerState.Account caller, String receiverMid, ShopStore.Product product) throws ShopApiException {
        String mid = receiverMid == null || receiverMid.length() == 0 ? caller.mid : receiverMid;
        if (shop.owns(mid, product.productId)) {
            throw new ShopApiException(ShopErrorCode.ALREADY_OWNED, null);
        }
        try {
            obtain(caller, receiverMid, product);
        } catch (ServiceException e) {
            throw new ShopApiException(ShopErrorCode.NOT_FOUND, null);
        }
        return new ThemeResponse().setOrderId(product.productId + "." + System.currentTimeMillis()).setProductId(product.productId)
                .setVersion(product.version).setStatus("COMPLETED");
    }

    private ProductInfo info(ServerState.Account caller, ShopStore.Product product) {
        // the app shows this title as the author's name (the detail's author link hands it on with
        // the banner url, the author's id) and this author as the package's name, in every list
        return new ProductInfo().setId(product.packageId).setProductId(product.productId).setTitle(product.author)
                .setAuthor(product.title).setBannerUrl(shop.authorId(product.author)).setPrice(String.valueOf(product.price)).setCurrency("coin")
                .setBadgeType(product.isFree() ? null : "NLC").setOnSale(true).setPurchased(shop.owns(caller.mid, product.productId))
                // every package can be given (the detail's gift button reads this flag)
                .setRecommended(true)
                .setPublishedAt(product.addedTime).setUpdatedAt(product.addedTime)
                .setVersion(product.version);
    }

    private ProductInfo2 stickerList(ServerState.Account caller, List<ShopStore.Product> products) {
        List<ProductInfo> infos = new ArrayList<ProductInfo>();
        for (ShopStore.Product product : products) {
            infos.add(info(caller, product));
        }
        return new ProductInfo2().setProducts(infos).setHasMore(false);
    }

    private ProductInfo2 presentList(ServerState.Account caller, boolean received) {
        List<ProductInfo> infos = new ArrayList<ProductInfo>();
        for (ShopStore.Present present : shop.presents(caller.mid, received)) {
            if (!present.product.theme) {
                infos.add(info(caller, present.product).setOwnerMid(received ? present.fromMid : present.toMid)
                        .setPublishedAt(present.time));
            }
        }
        return new ProductInfo2().setProducts(infos).setHasMore(false);
    }

    /** A page (from offset, at most limit long) of the records of one type ("theme", or sticker packages). */
    private PurchaseRecordList records(ServerState.Account caller, List<ShopStore.Present> all, String type, int offset, int limit) {
        boolean theme = "theme".equalsIgnoreCase(type);
        List<PurchaseRecord> records = new ArrayList<PurchaseRecord>();
        int skipped = 0;
        boolean more = false;
        for (ShopStore.Present present : all) {
            if (present.product.theme != theme || skipped++ < offset) {
                continue;
            }
            if (records.size() == limit) {
                more = true;
                break;
            }
            records.add(new PurchaseRecord().setProductDetail(detail(caller, present.product))
                    .setPurchasedTime(present.time).setGiverMid(present.fromMid).setRecipientMid(present.toMid)
                    .setProductId(present.product.productId));
        }
        return new PurchaseRecordList().setRecords(records).setOffset(offset + records.size())
                .setTimestamp(System.currentTimeMillis()).setHasNext(more);
    }

    private ProductDetail detail(ServerState.Account caller, ShopStore.Product product) {
        String price = String.valueOf(product.price);
        return new ProductDetail().setProductId(product.productId).setType(product.theme ? "THEME" : "STICKER")
                .setName(product.title).setTitle(product.title).setAuthor(product.author)
                .setPrice(product.isFree() ? null : price).setPriceInLineCoin(price)
                .setPriceInfo(new PriceInfo(price, price, "coin")).setOnSale(true)
                .setOwned(shop.owns(caller.mid, product.productId)).setAvailableForPresent(true).setAvailableForMyself(true)
                .setVersion(product.version).setLatestVersion(product.version).setValidFor(product.validDays)
                .setSalesFlags(new HashSet<String>())
                // a theme's detail image and its two preview images, under the theme's files
                .setImages(!product.theme ? null : themeImages(product.productId + "/" + product.version + "/ANDROID/"));
    }

    private static Map<String, List<String>> themeImages(String path) {
        Map<String, List<String>> images = new HashMap<String, List<String>>();
        images.put("detail_icon", java.util.Collections.singletonList(path + "detail_icon.png"));
        images.put("preview_thumbnail", java.util.Arrays.asList(path + "preview_1.png", path + "preview_2.png"));
        return images;
    }

    private CoinBalance balance(ServerState.Account caller) {
        int coins = shop.coins(caller.mid);
        return new CoinBalance().setCoin(coins).setAmount(coins).setBonusAmount(0);
    }

    /** Nothing adds coins here, so no account has a purchase, use or refund to list. */
    private ChatDetail history(ServerState.Account caller) {
        return new ChatDetail().setHasMore(false).setHistoryList(new ArrayList<CoinHistory>()).setBalance(balance(caller));
    }

    @Override
    public Response handle(Request request) throws Exception {
        if (request.path.startsWith(THEME_PREFIX)) {
            // /themeshop/{product id}/{version}/ANDROID/theme.zip, detail_icon.png or preview_{n}.png
            String[] parts = request.path.substring(THEME_PREFIX.length()).split("/");
            ShopStore.Product theme = parts.length == 4 ? shop.product(parts[0]) : null;
            if (theme == null || !theme.theme) {
                return Response.status(404);
            }
            if ("detail_icon.png".equals(parts[3])) {
                return Response.ok("image/png", image(theme, 0));
            }
            if (parts[3].matches("preview_[12]\\.png")) {
                return Response.ok("image/png", image(theme, parts[3].charAt(8) - '0'));
            }
            return "theme.zip".equals(parts[3]) ? Response.ok("application/zip", themeZip(theme)) : Response.status(404);
        }
        // /products/{a}/{b}/{c}/{package id}/android/{file}; the version path is not looked at
        String[] parts = request.path.substring(PREFIX.length()).split("/", 6);
        ShopStore.Product product = parts.length == 6 && "android".equals(parts[4]) ? shop.product(parts[3]) : null;
        if (product == null || product.theme) {
            return Response.status(404);
        }
        String file = parts[5];
        if ("productInfo.meta".equals(file)) {
            return Response.json(meta(product).toString());
        }
        if ("stickers.zip".equals(file)) {
            return Response.ok("application/zip", zip(product));
        }
        if (file.matches("(main|thumbnail_shop|preview|tab_on|tab_off)\\.png")) {
            return Response.ok("image/png", image(product, 0));
        }
        if (file.matches("stickers/[0-9]+(_key)?\\.png")) {
            long stickerId = Long.parseLong(file.substring(9, file.indexOf(file.contains("_key") ? "_key" : ".png")));
            if (stickerId > product.packageId * 100 && stickerId <= product.packageId * 100 + product.stickers) {
                return Response.ok("image/png", image(product, stickerId));
            }
        }
        return Response.status(404);
    }

    private static JSONObject meta(ShopStore.Product product) throws Exception {
        JSONArray stickers = new JSONArray();
        for (int i = 1; i <= product.stickers; i++) {
            stickers.put(new JSONObject().put("id", product.packageId * 100 + i).put("width", STICKER_SIZE).put("height", STICKER_SIZE));
        }
        return new JSONObject().put("packageId", product.packageId).put("onSale", true).put("validDays", 0)
                // named as the product info names them (My stickers shows the author as the package's name)
                .put("title", new JSONObject().put("en", product.author)).put("author", new JSONObject().put("en", product.title))
                .put("hasAnimation", false).put("hasSound", false).put("stickers", stickers);
    }

    /** The package as the download unpacks it: meta, tab images, each sticker and its key image. */
    private byte[] zip(ShopStore.Product product) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        zip.putNextEntry(new ZipEntry("productInfo.meta"));
        zip.write(meta(product).toString().getBytes(UTF8));
        zip.putNextEntry(new ZipEntry("tab_on.png"));
        zip.write(image(product, 0));
        zip.putNextEntry(new ZipEntry("tab_off.png"));
        zip.write(image(product, 0));
        for (int i = 1; i <= product.stickers; i++) {
            long stickerId = product.packageId * 100 + i;
            zip.putNextEntry(new ZipEntry(stickerId + ".png"));
            zip.write(image(product, stickerId));
            zip.putNextEntry(new ZipEntry(stickerId + "_key.png"));
            zip.write(image(product, stickerId));
        }
        zip.close();
        return bytes.toByteArray();
    }

    /** A theme's files as the app installs them: its description (theme.json) and a background image. */
    private byte[] themeZip(ShopStore.Product theme) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        zip.putNextEntry(new ZipEntry("theme.json"));
        zip.write(new JSONObject().put("productId", theme.productId).put("name", theme.title).toString().getBytes(UTF8));
        zip.putNextEntry(new ZipEntry("images/background.png"));
        zip.write(image(theme, 0));
        zip.close();
        return bytes.toByteArray();
    }

    /** A solid circle on a clear square: the package's colour, lighter for each sticker. */
    private synchronized byte[] image(ShopStore.Product product, long stickerId) throws Exception {
        String key = product.productId + "/" + stickerId;
        byte[] png = images.get(key);
        if (png == null) {
            BufferedImage picture = new BufferedImage(STICKER_SIZE, STICKER_SIZE, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = picture.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            float hue = (product.productId.hashCode() & 0xff) / 256F;
            g.setColor(Color.getHSBColor(hue, 0.7F, stickerId == 0 ? 0.6F : 0.6F + (stickerId % 100) * 0.04F));
            g.fillOval(4, 4, STICKER_SIZE - 8, STICKER_SIZE - 8);
            g.dispose();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(picture, "png", bytes);
            png = bytes.toByteArray();
            images.put(key, png);
        }
        return png;
    }

    /** The arguments of a shop call that numbers them 1, 2, ...: strings, ints and longs by number. */
    public static final class ShopCallRequest implements TBase {
        public final Map<Integer, Object> values = new HashMap<Integer, Object>();

        @Override
        public void read(TProtocol iprot) throws TProtocolException {
            iprot.readStructBegin();
            while (true) {
                TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                // Only Thrift's STRING (11), I32 (8) and I64 (10) fields are kept, by field id;
                // any other type, such as a struct, list or bool, is skipped. A generated Thrift
                // args struct would keep those arguments.
                if (field.type == 11) {
                    values.put(Integer.valueOf(field.id), iprot.readString());
                } else if (field.type == 8) {
                    values.put(Integer.valueOf(field.id), Integer.valueOf(iprot.readI32()));
                } else if (field.type == 10) {
                    values.put(Integer.valueOf(field.id), Long.valueOf(iprot.readI64()));
                } else {
                    TProtocolUtil.skip(iprot, field.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        @Override
        public void write(TProtocol oprot) {
            // Unlike a generated Thrift struct, which can also serialize itself, this one only
            // reads incoming arguments; writing it throws.
            throw new UnsupportedOperationException("read only");
        }
    }

    /** The reply of such a call: the struct returned (field 0) or the ServiceException (field 1). */
    public static final class ShopCallReply implements TBase {
        public TBase success;
        public ServiceException serviceException;

        @Override
        public void read(TProtocol iprot) throws TProtocolException {
            // Reading is refused here, unlike a generated Thrift result struct, which can read
            // back its success and exception fields.
            throw new UnsupportedOperationException("write only");
        }

        @Override
        public void write(TProtocol oprot) {
            oprot.writeStructBegin(new TStruct("result"));
            if (success != null) {
                oprot.writeFieldBegin(new TField("success", (byte) 12, (short) 0));
                success.write(oprot);
                oprot.writeFieldEnd();
            } else if (serviceException != null) {
                oprot.writeFieldBegin(new TField("serviceException", (byte) 12, (short) 1));
                serviceException.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
