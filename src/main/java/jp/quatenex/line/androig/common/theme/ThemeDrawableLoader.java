/*
 * Turns theme image metadata into Android drawables read from the images folder beside a loaded
 * theme file. loadTheme must run first: it parses the metadata and records the directory that
 * loadDrawable resolves file names against. loadDrawable decodes up to five state images plus
 * optional overlay images through decodeDrawable, then combines them into a plain, state-list or
 * layered drawable and caches its constant state per ImageInfo. decodeDrawable shares decoded
 * bitmaps and padding across calls through a second cache keyed by file name, and clear empties
 * both caches.
 */
package jp.quatenex.line.androig.common.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.SparseArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.json.JSONException;

import jp.quatenex.line.androig.common.AppHolder;
import unnamed.DrawableIds;
import unnamed.LruCache2;
import unnamed.StringUtils;

public final class ThemeDrawableLoader
{
    /**
     * Keyed by bare file name, not full path, so a bitmap decoded for an earlier theme with the
     * same name is reused until clear() evicts it.
     */
    private final LruCache2<String, Pair<Bitmap, Rect>> bitmapCache;
    /**
     * Stores constant states rather than drawables, so each hit yields a fresh instance via
     * newDrawable while sharing the decoded pixels.
     */
    private LruCache2<ThemeMetaLoader$ImageInfo, Drawable.ConstantState> drawableCache;
    private String themeDirectory = null;
    // state slots: 0 normal, 1 pressed, 2 selected, 3 disabled, 4 checked
    final int stateCount = 5;

    public ThemeDrawableLoader()
    {
        bitmapCache = new ThemeBitmapCache(this);
        drawableCache = new LruCache2(30);
    }

    public final void clear()
    {
        drawableCache.evictAll();
        bitmapCache.evictAll();
    }

    public final void loadTheme(File file, SparseArray<ThemeMetaLoader$ThemeMetaInfo> metaInfos)
        throws IOException, JSONException
    {
        // Metadata is parsed first; if it throws, themeDirectory keeps its previous value.
        ThemeMetaLoader.loadThemeMeta(file, metaInfos);
        String str = file.getAbsolutePath();
        // Strips the file name but keeps the trailing separator, e.g. /a/theme/meta.json gives
        // /a/theme/, so appending "images" later yields /a/theme/images.
        str = str.substring(0, str.length() - file.getName().length());
        themeDirectory = str;
    }

    public final Drawable loadDrawable(ThemeMetaLoader$ImageInfo imageInfo)
    {
        Context context = AppHolder.getApplication();
        Drawable drawable = null;

        // A hit still builds a new drawable, so one caller changing bounds or state does not
        // affect others.
        Drawable.ConstantState constantState = drawableCache.get(imageInfo);
        if (constantState != null) {
            drawable = constantState.newDrawable(context.getResources());
        } else {
            drawableCache.remove(imageInfo);
        }
        if (drawable == null)
        {
            BitmapDrawable[] topDrawables = null;
            if (imageInfo.getTopImageNames() != null)
            {
                int i = imageInfo.getTopImageNames().length;
                topDrawables = new BitmapDrawable[i];
                // Each overlay that decodes to a BitmapDrawable gets the gravity at the same
                // index; nine-patch results, absent files and files that fail to open leave that
                // slot null.
                for (int j = 0; j < i; j++) {
                    try
                    {
                        File imageFile = new File(themeDirectory + "images", imageInfo.getTopImageNames()[j]);
                        Drawable topDrawable = decodeDrawable(context, imageInfo, imageInfo.getTopImageNames()[j], imageFile, imageInfo.isTileMode());
                        if ((topDrawable instanceof BitmapDrawable))
                        {
                            ((BitmapDrawable)topDrawable).setGravity(imageInfo.getTopImageGravity()[j]);
                            topDrawables[j] = ((BitmapDrawable)topDrawable);
                        }
                    }
                    catch (FileNotFoundException e) {}
                }
            }
            // Slot k holds image k in the slot order noted at stateCount.
            Drawable[] drawables = new Drawable[stateCount];
            boolean find = false;
            for (int k = 0; k < stateCount; k++) {
                // A null or empty name is skipped, except that an empty non-null name in slot 0
                // selects the transparent resource and counts as found.
                if (StringUtils.isNotEmpty(imageInfo.getStateName(k)))
                {
                    File imageFile = new File(themeDirectory + "images", imageInfo.getStateName(k));
                    try
                    {
                        Drawable stateDrawable = decodeDrawable(context, imageInfo, imageInfo.getStateName(k), imageFile, imageInfo.isTileMode());
                        if (stateDrawable != null) {
                            find = true;
                        }
                        drawables[k] = stateDrawable;
                    }
                    catch (FileNotFoundException e) {}
                }
                else if ((k == 0) && ("".equals(imageInfo.getStateName(k))))
                {
                    drawables[k] = context.getResources().getDrawable(DrawableIds.transparent);
                    find = true;
                }
            }
            // With nothing found the method returns null and caches nothing.
            if (find)
            {
                // A single plain drawable is used when only slot 0 is set among the five
                // slots. A checked image alone also forces a state list.
                if ((drawables[0] != null) && (drawables[1] == null) && (drawables[2] == null) && (drawables[3] == null) && (drawables[4] == null))
                {
                    drawable = drawables[0];
                }
                else
                {
                    // StateListDrawable uses the first entry whose states match, so the specific
                    // slots are added before the slot-0 entry.
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    if (drawables[1] != null) {
                        stateListDrawable.addState(new int[] { 16842919 }, drawables[1]);
                    }
                    if (drawables[2] != null) {
                        stateListDrawable.addState(new int[] { 16842913 }, drawables[2]);
                    }
                    if (drawables[3] != null) {
                        // A negated id matches when that state is absent, so this entry applies
                        // whenever that state is off.
                        stateListDrawable.addState(new int[] { -16842910 }, drawables[3]);
                    }
                    if (drawables[4] != null)
                    {
                        // With a slot-4 image, slot 0 is bound to the same id negated instead of
                        // an empty set, so every state falls under either slot 4 or slot 0.
                        stateListDrawable.addState(new int[] { 16842912 }, drawables[4]);
                        stateListDrawable.addState(new int[] { -16842912 }, drawables[0]);
                    }
                    else
                    {
                        // An empty state set matches any state, making slot 0 the fallback; e.g.
                        // with slots 0 and 1 set, slot 1 shows only in its state and slot 0
                        // otherwise.
                        stateListDrawable.addState(new int[0], drawables[0]);
                    }
                    drawable = stateListDrawable;
                }
                if (drawable != null)
                {
                    Drawable result = drawable;
                    if (topDrawables != null)
                    {
                        // Overlays stack above the base in array order: the base at index 0,
                        // overlay k at index k+1.
                        Drawable[] drawableList = new Drawable[topDrawables.length + 1];
                        drawableList[0] = drawable;
                        for (int k = 0; k < topDrawables.length; k++) {
                            drawableList[(k + 1)] = topDrawables[k];
                        }
                        // If building the layer fails, result stays the base drawable without
                        // overlays.
                        try
                        {
                            result = new LayerDrawable(drawableList);
                        }
                        catch (Exception e) {}
                    }
                    constantState = result.getConstantState();
                    // A null constant state only skips caching; the drawable is still returned.
                    if (constantState != null) {
                        drawableCache.put(imageInfo, constantState);
                    }
                    drawable = result;
                }
            }
        }
        return drawable;
    }

    /**
     * Returns null when the file does not exist or cannot be decoded; a FileNotFoundException from
     * opening the stream goes to the caller, which skips that image.
     */
    private Drawable decodeDrawable(Context context, ThemeMetaLoader$ImageInfo imageInfo, String fileName, File file, boolean tile)
            throws FileNotFoundException
    {
        Drawable drawable = null;

        if (file.exists())
        {
            Bitmap bitmap = null;
            Rect padding = null;
            // splash images are not kept in the bitmap cache
            int splash = 0;
            if ((imageInfo == null) || (imageInfo.getThemeKey() == null)) {
                splash = 0;
            } else if (imageInfo.getThemeKey() == ThemeElement.SPLASH) {
                splash = 1;
            }
            // A hit reuses both the bitmap and its stored padding, which may be null for a
            // nine-patch with small padding.
            Pair<Bitmap,Rect> cachedPair = this.bitmapCache.get(fileName);
            if (cachedPair != null)
            {
                bitmap = (Bitmap)cachedPair.first;
                padding = (Rect)cachedPair.second;
            }
            boolean decoded = false;
            if (bitmap == null)
            {
                decoded = true;
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                int densityDpi = displayMetrics.densityDpi;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Source images are treated as 320 dpi and scaled to the screen, e.g. a
                // 200-pixel-wide image on a 480 dpi device decodes 300 pixels wide.
                options.inDensity = 320;
                options.inScreenDensity = densityDpi;
                options.inTargetDensity = densityDpi;
                options.inDither = true;
                options.inScaled = true;
                FileInputStream stream = null;
                try
                {
                    stream = new FileInputStream(file);
                    // The decoder writes the nine-patch padding read from the file into this Rect.
                    padding = padding == null ? new Rect() : padding;
                    bitmap = BitmapFactory.decodeStream(stream, padding, options);
                }
                finally
                {
                    // A close failure is ignored; the decoded bitmap is still used.
                    if (stream != null) {
                        try
                        {
                            stream.close();
                        }
                        catch (IOException e) { }
                    }
                }
            }
            if (bitmap != null)
            {
                boolean isNinePatch = false;
                byte[] ninePatchChunk = null;
                // A nine-patch needs both the .9.png suffix and a valid chunk; anything else
                // becomes a plain bitmap drawable.
                if (fileName.endsWith(".9.png"))
                {
                    ninePatchChunk = bitmap.getNinePatchChunk();
                    if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
                        isNinePatch = true;
                    }
                }
                if (isNinePatch)
                {
                    // The drawable always gets a non-null Rect, but when every side is 2 or less
                    // the cache stores null, so a later hit passes an empty Rect: padding
                    // (1,2,0,1) is used on the first decode and (0,0,0,0) after a hit.
                    Rect cachedPadding = padding;
                    if (padding == null)
                    {
                        padding = new Rect();
                    }
                    else if ((padding.left <= 2) && (padding.top <= 2) && (padding.right <= 2) && (padding.bottom <= 2)) {
                        cachedPadding = null;
                    }
                    drawable = new NinePatchDrawable(context.getResources(), bitmap, ninePatchChunk, padding, null);
                    padding = cachedPadding;
                }
                else
                {
                    drawable = new BitmapDrawable(context.getResources(), bitmap);
                    // Tiling repeats the bitmap on both axes instead of stretching it.
                    if (tile) {
                        ((BitmapDrawable)drawable).setTileModeXY(Shader.TileMode.REPEAT,Shader.TileMode.REPEAT);
                    }
                }
                // Only fresh decodes are stored, so hits are not reinserted, and splash bitmaps
                // are never kept.
                if ((decoded) && (splash == 0)) {
                    bitmapCache.put(fileName, new Pair(bitmap, padding));
                }
            }
        }
        return drawable;
    }
}
