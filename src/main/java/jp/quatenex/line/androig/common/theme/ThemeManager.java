/*
 * Keeps the app's current visual theme and applies it to views. A theme is installed by unpacking
 * a zip archive or copying bundled assets into a load folder that holds theme.json and image
 * subfolders. reloadTheme then resets the shared state: it builds a fresh meta-info map, which
 * providers fill through registerMetaInfo, and, for any name other than the fixed default, a
 * drawable loader that reads theme.json. The apply methods look up an element's meta info, try its
 * themed items first and fall back to plain app resources, while the reset methods apply only
 * those resources. Nothing themed is found until reloadTheme has run, and each later reload is
 * broadcast so receivers can react.
 */
package jp.quatenex.line.androig.common.theme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Environment;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.theme.ThemeItemInfo.ResourceInfo;
import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.common.util.io.ZipEntryInputStream;
import jp.quatenex.line.androig.common.view.TintImageView;
import jp.quatenex.line.androig.common.view.TintTextView;

import org.json.JSONException;

import unnamed.ViewIds3;
import unnamed.StringUtils;
import unnamed.BadgeUpdater;
import unnamed.DisplayUtils;
import unnamed.PrefStoreName;
import unnamed.PrefStoreRegistry;
import unnamed.PrefStore;

public final class ThemeManager
{
    /**
     * Returns the shared instance kept by DefaultThemeHolder; the static reset and applyResource
     * methods read their meta info from that same instance.
     */
    public static ThemeManager getInstance()
    {
        return DefaultThemeHolder.defaultTheme;
    }

    /**
     * Backing store for the keys "ThemeExistUpdate", "TLVT", "ThemePackageName" and the
     * per-package "Ver." entries.
     */
    private final PrefStore themePrefs;
    /**
     * Maps an element key to its meta info. It is null until the first reloadTheme, so before then
     * the apply methods return false and the lookups return null. reloadTheme also uses its being
     * non-null to tell a later reload from the first load.
     */
    private ThemeMetaInfoMap metaInfoMap;
    /**
     * Loader for theme.json and its images. It is non-null only while a non-default theme is
     * loaded. hasTheme, loadDrawable, loadColor and loadColorStateList all check it, so under the
     * default theme themed items yield nothing and the resource fallbacks are used instead.
     */
    private ThemeDrawableLoader themeJsonWriter;
    private String currentPackageName;

	public ThemeManager()
	{
		themePrefs = PrefStoreRegistry.getStore(PrefStoreName.THEME_MANAGER);
		// Starts as the same fixed name that every method uses as the fallback, and that
		// reloadTheme compares against to decide whether a theme is custom.
		currentPackageName = "3e261192-3a69-4849-b35d-35aeddd5a368";
	}

    public final boolean isThemeExistUpdate()
    {
        return themePrefs.getBoolean("ThemeExistUpdate", false);
    }

    public final void setThemeExistUpdate(boolean themeExistUpdate)
    {
        themePrefs.put("ThemeExistUpdate", Boolean.valueOf(themeExistUpdate));
    }

    public final long getLastVersionTime()
    {
        // Reads 0 when the key has never been written.
        return themePrefs.getLong("TLVT", 0L);
    }

    public final void setLastVersionTime(long time)
    {
        themePrefs.put("TLVT", Long.valueOf(time));
    }

    public final void clearVersion(String packageName)
    {
        // Removes only the entry keyed "Ver." followed by the given name, for example "Ver.blue".
        themePrefs.remove("Ver." + packageName);
    }

    /**
     * Unpacks a theme archive into the load folder and makes it current. An empty name or a null
     * archive switches to the fixed default name; in that case nothing is unpacked and the load
     * folder is only cleared. The name is saved only after reloadTheme returns, so a failing
     * reload keeps the previously saved name.
     */
    public final void installTheme(String packageName, File zipFile)
        throws IOException, JSONException
    {
        // getLoadDir recreates the folder before it is deleted, and the later getLoadDir call
        // creates it again. Each install therefore starts empty, and no files from the previous
        // theme are mixed in.
        deleteRecursively(getLoadDir());

        if(StringUtils.isEmpty(packageName) || zipFile == null) {
            packageName = "3e261192-3a69-4849-b35d-35aeddd5a368";
        }

        if(!"3e261192-3a69-4849-b35d-35aeddd5a368".equals(packageName) && zipFile != null) {
            File dir = getExternalThemeDir();
            // mkdir creates one level only, so these steps must run parent before child: images
            // has to exist before images/timeline and images/groupboard can be made.
            if(!dir.exists()) {
                dir.mkdir();
            }
            File loadDir = getLoadDir();
            if(!loadDir.exists()) {
                loadDir.mkdir();
            }
            File imagesDir = new File(loadDir, "images");
            if(!imagesDir.exists()) {
                imagesDir.mkdir();
            }
            File timelineDir = new File(loadDir, "images/timeline");
            if(!timelineDir.exists()) {
                timelineDir.mkdir();
            }
            File groupboardDir = new File(loadDir, "images/groupboard");
            if(!groupboardDir.exists()) {
                groupboardDir.mkdir();
            }

            ZipInputStream zipStream = null;
            try {
                // Entries are read in sequence until getNextEntry returns null.
                zipStream = new ZipEntryInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
                ZipEntry zipEntry;
                do {
                    zipEntry = zipStream.getNextEntry();
                    if(zipEntry == null) {
                        break;
                    }
                    if(!zipEntry.isDirectory()) {
                        // The entry name is turned into a File only to get an absolute path and a
                        // last name component. Folder depth inside the archive is flattened: only
                        // the file name is kept under the chosen image folder.
                        File file = new File(zipEntry.getName());
                        try {
                            String entryName = file.getAbsolutePath();
                            // Any entry ending in ".json" is written as theme.json, so if the
                            // archive holds several, the last one in archive order wins.
                            if (entryName.endsWith(".json")) {
                                File themeJson = new File(loadDir, "theme.json");
                                ThemeZipUtils.writeEntryToFile(themeJson, zipStream);
                            } else {
                                // Entries are sorted into the image folders by their parent folder name
                                String parentPath = entryName.substring(0, entryName.lastIndexOf("/"));
                                File newEntry = null;
                                // Example: "a/images/bg.png" has a parent ending in "images" and
                                // goes to imagesDir, while "a/images/timeline/t.png" has a parent
                                // ending in "timeline" and goes to timelineDir. An entry under any
                                // other folder matches no branch and is skipped.
                                if (parentPath.endsWith("images")) {
                                    newEntry = new File(imagesDir, file.getName());
                                } else if (parentPath.endsWith("timeline")) {
                                    newEntry = new File(timelineDir, file.getName());
                                } else if (parentPath.endsWith("groupboard")) {
                                    newEntry = new File(groupboardDir, file.getName());
                                }
                                if (newEntry != null) {
                                    ThemeZipUtils.writeEntryToFile(newEntry, zipStream);
                                }
                            }
                        } catch (Exception e) {
                            // Wrapping the failure lets a single bad entry abort the whole
                            // install, and it reaches the caller as an IOException.
                            throw new IOException(e);
                        }
                    }
                } while(true);
            } catch(Exception exception) {
                // A failure while reading the archive closes the stream and reaches the caller.
                if (zipStream != null) {
                    zipStream.close();
                }
                throw exception;
            } catch(Throwable throwable) {
                if (zipStream != null) {
                    zipStream.close();
                }
                throw throwable;
            }
            // On the normal path the stream is closed once the loop sees the last entry.
            zipStream.close();
        }
        
        // Reloads first and saves the name second, so the stored name only changes after its theme
        // has loaded.
        reloadTheme(packageName);
        themePrefs.put("ThemePackageName", packageName);
    }

    /**
     * Copies a bundled theme from the assets folder "theme/<name>/" into the load folder, using
     * the same layout that installTheme produces, and then makes it current.
     */
    public final void extractAssetTheme(String packageName) throws
            IOException, JSONException {
        deleteRecursively(getLoadDir());

        File dir = getExternalThemeDir();
        // ensureDir uses mkdir, so these calls keep the parent-before-child order.
        ensureDir(dir);

        File loadDir = getLoadDir();
        ensureDir(loadDir);

        File imagesDir = new File(loadDir, "images");
        ensureDir(imagesDir);

        File timelineDir = new File(loadDir, "images/timeline");
        ensureDir(timelineDir);

        File groupboardDir = new File(loadDir, "images/groupboard");
        ensureDir(groupboardDir);

        // Example: for the name "blue", "theme/blue/theme.json" is copied to load/theme.json, and
        // each file in "theme/blue/images" is copied into the images folder.
        String themeDir = "theme/" + packageName + "/";
        copyAssetFile(themeDir + "theme.json", new File(loadDir, "theme.json"));
        copyAssetDir(themeDir + "images", imagesDir);
        copyAssetDir(themeDir + "images/timeline", timelineDir);
        copyAssetDir(themeDir + "images/groupboard", groupboardDir);

        if (packageName == null) {
            packageName = "3e261192-3a69-4849-b35d-35aeddd5a368";
        }

        reloadTheme(packageName);
        themePrefs.put("ThemePackageName", packageName);
    }

    private static void ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdir();
        }
    }

    /**
     * Copies every name listed directly in the asset folder to the same name under dstFile. It
     * does not recurse, so subfolders are handled by separate calls.
     */
    private static void copyAssetDir(String src, File dstFile) throws
            IOException {
        Context context = AppHolder.getApplication();
        String files[] = context.getAssets().list(src);
        for (String filename : files) {
            copyAssetFile(src + "/" + filename, new File(dstFile, filename));
        }
    }

    /**
     * Copy failures are ignored, so a missing asset leaves no destination file and is not
     * reported. The resources open in order, which means the output file is never created when the
     * asset cannot be opened, and both streams are closed on every path.
     */
    private static void copyAssetFile(String src, File dstFile) {
        Context context;
        AssetManager assets;
        context = AppHolder.getApplication();

        assets = context.getAssets();
        try (InputStream assetInputStream = assets.open(src);
             FileOutputStream fileOutputStream = new FileOutputStream(dstFile)
                ) {
            ThemeZipUtils.copy(assetInputStream, fileOutputStream);
        } catch (Exception e) {
        }
    }

    /**
     * Reloads the saved package name, or the default name when none is stored. Load errors are
     * swallowed, so startup continues with whatever state reloadTheme reached.
     */
    public final void loadSavedTheme()
    {
        String packageName;
        packageName = themePrefs.getString("ThemePackageName", "3e261192-3a69-4849-b35d-35aeddd5a368");

        try {
            reloadTheme(packageName);
        } catch(IOException iOException) {
        } catch(JSONException jSONException) {
        }
    }

    /**
     * Resolves to Android/data/<app package>/theme on external storage.
     */
    private static File getExternalThemeDir()
    {
        Context context;
        File externalStorage;
        context = AppHolder.getApplication();
        externalStorage = Environment.getExternalStorageDirectory();
        return new File(externalStorage, "Android/data/" + context.getPackageName() + "/theme");
    }

    /**
     * Uses mkdirs, so missing parents under the storage base folder are created too. Each call
     * recreates the folder if it was deleted.
     */
    public static File getLoadDir()
    {
        File loadDir = new File(AppStorage.getBaseDir(), "theme/load");
        if (!loadDir.exists()) {
            loadDir.mkdirs();
        }
        return loadDir;
    }

    /**
     * Rebuilds all theme state for the given name, where null means the default. The order
     * matters: reset the old state, register meta infos, load the theme file, then broadcast.
     */
    public final void reloadTheme(String packageName)
        throws IOException, JSONException
    {
        boolean isThemeChange;
        if(packageName == null) {
            packageName = "3e261192-3a69-4849-b35d-35aeddd5a368";
        }

        // Set before anything that can fail, so getPackageName reports the requested name even if
        // loading then throws.
        currentPackageName = packageName;

        // Dropping the old loader makes hasTheme false during the rebuild and leaves no loader at
        // all for the default theme.
        if(themeJsonWriter != null) {
            themeJsonWriter.clear();
            themeJsonWriter = null;
        }
        isThemeChange = metaInfoMap != null;
        metaInfoMap = new ThemeMetaInfoMap();

        boolean isCustomTheme;
        isCustomTheme = !currentPackageName.equals("3e261192-3a69-4849-b35d-35aeddd5a368");
        boolean hasProvider;
        // A provider that throws on lookup is treated the same as a missing one.
        try {
            hasProvider = AccessFacade.getProvider() != null;
        } catch (RuntimeException e) {
            hasProvider = false;
        }

        // Registration here runs for custom themes, or whenever there is no provider. For the
        // default theme with a provider present, nothing is registered at this point, and
        // findMetaInfo fills entries on demand instead.
        if(isCustomTheme || !hasProvider) {
            try {
                // With no provider, getProvider either throws or returns null, and calling on null
                // raises a NullPointerException; both cases land in the catch below.
                AccessFacade.getProvider().applyTheme(this);
            } catch (RuntimeException e) {
                // Without a provider the common elements are registered directly
                ThemeManager themeManager = ThemeManager.getInstance();
                // These registrations go to the shared instance from getInstance rather than to
                // this object.
                ThemeIdApplier.applyThemeIds(ThemeElement.VIEW_COMMON, themeManager);
                ThemeIdApplier.applyThemeIds(ThemeElement.MAIN_VIEW_COMMON, themeManager);
                ThemeIdApplier.applyThemeIds(ThemeElement.NAVIGATION_BAR, themeManager);
                ThemeIdApplier.applyThemeIds(ThemeElement.NAVIGATION_BAR_ICON, themeManager);
                ThemeIdApplier.applyThemeIds(ThemeElement.NAVIGATION_BAR_WHITE, themeManager);
                ThemeIdApplier.applyThemeIds(ThemeElement.NAVIGATION_BAR_WHITE_ICON, themeManager);
                ThemeIdApplier.applyThemeIds(ThemeElement.PASSCOCE, themeManager);
            }
        }

        if(isCustomTheme)
        {
            themeJsonWriter = new ThemeDrawableLoader();
            // The loader reads theme.json from the freshly filled load folder and is handed the
            // meta infos registered just above.
            themeJsonWriter.loadTheme(new File(getLoadDir(), "theme.json"), metaInfoMap.getMetaInfos());
        }
        // Broadcast only on a reload after the first load, and only while the app is in the
        // foreground. Receivers must hold the given permission.
        if(isThemeChange && AppHolder.isForeground())
        {
            Intent intent = (new Intent("LINE.Application.Changed.Theme")).putExtra("themePackageName", currentPackageName);
            AppHolder.getApplication().sendBroadcast(intent, "jp.quatenex.line.androig.permission.LINE_ACCESS");
        }
    }

	/**
	 * Listens for the same action string that reloadTheme broadcasts, with a receiver bound to
	 * this manager.
	 */
	public final void registerThemeReceiver(Context context)
	{
	    IntentFilter intentfilter = new IntentFilter("LINE.Application.Changed.Theme");
        BadgeUpdater.registerReceiver(context, new ThemeChangeReceiver(this), intentfilter);
	}

	/**
	 * The first registration for a key wins, and later duplicates are ignored. This needs
	 * metaInfoMap to be non-null, that is, reloadTheme must have started.
	 */
	public final void registerMetaInfo(ThemeElement themeKey, int resId)
	{
        if(metaInfoMap.get(themeKey.getKey()) == null) {
            metaInfoMap.put(themeKey.getKey(), new ThemeMetaLoader$ThemeMetaInfo(themeKey, resId));
        }
	}

	/**
	 * Returns the drawable of the first BG_DRAWABLE or IMAGE_DRAWABLE resource in the element's
	 * item for targetResId. It returns on that first match even if loading yields null, for
	 * example when no theme is loaded.
	 */
	public final Drawable getDrawable2(ThemeElement element, int targetResId)
	{
        ThemeItemInfo itemInfo;
        ThemeMetaLoader$ThemeMetaInfo themeMetaInfo;
        themeMetaInfo = findMetaInfo(element);
        if(themeMetaInfo != null) {
            itemInfo = themeMetaInfo.findItemInfo(targetResId);
        } else {
            itemInfo = null;
        }

        if(itemInfo != null) {
            for(ResourceInfo resourceInfo : itemInfo.resourceInfos) {
                ThemeItemType itemType = resourceInfo.type;
                if(itemType.equals(ThemeItemType.BG_DRAWABLE) || itemType.equals(ThemeItemType.IMAGE_DRAWABLE)) {
                    return loadDrawable(resourceInfo.imageInfo);
                }
            }
        }
        return null;
	}
    /**
     * Yields null when no theme is loaded. Throwable also catches errors such as OutOfMemoryError,
     * and a second failure ends in null.
     */
    private Drawable loadDrawable(ThemeMetaLoader$ImageInfo imageInfo)
    {
        Drawable drawable;
        drawable = null;
        if(hasTheme()) {
            try {
                drawable = themeJsonWriter.loadDrawable(imageInfo);
            } catch (Throwable e) {
                // Retry once after releasing the loaded drawables
                themeJsonWriter.clear();
                try {
                    drawable = themeJsonWriter.loadDrawable(imageInfo);
                } catch (Throwable e1) {
                }
            }
        }
        return drawable;
    }

    /**
     * The color comes straight from colorInfo; the loader check only keeps default-theme colors
     * from being used.
     */
    private Integer loadColor(ThemeMetaLoader$ColorInfo colorInfo)
    {
        if(themeJsonWriter != null) {
            return colorInfo.getColor();
        } else {
            return null;
        }
    }

    private ColorStateList loadColorStateList(ThemeMetaLoader$ColorInfo colorInfo)
    {
        if(themeJsonWriter != null) {
            return colorInfo.getColors();
        } else {
            return null;
        }
    }

    public final String getPackageName()
    {
        return currentPackageName;
    }

    public final boolean hasTheme()
    {
        return themeJsonWriter != null;
    }

    /**
     * Clears the loader's contents but keeps the loader object, so hasTheme stays true.
     */
    public final void releaseTheme()
    {
        if(themeJsonWriter != null) {
            themeJsonWriter.clear();
        }
    }

    /**
     * The |= form still calls the method for each element after one has succeeded. The result is
     * true when at least one element applied a themed item.
     */
    public final boolean applyThemesToActivity(Activity activity, ThemeElement... elements)
    {
        boolean existsTheme;
        int len;
        ThemeElement elem;
        int i;
        existsTheme = false;
        i = 0;
        len = elements.length;
        while(i < len) {
            elem = elements[i];
            existsTheme |= applyThemeToActivity(activity, elem);
            i++;
        }
        return existsTheme;
    }

    public final boolean applyThemesToView(View view, ThemeElement... elements)
    {
        boolean existsTheme;
        int len;
        ThemeElement elem;
        int i;
        existsTheme = false;
        i = 0;
        len = elements.length;
        while(i < len) {
            elem = elements[i];
            existsTheme |= applyThemeToView(view, elem);
            i++;
        }
        return existsTheme;
    }

    public final boolean applyThemeToActivity(Activity activity, ThemeElement element)
    {
        // The two common elements target the first child of the content frame, and every other
        // element targets the window's decor view. If neither view exists, the result is false.
        Window window = activity.getWindow();

        View targetView = null;

        if(element == ThemeElement.VIEW_COMMON || element == ThemeElement.MAIN_VIEW_COMMON) {
            View contentView = activity.findViewById(android.R.id.content);
            if (contentView instanceof ViewGroup) {
                targetView = ((ViewGroup) contentView).getChildAt(0);
            }
        } else {
            if (window != null) {
                targetView = window.getDecorView();
            }
        }

        boolean retVal = false;
        if(targetView != null) {
            retVal = applyThemeToView(targetView, element);
        }

        return retVal;
    }

    /** Applies several theme elements to one view, in order; true when any of them applied. */
    public final boolean applyThemeToView(View thisView, ThemeElement... themeElements)
    {
        boolean applied = false;
        for (ThemeElement themeElement : themeElements)
            applied |= applyThemeToView(thisView, themeElement);
        return applied;
    }

    /**
     * A call with one element picks this overload over the varargs one, because Java prefers the
     * non-varargs form.
     */
    public final boolean applyThemeToView(View thisView, ThemeElement themeElement)
    {
        boolean existsTheme;
        if(metaInfoMap == null)
            return false;
        existsTheme = false;
        if(themeElement == ThemeElement.VIEW_COMMON || themeElement == ThemeElement.MAIN_VIEW_COMMON)
        {
            // The common elements apply their view_common item to thisView itself rather than
            // searching for child views.
            existsTheme = applyItem(thisView, themeElement, ViewIds3.view_common);
        } else
        {
            ThemeMetaLoader$ThemeMetaInfo themeMetaInfo = findMetaInfo(themeElement);
            if(thisView == null || themeMetaInfo == null)
                return false;
            // Each view id registered for the element is looked up under thisView, and ids with no
            // matching view are skipped.
            int aint[] = themeMetaInfo.getViewIds();
            int i = 0;
            int l = aint.length;

			int resId;
            while(i < l)
            {
                resId = aint[i];
                View v = thisView.findViewById(resId);
                if(v != null)
                {
                    // The themed item takes priority. The resource fallback runs only when no item
                    // applied, and it does not count toward the result.
                    if(applyItemInfo(v, themeMetaInfo.findItemInfo(resId)))
                    {
                        existsTheme = true;
                    } else
                    {
                        Pair pair = themeMetaInfo.getResourcePair(resId);
                        if(pair != null)
                            applyResourceToView(v, ((Integer)pair.first).intValue(), ((Integer)pair.second).intValue());
                    }
                }
                i++;
            }
        }
        return existsTheme;
    }

	/**
	 * Resets each element in turn on the same view.
	 */
	public static void resetViews(View thisView, ThemeElement... themeElements)
	{
        ThemeElement element;
        int i;
	    int len;
	    i = 0;
	    len = themeElements.length;

		while (i < len) {
		    element = themeElements[i];
		    resetView(thisView, element);
		    i++;
		}
	}


	public static void resetActivity(Activity activity, ThemeElement... themeElements)
	{
        ThemeElement element;
        View parentView;
        int i;
        int len;

        // The first child of the content frame is the root that resetView searches under.
        parentView = ((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
        i = 0;
        len = themeElements.length;
        while(i < len) {
            element = themeElements[i];
            resetView(parentView, element);
            i++;
        }
	}
	/**
	 * Applies the plain resource that the shared instance's meta info pairs with resId, if there
	 * is one.
	 */
	public static void applyResource(View view, ThemeElement elem, int resId)
	{
		Pair pair = null;
		ThemeMetaLoader$ThemeMetaInfo themeMetaInfo = DefaultThemeHolder.defaultTheme.findMetaInfo(elem);
		if(themeMetaInfo != null) {
		    pair = themeMetaInfo.getResourcePair(resId);
		}
		if(pair != null) {
            applyResourceToView(view, ((Integer)pair.first).intValue(), ((Integer)pair.second).intValue());
		}
	}

    /**
     * Undoes theming by applying only the resource pairs, never the themed items. Common elements
     * reset thisView itself, and other elements reset each registered child id found under it.
     */
    public static void resetView(View thisView, ThemeElement themeElement)
    {
        Pair resourcePair;
        ThemeMetaLoader$ThemeMetaInfo themeMetaInfo = DefaultThemeHolder.defaultTheme.findMetaInfo(themeElement);
        if(thisView == null || themeMetaInfo == null) {
            return;
        }
        if (themeElement == ThemeElement.VIEW_COMMON || themeElement == ThemeElement.MAIN_VIEW_COMMON) {
            resourcePair = themeMetaInfo.getResourcePair(ViewIds3.view_common);
            if (resourcePair != null) {
                applyResourceToView(thisView, ((Integer) resourcePair.first).intValue(), ((Integer) resourcePair.second).intValue());
            }
        } else {
            int aint[] = themeMetaInfo.getViewIds();
            int i = 0;
            int l = aint.length;
            while(i < l) {
                int resId = aint[i];
                View v = thisView.findViewById(resId);
                if(v != null) {
                    resourcePair = themeMetaInfo.getResourcePair(resId);
                    if(resourcePair != null) {
                        applyResourceToView(v, ((Integer)resourcePair.first).intValue(), ((Integer)resourcePair.second).intValue());
                    }
                }
                i++;
            }
        }
    }

	/**
	 * Returns true only when a themed item applied. When the resource fallback is used instead,
	 * the result is still false.
	 */
	public final boolean applyItem(View thisView, ThemeElement themeElement, int resId)
	{
	    Pair pair;
	    ThemeMetaLoader$ThemeMetaInfo themeMetaInfo;

		themeMetaInfo = findMetaInfo(themeElement);
		if(themeMetaInfo == null) {
		    return false;
		}

		boolean applied = applyItemInfo(thisView, themeMetaInfo.findItemInfo(resId));
		if(applied) {
		    return applied;
		}

		pair = themeMetaInfo.getResourcePair(resId);
		if(pair != null) {
		    applyResourceToView(thisView, ((Integer)pair.first).intValue(), ((Integer)pair.second).intValue());
		}
		return applied;
	}

	/**
	 * Maps each item type in the element's item for resId to a single color. It returns null when
	 * there is no item, and it reads colors even when no theme loader exists.
	 */
	public final Map<ThemeItemType, Integer> getColorMap(ThemeElement element, int resId)
	{
		if(metaInfoMap == null || element == null) {
		    return null;
		}

        Map<ThemeItemType, Integer> typeMap;
        ThemeMetaLoader$ThemeMetaInfo themeMetaInfo;
        Collection registryInfoCollection;
        int color;
        ColorStateList colorStateList;
        ThemeMetaLoader$ColorInfo colorInfo;
        ThemeItemType cType;
        ThemeItemInfo itemRegistryInfo = null;
        themeMetaInfo = findMetaInfo(element);
        if(themeMetaInfo != null) {
            itemRegistryInfo = themeMetaInfo.findItemInfo(resId);
        }
        if(itemRegistryInfo != null) {
            registryInfoCollection = itemRegistryInfo.resourceInfos;
        } else {
            registryInfoCollection = null;
        }
        if(registryInfoCollection == null) {
            typeMap = null;
        } else {
            typeMap = new EnumMap<>(ThemeItemType.class);
            ResourceInfo resourceInfo;

            for(Iterator iter = registryInfoCollection.iterator(); iter.hasNext();) {
                resourceInfo = (ResourceInfo)iter.next();
                if(resourceInfo != null) {
                    colorInfo = resourceInfo.colorInfo;
                } else {
                    colorInfo = null;
                }
                if(colorInfo != null) {
                    colorStateList = colorInfo.getColors();
                    if(colorStateList != null) {
                        // A state list contributes only its default color. Example: a list with
                        // default 0xFFFFFFFF and a darker pressed color maps to 0xFFFFFFFF.
                        color = colorStateList.getDefaultColor();
                    } else {
                        color = colorInfo.getColor().intValue();
                    }

                    cType = resourceInfo.type;
                    // If two resources share a type, the later one overwrites the earlier one.
                    typeMap.put(cType, Integer.valueOf(color));
                }
            }
        }
        return typeMap;
	}

    /**
     * themeIdType selects what to set: a background drawable, a background color, an image, or a
     * text color.
     */
    private static void applyResourceToView(View view, int themeIdType, int resId)
    {
        if (themeIdType == ViewIds3.thk_background_drawable) {
            // Padding is captured first, so the background drawable does not replace it. It is
            // restored only when at least one side was non-zero.
            Rect rect = new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
            Drawable drawable = AppHolder.getApplication().getResources().getDrawable(resId);
            if (drawable == null) {
                return;
            }
            view.setBackgroundDrawable(drawable);
            if (rect.left != 0 || rect.top != 0 || rect.right != 0 || rect.bottom != 0) {
                view.setPadding(rect.left, rect.top, rect.right, rect.bottom);
            }
        } else if (themeIdType == ViewIds3.thk_background_color) {
            try {
                // A color id that cannot be found leaves the background unchanged.
                view.setBackgroundColor(AppHolder.getApplication().getResources().getColor(resId));
            } catch (Resources.NotFoundException e) {

            }
        } else if (themeIdType == ViewIds3.thk_image_drawable) {
            Drawable drawable = AppHolder.getApplication().getResources().getDrawable(resId);
            if (drawable == null) {
                return;
            }
            if (view instanceof ImageView) {
                ((ImageView)view).setImageDrawable(drawable);
            }
        }
        // This is a separate check rather than another else-if, but a single themeIdType value
        // still matches only one branch.
        if (themeIdType == ViewIds3.thk_text_color && (view instanceof TextView)) {
            try {
                ColorStateList textColors = AppHolder.getApplication().getResources().getColorStateList(resId);
                ((TextView)view).setTextColor(textColors);
            } catch (Resources.NotFoundException e) {

            }
        }
    }

	/**
	 * Applies every resource in the item to v and returns true when at least one counted as
	 * applied. A resource counts once its drawable or color resolves, even when v is not a type
	 * the resource can change.
	 */
	private boolean applyItemInfo(View v, ThemeItemInfo themeItemInfo)
	{
	    boolean existsTheme;
	    if(themeItemInfo == null)
	        return false;
	    existsTheme = false;
	    for(Iterator iterator = themeItemInfo.resourceInfos.iterator(); iterator.hasNext();)
	    {
	        ResourceInfo resInfo;
	        resInfo = (ResourceInfo)iterator.next();
	        switch(resInfo.type) {
	            case BG_DRAWABLE:
	            case BG_COLOR: {
	                boolean isIgnorePadding = false;
	                boolean applied = false;
	                // The current padding is saved before any background change and reused as the
	                // default for the new padding.
	                Rect padding = new Rect(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
	                Rect newPadding = null;
	                if(resInfo.type == ThemeItemType.BG_DRAWABLE) {
	                    isIgnorePadding = resInfo.imageInfo.isIgnorePadding();
	                    Drawable drawable = loadDrawable(resInfo.imageInfo);
	                    if(drawable != null) {
	                        // A CheckBox gets the drawable as its button, not as its background.
	                        if(v instanceof CheckBox) {
	                            ((CheckBox)v).setButtonDrawable(drawable);
	                        } else {
	                            v.setBackgroundDrawable(drawable);
	                        }
	                        newPadding = resInfo.imageInfo.getPadding();
	                        if(newPadding == null) {
	                            // Take the drawable's own padding where it defines one
	                            Rect drawablePadding = new Rect();
	                            // Only non-zero sides of the drawable's padding replace the
	                            // view's. Example: view padding (8,4,8,4) with drawable padding
	                            // (0,10,0,10) becomes (8,10,8,10).
	                            if(drawable.getPadding(drawablePadding)) {
	                                if(drawablePadding.top != 0 || drawablePadding.bottom != 0) {
	                                    padding.top = drawablePadding.top;
	                                    padding.bottom = drawablePadding.bottom;
	                                }
	                                if(drawablePadding.left != 0 || drawablePadding.right != 0) {
	                                    padding.left = drawablePadding.left;
	                                    padding.right = drawablePadding.right;
	                                }
	                            }
	                            // With no explicit padding in imageInfo, the merged padding is
	                            // used.
	                            newPadding = padding;
	                        }
	                        applied = true;
	                    }
	                } else if(resInfo.type == ThemeItemType.BG_COLOR) {
	                    Integer color = loadColor(resInfo.colorInfo);
	                    ColorStateList colorStateList = loadColorStateList(resInfo.colorInfo);
	                    if(color != null || colorStateList != null) {
	                        if(colorStateList != null) {
	                            int defaultColor = colorStateList.getDefaultColor();
	                            // Each state is queried with defaultColor as the fallback, so a
	                            // state the list lacks compares equal to the default and gets no
	                            // entry.
	                            int pressedColor = colorStateList.getColorForState(new int[]{android.R.attr.state_pressed}, defaultColor);
	                            int selectedColor = colorStateList.getColorForState(new int[]{android.R.attr.state_selected}, defaultColor);
	                            int disabledColor = colorStateList.getColorForState(new int[]{-android.R.attr.state_enabled}, defaultColor);
	                            StateListDrawable stateListDrawable = new StateListDrawable();
	                            if(defaultColor != pressedColor) {
	                                stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
	                            }
	                            if(defaultColor != selectedColor) {
	                                stateListDrawable.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(selectedColor));
	                            }
	                            if(defaultColor != disabledColor) {
	                                stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, new ColorDrawable(disabledColor));
	                            }
	                            // The empty state set matches every state, and a StateListDrawable
	                            // picks the first match, so the default has to be added last.
	                            stateListDrawable.addState(new int[0], new ColorDrawable(defaultColor));
	                            v.setBackgroundDrawable(stateListDrawable);
	                        } else if(color != null) {
	                            v.setBackgroundDrawable(new ColorDrawable(color.intValue()));
	                        }
	                        // A color background keeps the view's original padding.
	                        newPadding = padding;
	                        applied = true;
	                    }
	                }
	                if(applied) {
	                    // isIgnorePadding can only be true for drawable backgrounds, and then it
	                    // zeroes all four sides.
	                    if(isIgnorePadding) {
	                        v.setPadding(0, 0, 0, 0);
	                    } else if(newPadding != null) {
	                        v.setPadding(newPadding.left, newPadding.top, newPadding.right, newPadding.bottom);
	                    }
	                }

	                existsTheme = applied | existsTheme;
	                break;
	            }

	            case IMAGE_DRAWABLE: {
	                Drawable drawable = loadDrawable(resInfo.imageInfo);
	                boolean applied = false;
	                if(drawable != null) {
	                    if(v instanceof ImageView) {
	                        Rect rect = resInfo.imageInfo.getPadding();
	                        if(rect != null)
	                            v.setPadding(rect.left, rect.top, rect.right, rect.bottom);
	                        ((ImageView)v).setImageDrawable(drawable);
	                    }
	                    // Counts as applied whenever the drawable loads, even when v is not an
	                    // ImageView.
	                    applied = true;
	                }

	                existsTheme = applied | existsTheme;
	                break;
	            }

	            case TEXT_COLOR: {
                    ColorStateList colorStatesList = loadColorStateList(resInfo.colorInfo);
                    Integer color = loadColor(resInfo.colorInfo);
                    boolean applied = false;
                    if(colorStatesList != null || color != null) {
                        if(v instanceof TextView) {
                            if(colorStatesList != null) {
                                ((TextView)v).setTextColor(colorStatesList);
                            } else if(color != null) {
                                ((TextView)v).setTextColor(color.intValue());
                            }
                        }
                        // A state list takes priority over the single color.
                        applied = true;
                    }

                    existsTheme = applied | existsTheme;
                    break;
	            }

                case TEXT_SHADOW_COLOR: {
                    Integer colorInt = loadColor(resInfo.colorInfo);
                    boolean applied = false;
                    if(colorInt != null) {
                        if(v instanceof TextView) {
                            // The shadow uses a 1dp radius with a 0 horizontal offset and a 1dp
                            // vertical offset.
                            AppHolder.getApplication();
                            ((TextView)v).setShadowLayer(DisplayUtils.dpToPx(1.0F), 0.0F, DisplayUtils.dpToPx(1.0F), colorInt.intValue());
                        }
                        applied = true;
                    }

                    existsTheme = applied | existsTheme;
                    break;
                }

                case TEXT_HINT_COLOR: {
                    Integer colorInt1 = loadColor(resInfo.colorInfo);
                    boolean applied = false;
                    if(colorInt1 != null) {
                        if(v instanceof TextView) {
                            ((TextView)v).setHintTextColor(colorInt1.intValue());
                        }
                        applied = true;
                    }

                    existsTheme = applied | existsTheme;
                    break;
                }

                case IMAGE_TINT_COLOR: {
                    ColorStateList colorToneStatesList = loadColorStateList(resInfo.colorInfo);
                    Integer colorStateInt = loadColor(resInfo.colorInfo);
                    boolean applied = false;
                    if(colorToneStatesList != null || colorStateInt != null) {
                        if(v instanceof TintImageView) {
                            if ((colorToneStatesList != null)) {
                                // The filter color prefers the single color and falls back to the
                                // list's default, while the full list also goes to the view.
                                int tintStateInt = colorStateInt != null ? colorStateInt.intValue() : colorToneStatesList.getDefaultColor();
                                ((TintImageView)v).setImageTintColorList(colorToneStatesList);
                                ((ImageView)v).setColorFilter(tintStateInt, PorterDuff.Mode.SRC_ATOP);
                            } else if(colorStateInt != null) {
                                ((TintImageView)v).setImageTintColor(colorStateInt);
                            }
                        } else if(v instanceof ImageView) {
                            // A plain ImageView gets one color: the single color if set, otherwise
                            // the list's default.
                            int t = colorStateInt != null ? colorStateInt.intValue() : colorToneStatesList.getDefaultColor();
                            ((ImageView)v).setColorFilter(t, PorterDuff.Mode.SRC_ATOP);
                        }
                        applied = true;
                    }

                    existsTheme = applied | existsTheme;
                    break;
                }

                case BG_TINT_COLOR: {
                    ColorStateList colorTintStatesList = loadColorStateList(resInfo.colorInfo);
                    Integer colorTintInt = loadColor(resInfo.colorInfo);
                    boolean applied = false;
                    if(colorTintStatesList != null || colorTintInt != null) {
                        Drawable background = v.getBackground();
                        if(background != null) {
                            // Mutating keeps the tint or filter from reaching other drawables that
                            // share this background's state.
                            background.mutate();
                            if(v instanceof TintImageView) {
                                if(colorTintStatesList != null) {
                                    ((TintImageView)v).setBgTintColorList(colorTintStatesList);
                                } else if(colorTintInt != null) {
                                    ((TintImageView)v).setBgTintColor(colorTintInt);
                                }
                            } else if(v instanceof TintTextView) {
                                if(colorTintStatesList != null) {
                                    ((TintTextView)v).setBgTintColorList(colorTintStatesList);
                                } else if(colorTintInt != null) {
                                    ((TintTextView)v).setBgTintColor(colorTintInt);
                                }
                            } else {
                                int resultColor = colorTintInt != null ?
                                        colorTintInt.intValue() : colorTintStatesList.getDefaultColor();
                                background.setColorFilter(resultColor, PorterDuff.Mode.SRC_ATOP);
                            }
                            // Applied only when the view has a background; without one, the tint
                            // is skipped and does not count.
                            applied = true;
                        }
                    }

                    existsTheme = applied | existsTheme;
                    break;
                }

                default:
                    break;
	        }

		}
	    return existsTheme;
	}

	/**
	 * Deletes children depth first and then the folder itself. A null or missing path does
	 * nothing.
	 */
	private static void deleteRecursively(File dir)
	{
		if(dir == null || !dir.exists())
		    return;
	    File fileArray[] = dir.listFiles();
	    if(fileArray != null)
	    {
	        File afile[] = fileArray;
	        int i = 0;
	        for(int l = afile.length;i < l;i++)
	            deleteRecursively(afile[i]);

	    }
	    // A path that cannot be deleted now is scheduled for deletion when the process exits.
	    if(!dir.delete())
	        dir.deleteOnExit();
	    return;
	}

	/**
	 * Looks up the element's meta info. On a miss it asks the provider to register the element and
	 * then looks again, so entries can appear lazily. Provider failures are ignored, and the
	 * result is null if the element is still missing.
	 */
	private ThemeMetaLoader$ThemeMetaInfo findMetaInfo(ThemeElement element)
	{
	    if(metaInfoMap == null || element == null) {
	        return null;
	    } else {
	        ThemeMetaLoader$ThemeMetaInfo themeMetaInfo = metaInfoMap.get(element.getKey());
	        if(themeMetaInfo == null)
	        {
	            try {
                    AccessFacade.getProvider().applyThemeWithCallback(element, this);
                } catch (Exception e) {
                }
	            themeMetaInfo = metaInfoMap.get(element.getKey());
	        }
	        return themeMetaInfo;
	    }
	}
}
