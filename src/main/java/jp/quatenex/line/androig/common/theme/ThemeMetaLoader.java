/*
 * Reads a theme JSON file and fills each ThemeMetaInfo in the given map with per-view image and
 * color entries. loadThemeMeta reads the whole file into a string, parses it and hands it to
 * applyThemeMeta. That method finds each theme's section by the string resource its map key names.
 * For every resource name of the theme, it checks keys built from the name plus a suffix such as
 * .image, .tintcolor, .color, .background, .shadow or .hint. Image values become ImageInfo entries
 * and color values become ColorInfo entries through applyColor; both are attached to a
 * ThemeItemInfo stored at the name's index.
 */
package jp.quatenex.line.androig.common.theme;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.Gravity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.line.androig.common.AppHolder;
import unnamed.DisplayUtils;
import unnamed.StringUtils;

public final class ThemeMetaLoader
{
    /**
     * Joins a resource name and its property suffix; for example, name bg plus .image gives the
     * key bg.image.
     */
    private static String SEPARATOR = ".";

    private static String imageSuffix = SEPARATOR + "image";

    private static String colorSuffix = SEPARATOR + "color";

    private static String shadowSuffix = SEPARATOR + "shadow";

    private static String hintSuffix = SEPARATOR + "hint";

    /**
     * State keys accepted inside an image or color object.
     */
    private static String stateNormal = "normal";

    private static String statePressed = "pressed";

    private static String stateSelected = "selected";

    private static String stateDimmed = "dimmed";

    private static String stateChecked = "checked";

    private static String patternSuffix = SEPARATOR + "pattern";

    /**
     * A resource name containing this word is treated as a background, which selects the BG_ item
     * types instead of image or text types.
     */
    private static String keyBackground = "background";

    private static String backgroundSuffix = SEPARATOR + "background";

    private static String tintColorSuffix = SEPARATOR + "tintcolor";

    /**
     * Returns true whenever it returns normally; read failures and malformed JSON surface as
     * IOException or JSONException instead.
     */
    public static boolean loadThemeMeta(final File file, final SparseArray<ThemeMetaLoader$ThemeMetaInfo> themeInfos) throws IOException, JSONException
    {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        FileInputStream in = null;
        String json = null;
        try
        {
            in = new FileInputStream(file);
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf, 0, buf.length)) != -1)
            {
                out.write(buf, 0, len);
            }
            // ByteArrayOutputStream.toString decodes the bytes with the platform default charset.
            json = out.toString();
        }
        finally
        {
            if (in != null)
            {
                in.close();
            }

            // Closing in finally releases the file handle even if reading fails partway.
            out.close();
        }

        // Parsing runs after the streams are closed; content that is not a JSON object throws
        // JSONException here.
        applyThemeMeta(themeInfos, new JSONObject(json));
        return true;
    }

    private static void applyThemeMeta(final SparseArray<ThemeMetaLoader$ThemeMetaInfo> themeInfos, final JSONObject json)
    {
        for (int i = 0; i < themeInfos.size(); ++i)
        {
            final int key = themeInfos.keyAt(i);
            // The map key is a string resource id, and its text is the section name looked up in
            // the JSON root.
            final String themeName = AppHolder.getApplication().getString(key);
            final ThemeMetaLoader$ThemeMetaInfo themeInfo = themeInfos.get(key);
            // optJSONObject gives null for a missing or non-object section, in which case this
            // theme gets no entries.
            JSONObject themeJson = json.optJSONObject(themeName);
            if (themeJson != null)
            {
                final int resourceCount = themeInfo.getResourceCount();
                for (int index = 0; index < resourceCount; index++)
                {
                    final String targetName = themeInfo.getResourceName(index);

                    // Any exception while handling one name, such as a color string that
                    // Color.parseColor rejects, is swallowed so the remaining names are still
                    // processed.
                    try
                    {
                        String imageKey = targetName + imageSuffix;
                        String tintKey = targetName + tintColorSuffix;
                        int viewId = themeInfo.getViewId(index);
                        // Reuses any entry already stored for this view id, so several names
                        // sharing a view id merge into one ThemeItemInfo.
                        ThemeItemInfo itemInfo = themeInfo.findItemInfo(viewId);

                        // Keys are tried in a fixed order. An image key blocks the tint and color
                        // keys for the same name, and a tint key blocks the plain color keys.
                        if (themeJson.opt(imageKey) != null)
                        {
                            String shouldBeImage = null;
                            Object imageValue = themeJson.opt(imageKey);
                            if (imageValue == null)
                            {
                                continue;
                            }
                            // Tiling comes from a sibling key; for example, bg.image.pattern set
                            // to true.
                            boolean isTileMode = themeJson.optBoolean(imageKey + patternSuffix, false);
                            String[] topImageNames = null;
                            int[] topImageGravity = null;
                            Rect padding = null;

                            // image value can be both String and JSONObject
                            // case String:
                            // 1.
                            // "profile_home_popup_modify_bg": "test/sub/image2.png",
                            // case JSONObject:
                            // 2.
                            // "chats_row_bgwrap": 
                            // {
                            //      "selected":"line/chat/list_bg_top_selected.png",
                            //      "normal":"line/chat/listheader_middle.png",
                            //      "pressed":"line/chat/list_bg_top_pressed.png"
                            // },
                            // 3.
                            // "chats_row_bgwrap": 
                            // {
                            //      "normal":"line/chat/app_available_layer.png",
                            // },
                            // 4.
                            // "profile_home_album_edit": 
                            // {
                            //      "dimmed":"line/timeline/car_n.png",
                            //      "pressed":"line/timeline/car_s.png",
                            //      "normal":"line/timeline/car_s.png"
                            // },
                            
                            
                            String normalImage = null;
                            String pressedImage = null;
                            String selectedImage = null;
                            String dimmedImage = null;
                            String checkedImage = null;
                            if (imageValue != null)
                            {
                                // The object form supplies per-state names, overlay images under
                                // top with their gravities, and padding. The string form sets only
                                // the normal image.
                                if (imageValue instanceof JSONObject)
                                {
                                    final JSONObject imageJson = (JSONObject)imageValue;
                                    normalImage = imageJson.optString(stateNormal, null);
                                    pressedImage = imageJson.optString(statePressed, null);
                                    selectedImage = imageJson.optString(stateSelected, null);
                                    dimmedImage = imageJson.optString(stateDimmed, null);
                                    checkedImage = imageJson.optString(stateChecked, null);
                                    topImageNames = optStringArray(imageJson, keyTop);
                                    if (topImageNames != null)
                                    {
                                        topImageGravity = parseGravities(topImageNames, imageJson);
                                    }
                                    padding = parseRect(imageJson.optString(keyPadding, null));
                                }
                                else if (imageValue instanceof String)
                                {
                                    shouldBeImage = (String)imageValue;
                                    normalImage = shouldBeImage;
                                }
                            }

                            // An object with none of the recognized keys produces no entry.
                            if (normalImage != null || pressedImage != null || selectedImage != null || dimmedImage != null
                                    || checkedImage != null || topImageNames != null)
                            {
                                final ThemeMetaLoader$ImageInfo imageInfo = new ThemeMetaLoader$ImageInfo(themeInfo.getThemeKey(), viewId, new String[]
                                { normalImage, pressedImage, selectedImage, dimmedImage, checkedImage }, isTileMode, topImageNames,
                                        topImageGravity, padding);

                                if (itemInfo == null)
                                {
                                    itemInfo = new ThemeItemInfo(viewId);
                                }

                                // Each image is appended as a new resource entry, so repeated
                                // names for one view add entries rather than replacing one.
                                itemInfo.resourceInfos.add(new ThemeItemInfo.ResourceInfo(imageInfo, targetName.contains(keyBackground) ? ThemeItemType.BG_DRAWABLE
                                        : ThemeItemType.IMAGE_DRAWABLE));

                                themeInfo.setItemInfo(index, itemInfo);
                            }
                        }
                        else if (themeJson.opt(tintKey) != null)
                        {
                            itemInfo = applyColor(themeInfo, themeJson, index, tintKey, itemInfo,
                                    targetName.contains(keyBackground) ? ThemeItemType.BG_TINT_COLOR : ThemeItemType.IMAGE_TINT_COLOR);
                        }
                        else
                        {
                            // Without image or tint keys, the four color suffixes are tried in
                            // turn. The .color suffix maps to BG_COLOR for background names and
                            // TEXT_COLOR otherwise, while .background always maps to BG_COLOR.
                            itemInfo = applyColor(themeInfo, themeJson, index, targetName + colorSuffix, itemInfo,
                                    targetName.contains(keyBackground) ? ThemeItemType.BG_COLOR : ThemeItemType.TEXT_COLOR);

                            itemInfo = applyColor(themeInfo, themeJson, index, targetName + backgroundSuffix, itemInfo, ThemeItemType.BG_COLOR);

                            itemInfo = applyColor(themeInfo, themeJson, index, targetName + shadowSuffix, itemInfo, ThemeItemType.TEXT_SHADOW_COLOR);

                            itemInfo = applyColor(themeInfo, themeJson, index, targetName + hintSuffix, itemInfo, ThemeItemType.TEXT_HINT_COLOR);
                        }
                    }
                    catch (Exception e)
                    {
                    }
                }
            }

            // Runs for every theme in the map, including those with no JSON section, so resource
            // names are unavailable afterwards.
            themeInfo.releaseResourceNames();
        }
    }

    /**
     * Accepts four dp values separated by single spaces, in left, top, right, bottom order, and
     * converts each to pixels. For example, "4 0 4 0" yields dpToPx(4) for left and right and
     * dpToPx(0) for top and bottom. Any other token count, or a value that is not a number, gives
     * null.
     */
    final static private Rect parseRect(final String padding)
    {
        if (StringUtils.isNotEmpty(padding))
        {
            String[] sides = padding.split(" ");
            if (sides.length == 4)
            {
                try
                {
                    float left = Float.parseFloat(sides[0]);
                    float top = Float.parseFloat(sides[1]);
                    float right = Float.parseFloat(sides[2]);
                    float bottom = Float.parseFloat(sides[3]);
                    AppHolder.getApplication();
                    return new Rect(DisplayUtils.dpToPx(left),DisplayUtils.dpToPx(top),DisplayUtils.dpToPx(right),DisplayUtils.dpToPx(bottom));
                }
                catch (Exception e)
                {
                }
            }
        }
        return null;
    }

    private static String keyGravity = "gravity";

    private static String keyTop = "top";

    private static String keyPadding = "padding";

    /**
     * A single string becomes a one-element array and a JSON array becomes a string array. A
     * missing key, any other value type, or a JSONException while reading an element yields null.
     */
    final static private String[] optStringArray(final JSONObject json, final String key)
    {
        try
        {
            Object item = json.opt(key);

            if (item == null)
            {
                return null;
            }
            else if (item instanceof String)
            {
                return new String[]
                    { (String)item };
            }
            else if (item instanceof JSONArray)
            {
                JSONArray array = (JSONArray)item;
                final List<String> list = new ArrayList<String>();
                for (int i = 0; i < array.length(); i++)
                {
                    list.add(array.getString(i));
                }
                return list.toArray(new String[list.size()]);
            }

        }
        catch (JSONException e)
        {
        }
        return null;
    }

    /**
     * Every overlay defaults to CENTER. Entries from the gravity key then overwrite by position,
     * combining the words left, top, right and bottom with bitwise OR. For example, gravity ["left
     * top"] for two overlays gives LEFT|TOP for the first and CENTER for the second. Unknown words
     * add nothing, so an entry with none of the four words gives 0.
     */
    final static private int[] parseGravities(final String[] names, final JSONObject json)
    {
        final int[] gravities = new int[names.length];
        for (int i = 0; i < names.length; i++)
        {
            gravities[i] = Gravity.CENTER;
        }

        String[] array = optStringArray(json, keyGravity);
        if (array != null)
        {
            for (int i = 0; i < array.length; i++)
            {
                String[] tokens = array[i].split(" ");
                int gravity = 0;
                for (String token : tokens)
                {
                    if ("left".equals(token))
                    {
                        gravity |= Gravity.LEFT;
                    }
                    else if ("top".equals(token))
                    {
                        gravity |= Gravity.TOP;
                    }
                    else if ("right".equals(token))
                    {
                        gravity |= Gravity.RIGHT;
                    }
                    else if ("bottom".equals(token))
                    {
                        gravity |= Gravity.BOTTOM;
                    }
                }
                gravities[i] = gravity;
            }
        }
        return gravities;
    }

    /**
     * Reads the color under keyName and, when it parses, adds it to the given entry or creates one
     * for this index and stores it in themeInfo. The returned entry is what the caller passes to
     * its next call, so successive color keys accumulate on one ThemeItemInfo.
     */
    private static ThemeItemInfo applyColor(final ThemeMetaLoader$ThemeMetaInfo themeInfo, final JSONObject themeJson, final int index,
            final String keyName, final ThemeItemInfo infoCreateIfNeed, ThemeItemType targetType)
    {
        ThemeItemInfo itemInfo = infoCreateIfNeed;
        final Object colorValue = themeJson.opt(keyName);
        if (colorValue != null)
        {
            ThemeMetaLoader$ColorInfo colorInfo = null;
            if (colorValue instanceof JSONObject)
            {
                final JSONObject colorJson = (JSONObject)colorValue;
                final String normal = colorJson.optString(stateNormal, null);
                final String pressed = colorJson.optString(statePressed, null);
                final String selected = colorJson.optString(stateSelected, null);
                final String dimmed = colorJson.optString(stateDimmed, null);

                // ColorStateList picks the first state set that matches. Specific states therefore
                // go first, and normal, with an empty state set, goes last as the catch-all.
                final List<int[]> states = new ArrayList<int[]>();
                final List<Integer> colors = new ArrayList<Integer>();

                Integer color = parseColor(pressed);
                if (color != null)
                {
                    states.add(new int[]
                        { android.R.attr.state_pressed });
                    colors.add(color);
                }

                color = parseColor(selected);
                if (color != null)
                {
                    states.add(new int[]
                        { android.R.attr.state_selected });
                    colors.add(color);
                }

                color = parseColor(dimmed);
                if (color != null)
                {
                    // Dimmed maps to the negated enabled attribute, so it matches views that are
                    // disabled.
                    states.add(new int[]
                        { -android.R.attr.state_enabled });
                    colors.add(color);
                }

                color = parseColor(normal);
                if (color != null)
                {
                    states.add(new int[]
                        {});
                    colors.add(color);
                }

                // An object with no parsable recognized state produces no ColorInfo and leaves
                // itemInfo unchanged.
                if (states.size() > 0)
                {
                    int[][] stateArray = states.toArray(new int[states.size()][]);
                    int[] colorArray = new int[colors.size()];
                    for (int i = 0; i < colors.size(); i++)
                    {
                        colorArray[i] = colors.get(i);
                    }

                    colorInfo = new ThemeMetaLoader$ColorInfo(themeInfo.getThemeKey(), new ColorStateList(stateArray, colorArray), null);
                }
            }
            else if (colorValue instanceof String)
            {
                Integer color = parseColor((String)colorValue);
                if (color != null)
                {
                    colorInfo = new ThemeMetaLoader$ColorInfo(themeInfo.getThemeKey(), null, color);
                }
            }

            if (colorInfo != null)
            {
                if (itemInfo != null)
                {
                    itemInfo.addColorInfo(colorInfo, targetType);
                }
                else
                {
                    // A new entry is stored only when none was passed in; an existing one was
                    // already stored by findItemInfo's source or an earlier call.
                    itemInfo = new ThemeItemInfo(themeInfo.getViewId(index)).addColorInfo(colorInfo, targetType);
                    themeInfo.setItemInfo(index, itemInfo);
                }
            }
        }
        return itemInfo;
    }

    /**
     * null passes through as null, and an empty string becomes 0, which is fully transparent.
     * Other strings go to Color.parseColor, which throws IllegalArgumentException for formats it
     * does not recognize.
     */
    private static Integer parseColor(final String colorString)
    {
        return colorString != null ? Integer.valueOf(colorString.equals("") ? 0 : Color.parseColor(colorString)) : null;
    }
}
