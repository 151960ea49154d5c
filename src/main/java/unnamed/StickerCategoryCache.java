/*
 * Keeps sticker shop categories, keyed by id, as one JSON string under cache in the
 * STICKERSHOP_CATEGORY preference store. load rebuilds the map from that string. saveCategories
 * merges new categories in and rewrites the whole string with the save time and language.
 * getCategory reads only the in-memory map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

import jp.quatenex.line.androig.util.DateUtil;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cache categories to store.
 */
public final class StickerCategoryCache
{
    /**
     * LinkedHashMap keeps first-insertion order, which toJson writes and load reads back, so the
     * order survives a round trip.
     */
    private LinkedHashMap<Long, ProductCategory> categories = new LinkedHashMap<Long, ProductCategory>();

    private long requestedTime;

    private String requestedLang;

    public static final StickerCategoryCache load()
    {
        String json = PrefStoreRegistry.getStore(PrefStoreName.STICKERSHOP_CATEGORY).getString("cache", "");
        StickerCategoryCache cache;

        try {
            cache = new StickerCategoryCache();
            final JSONObject data = new JSONObject(json);
            cache.requestedTime = data.getLong("requestedTime");
            cache.requestedLang = data.getString("requestedLang");
            JSONArray categories = data.getJSONArray("categories");
            int count = categories.length();
            for (int i = 0; i < count; i++) {
                JSONObject item = categories.getJSONObject(i);
                ProductCategory category = new ProductCategory();
                category.id = item.getLong("id");
                category.title = item.getString("title");
                category.count = item.getInt("count");
                category.isNew = item.getBoolean("isNew");
                cache.categories.put(category.id, category);
            }
        } catch (Exception e) {
            // Any failure, even one missing field, discards the partly built cache and returns an
            // empty one with requestedTime 0 and requestedLang null.
            cache = new StickerCategoryCache();
        }
        return cache;
    }

    public final void saveCategories(final List<ProductCategory> categories)
    {
        requestedTime = System.currentTimeMillis();
        requestedLang = DateUtil.getLanguage();
        for (ProductCategory category : categories) {
            // This merges rather than replaces: saving ids 5 and 7, then 7 and 9, leaves 5, the
            // new 7 in its old position, and 9.
            this.categories.put(category.id, category);
        }
        PrefStoreRegistry.getStore(PrefStoreName.STICKERSHOP_CATEGORY).put("cache", this.toJson());
    }

    public final ProductCategory getCategory(final long id)
    {
        // Returns null for an id that was never saved or loaded.
        return categories.get(id);
    }

    private String toJson()
    {
        final JSONObject data = new JSONObject();

        try {
            data.put("requestedTime", requestedTime);
            data.put("requestedLang", requestedLang);
            final JSONArray categories = new JSONArray();
            for (ProductCategory category : this.categories.values()) {
                final JSONObject item = new JSONObject();
                item.put("id", category.id);
                item.put("title", category.title);
                item.put("count", category.count);
                item.put("isNew", category.isNew);
                categories.put(item);
            }
            data.put("categories", categories);
        } catch (JSONException e) {
        }

        // A JSONException is caught above, so the text returned is whatever the object held at
        // that point.
        return data.toString();
    }



}
