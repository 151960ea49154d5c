/*
 * Local stand-in server (tests and the start command): what the shop holds. The catalogue (sticker
 * packages and themes, free or priced in coins, and the coin packs on sale) is added through the
 * server's state as accounts are (the built-in sticker packages 1-4 are held from the start); each
 * account owns products, sends and receives presents and has a coin balance. A product becomes owned only by the shop's own answers: a free one on request, a
 * priced one when the account's coins cover it; or as a gift that present records. Coins are added by nothing here: coin purchases go
 * through the store's billing, which answers unpaid. ShopRoute answers the calls from this.
 */
package localserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ShopStore {

    /** A sticker package (numeric package id) or a theme. */
    public static final class Product {
        public final String productId;
        /** The sticker package id; 0 for a theme. */
        public final long packageId;
        public final boolean theme;
        public final String title;
        public final String author;
        /** Price in coins; 0 is free. */
        public final int price;
        /** Sticker images of a package (ids packageId * 100 + 1 ...). */
        public final int stickers;
        /** Days a bought theme can be used; 0 for sticker packages, which do not expire. */
        public final int validDays;
        public final long version = 1L;
        public final long addedTime = System.currentTimeMillis();

        Product(String productId, long packageId, boolean theme, String title, String author, int price, int stickers,
                int validDays) {
            this.productId = productId;
            this.packageId = packageId;
            this.theme = theme;
            this.title = title;
            this.author = author;
            this.price = price;
            this.stickers = stickers;
            this.validDays = validDays;
        }

        public boolean isFree() {
            return price <= 0;
        }
    }

    /** A product one account gave another. */
    public static final class Present {
        public final String fromMid;
        public final String toMid;
        public final Product product;
        public final long time = System.currentTimeMillis();

        Present(String fromMid, String toMid, Product product) {
            this.fromMid = fromMid;
            this.toMid = toMid;
            this.product = product;
        }
    }

    /** A coin pack on sale in the store: its store item id, coins, bonus coins and store price. */
    public static final class CoinPack {
        public final String productId;
        public final int coins;
        public final int bonus;
        public final String price;
        public final String currency;

        CoinPack(String productId, int coins, int bonus, String price, String currency) {
            this.productId = productId;
            this.coins = coins;
            this.bonus = bonus;
            this.price = price;
            this.currency = currency;
        }
    }

    private final Map<String, Product> products = new LinkedHashMap<String, Product>();
    /** The built-in sticker packages 1-4 every new account downloads: served, not on sale in the lists. */
    private final Map<String, Product> builtIn = new HashMap<String, Product>();
    private final List<CoinPack> coinPacks = new ArrayList<CoinPack>();
    private final Map<String, Set<String>> owned = new HashMap<String, Set<String>>();
    private final List<Present> presents = new ArrayList<Present>();
    /** What each account got by the shop's answers: its own products (from and to itself) and the presents it gave. */
    private final List<Present> orders = new ArrayList<Present>();
    private final Map<String, Integer> coins = new HashMap<String, Integer>();
    /** Each author's id, given in the order the authors are first asked for. */
    private final Map<String, String> authorIds = new HashMap<String, String>();

    /** The word each built-in sticker is tagged with, by its number in its package (sticker 1 is "ok"). */
    private static final String[] BUILT_IN_TAGS = {"ok", "hello", "thanks", "love", "sorry", "yes", "no", "bye"};

    public ShopStore() {
        for (long id = 1; id <= 4; id++) {
            builtIn.put(String.valueOf(id), new Product(String.valueOf(id), id, false, "Basic stickers " + id, "Built-in " + id, 0, 8, 0));
        }
    }

    public synchronized Product addStickerPackage(long packageId, String title, String author, int price, int stickers) {
        Product product = new Product(String.valueOf(packageId), packageId, false, title, author, price, stickers, 0);
        products.put(product.productId, product);
        return product;
    }

    public synchronized Product addTheme(String productId, String title, String author, int price, int validDays) {
        Product product = new Product(productId, 0L, true, title, author, price, 0, validDays);
        products.put(productId, product);
        return product;
    }

    public synchronized CoinPack addCoinPack(String productId, int coins, int bonus, String price, String currency) {
        CoinPack pack = new CoinPack(productId, coins, bonus, price, currency);
        coinPacks.add(pack);
        return pack;
    }

    public synchronized Product product(String productId) {
        return productId == null ? null : products.containsKey(productId) ? products.get(productId) : builtIn.get(productId);
    }

    /** The built-in stickers' ids (packageId * 100 + number) by the word each is tagged with. */
    public synchronized Map<String, List<Long>> taggedStickers() {
        Map<String, List<Long>> byTag = new LinkedHashMap<String, List<Long>>();
        for (long packageId = 1; packageId <= builtIn.size(); packageId++) {
            for (int number = 1; number <= builtIn.get(String.valueOf(packageId)).stickers; number++) {
                String tag = BUILT_IN_TAGS[(number - 1) % BUILT_IN_TAGS.length];
                if (!byTag.containsKey(tag)) {
                    byTag.put(tag, new ArrayList<Long>());
                }
                byTag.get(tag).add(packageId * 100 + number);
            }
        }
        return byTag;
    }

    /** The products of one kind, newest first. */
    public synchronized List<Product> products(boolean theme) {
        List<Product> result = new ArrayList<Product>();
        for (Product product : products.values()) {
            if (product.theme == theme) {
                result.add(0, product);
            }
        }
        return result;
    }

    /** The author's id, as the shop's author links and the author's list carry it (a number). */
    public synchronized String authorId(String author) {
        String id = authorIds.get(author);
        if (id == null) {
            id = String.valueOf(authorIds.size() + 1);
            authorIds.put(author, id);
        }
        return id;
    }

    /** The sticker packages of the author with this id, newest first. */
    public synchronized List<Product> byAuthor(String authorId) {
        List<Product> result = new ArrayList<Product>();
        for (Product product : products(false)) {
            if (authorId(product.author).equals(authorId)) {
                result.add(product);
            }
        }
        return result;
    }

    public synchronized List<CoinPack> coinPacks() {
        return new ArrayList<CoinPack>(coinPacks);
    }

    public synchronized boolean owns(String mid, String productId) {
        Set<String> set = owned.get(mid);
        return set != null && set.contains(productId);
    }

    /** The account's products of one kind, in the order they became owned. */
    public synchronized List<Product> owned(String mid, boolean theme) {
        List<Product> result = new ArrayList<Product>();
        Set<String> set = owned.get(mid);
        if (set != null) {
            for (String productId : set) {
                Product product = products.get(productId);
                if (product != null && product.theme == theme) {
                    result.add(product);
                }
            }
        }
        return result;
    }

    synchronized void own(String mid, Product product) {
        if (hold(mid, product)) {
            orders.add(new Present(mid, mid, product));
        }
    }

    private boolean hold(String mid, Product product) {
        Set<String> set = owned.get(mid);
        if (set == null) {
            set = new LinkedHashSet<String>();
            owned.put(mid, set);
        }
        return set.add(product.productId);
    }

    public synchronized int coins(String mid) {
        Integer balance = coins.get(mid);
        return balance == null ? 0 : balance.intValue();
    }

    /** Takes the price from the account's coins; false (and nothing taken) when they do not cover it. */
    synchronized boolean charge(String mid, int price) {
        int balance = coins(mid);
        if (balance < price) {
            return false;
        }
        coins.put(mid, Integer.valueOf(balance - price));
        return true;
    }

    /** One account gives another the product (the shop's gift calls, or the operator for a gift flow it does not serve). */
    public synchronized void present(String fromMid, String toMid, Product product) {
        Present present = new Present(fromMid, toMid, product);
        presents.add(present);
        orders.add(present);
        hold(toMid, product);
    }

    /** The account's purchases, newest first: its own products and the presents it gave. */
    public synchronized List<Present> purchases(String mid) {
        List<Present> result = new ArrayList<Present>();
        for (Present order : orders) {
            if (mid.equals(order.fromMid)) {
                result.add(0, order);
            }
        }
        return result;
    }

    /** Presents the account received (to true) or sent, newest first. */
    public synchronized List<Present> presents(String mid, boolean to) {
        List<Present> result = new ArrayList<Present>();
        for (Present present : presents) {
            if (mid.equals(to ? present.toMid : present.fromMid)) {
                result.add(0, present);
            }
        }
        return result;
    }
}
