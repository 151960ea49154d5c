/*
 * Turns a sticker package's JSON description into a value with final fields: the sale flag, titles
 * and authors keyed by member name, validity days, a StickerType derived from two flags, and
 * sticker ids with sizes. parse is the only way to build one. A missing required field makes it
 * throw the original JSON exception unchecked; optional fields fall back to defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.common.access.StickerType;
import org.json.JSONArray;
import org.json.JSONObject;

public final class StickerPackInfo
{
    public final List<StickerInfo3> stickers;

    public final boolean onSale;

    public final Map<String, String> titles;

    public final Map<String, String> authors;

    /**
     * Sticker package's valid days.
     */
    public final int validDays;

    public final StickerType animationType;

    private StickerPackInfo(final boolean onSale, final Map<String, String> titles,
            final Map<String, String> authors, final int validDays,
            final StickerType animationType, final List<StickerInfo3> stickers)
    {
        this.onSale = onSale;
        this.titles = titles;
        this.authors = authors;
        this.validDays = validDays;

        // Falls back to NONE so animationType is never null; parse always passes a non-null type.
        if (animationType == null) {
            this.animationType = StickerType.NONE;
        } else {
            this.animationType = animationType;
        }

        this.stickers = stickers;

    }

    /**
     * Create sticker package info from JSON
     * @param jsonString
     * json string
     * @return
     * Sticker package info
     */
    public static final StickerPackInfo parse(final String jsonString)
    {
        try {
            JSONObject data = new JSONObject(jsonString);

            final boolean hasAnimation = data.optBoolean("hasAnimation", false);
            final boolean hasSound = data.optBoolean("hasSound", false);

            final StickerType animationType;

            // hasAnimation and hasSound map to ANIMATION_SOUND_TYPE, ANIMATION_TYPE, SOUND_TYPE or
            // NONE; StickerFiles uses the _ani file names only for the first two.
            if (hasAnimation && hasSound)
                animationType = StickerType.ANIMATION_SOUND_TYPE;
            else if (hasAnimation)
                animationType = StickerType.ANIMATION_TYPE;
            else if (hasSound)
                animationType = StickerType.SOUND_TYPE;
            else
                animationType = StickerType.NONE;

            // validDays, title, author and stickers are required: their get calls throw
            // JSONException when a field is absent.
            final int validDays = data.getInt("validDays");

            final JSONObject titles = data.getJSONObject("title");
            final JSONArray titleNames = titles.names();
            final Map<String, String> titleData = new HashMap<String, String>();

            // names() is null for an object with no members, so the guard turns an empty title
            // object into an empty map.
            for (int i = 0; titleNames != null && i < titleNames.length(); i++) {
                final String name = (String) titleNames.get(i);
                final String title = titles.optString(name);

                // Entries with an empty name or value are dropped, so the map holds only non-empty
                // strings.
                if (StringUtils.isNotEmpty(name) && StringUtils.isNotEmpty(title)) {
                    titleData.put(name, title);
                }
            }

            final JSONObject authors = data.getJSONObject("author");
            final JSONArray authorNames = authors.names();
            final Map<String, String> authorData = new HashMap<String, String>();

            for (int i = 0; authorNames != null && i < authorNames.length(); i++) {
                final String name = (String) authorNames.get(i);
                final String author = authors.optString(name);

                if (StringUtils.isNotEmpty(name) && StringUtils.isNotEmpty(author)) {
                    authorData.put(name, author);
                }
            }

            // sticker 정보(id, width, height)
            JSONArray stickersData = data.getJSONArray("stickers");
            List<StickerInfo3> stickers = new ArrayList<StickerInfo3>();
            for (int i = 0; i < stickersData.length(); i++) {
                // Elements that are not objects are skipped; each object needs an id, while width
                // and height default to 0.
                JSONObject stickerInfo = stickersData.optJSONObject(i);

                if (stickerInfo != null) {
                    stickers.add(new StickerInfo3(
                            stickerInfo.getLong("id"),
                            stickerInfo.optInt("width"),
                            stickerInfo.optInt("height")));
                }
            }

            // onSale defaults to false when it is absent.
            return new StickerPackInfo(
                    data.optBoolean("onSale"), titleData, authorData,
                    validDays, animationType, stickers);
        } catch (final Throwable e) {
            // Catching Throwable here means a JSONException or any other error reaches the caller
            // as it is, even though parse declares no checked exception.
            throw StickerPackInfo.<RuntimeException>sneakyThrow(e);
        }
    }

    // rethrows the original exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
    {
        // The cast to T is erased, so no check runs and the checked exception is thrown unchanged;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
