/*
 * Keeps one navigation bar theme cached on disk under the app files directory at
 * channel/nativebar/<directoryName>, and builds a NavigationBarTheme from whatever files are
 * there. prepareTheme is the entry point. It loads the cached directory through loadTheme when the
 * directory is present and acceptable. Otherwise it starts a ResourceDownloadTask through
 * startDownload, and that task receives this object as its parameter. listFileNames turns the
 * directory contents into a comma-separated string, the same form that setFileNames stores and
 * that prepareTheme splits to check the directory. getTheme returns null until loadTheme has found
 * at least one file.
 */
package jp.quatenex.line.androig.activity.channel.navigationbar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import jp.quatenex.line.androig.util.ThreadPools;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LegacyStorageDirs;
import unnamed.MovieException;
import unnamed.TaskUtils;

public final class NavigationBarThemeCache
{
    private final String directoryName;
    private final String name;
    private final int version;
    /**
     * The last download started. It is kept after it ends, so startDownload reuses it unless told
     * to restart.
     */
    private ResourceDownloadTask downloadTask;
    /**
     * Comma-separated file names the theme directory is expected to hold; null turns off the name
     * check in prepareTheme.
     */
    private String fileNames;
    /**
     * Replaced by loadTheme only when the directory holds files; otherwise the earlier value
     * stays.
     */
    private NavigationBarTheme theme;

    public NavigationBarThemeCache(String name, String directoryName, int version)
    {
        this.name = name;
        this.directoryName = directoryName;
        this.version = version;
    }

    /**
     * Creates the channel and nativebar directories as needed on each call and returns the
     * nativebar directory, or null when either cannot be made.
     */
    private static File getNativeBarDir()
    {
        try
        {
            File channelDir = new File(LegacyStorageDirs.getFilesDir(), "channel");
            LegacyStorageDirs.ensureDirectory(channelDir, false);
            File nativeBarDir = new File(channelDir, "nativebar");
            LegacyStorageDirs.ensureDirectory(nativeBarDir, false);
            return nativeBarDir;
        }
        catch (MovieException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the whole file in 16 KB chunks, decodes it with the platform default charset and
     * copies the two color blocks into the theme. A read failure leaves json null, so the theme is
     * left untouched. A missing block is skipped. A missing key inside a block reaches the setter
     * as an empty string, or as NaN for size, as org.json's opt methods return. The result is
     * false on every path.
     */
    private static boolean parseColorsJson(File file, NavigationBarTheme theme)
    {
        String json = null;
        byte[] buffer = new byte[16384];
        FileInputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try
        {
            inputStream = new FileInputStream(file);
            outputStream = new ByteArrayOutputStream();
            int read;
            while ((read = inputStream.read(buffer)) != -1)
            {
                if (read > 0) {
                    outputStream.write(buffer, 0, read);
                }
            }
            json = new String(outputStream.toByteArray());
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            if (outputStream != null)
            {
                try
                {
                    outputStream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        if (json != null)
        {
            try
            {
                JSONObject root = new JSONObject(json);
                JSONObject buttonTextColor = root.optJSONObject("buttonTextColor");
                if (buttonTextColor != null) {
                    theme.setTextStyle(buttonTextColor.optString("normal"), buttonTextColor.optString("select"), buttonTextColor.optString("dimmed"), buttonTextColor.optString("shadow"), (float)buttonTextColor.optDouble("size"), buttonTextColor.optString("shadowOffset"), buttonTextColor.optString("bold"));
                }
                JSONObject titleTextColor = root.optJSONObject("titleTextColor");
                if (titleTextColor != null) {
                    theme.setInnerShadow(titleTextColor.optString("normal"), titleTextColor.optString("shadow"), (float)titleTextColor.optDouble("size"), titleTextColor.optString("shadowOffset"), titleTextColor.optString("bold"));
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }

    public final String getName()
    {
        return this.name;
    }

    public final String getDirectoryName()
    {
        return this.directoryName;
    }

    public final int getVersion()
    {
        return this.version;
    }

    public final void setFileNames(String fileNames)
    {
        this.fileNames = fileNames;
    }

    public final NavigationBarTheme getTheme()
    {
        return this.theme;
    }

    /**
     * Returns true once the directory has at least one entry, even if no entry matches a known
     * pattern; such files go to registerFile. Returns false when storage is unavailable or the
     * directory is missing, empty or unreadable.
     */
    public final boolean loadTheme()
    {
        File dir = getThemeDir(false);
        if ((dir != null) && (dir.exists()))
        {
            File[] files = dir.listFiles();
            if ((files == null) || (files.length == 0)) {
                return false;
            }
            this.theme = new NavigationBarTheme(this.directoryName);
            for (File file : files)
            {
                // colors.json must match exactly, but the images only by substring, so a prefix
                // such as "x_bg_header.9.png" is accepted. The plain button check never catches
                // the press or dim images, because in their names "_btn_default" is followed by
                // "_press" or "_dim" rather than ".9.png".
                if ("colors.json".equals(file.getName()))
                {
                    parseColorsJson(file, this.theme);
                }
                else if (file.getName().contains("_bg_header.9.png"))
                {
                    this.theme.setBackgroundDrawable(file);
                }
                else if (file.getName().contains("_btn_default.9.png"))
                {
                    this.theme.setNormalDrawable(file);
                }
                else if (file.getName().contains("_btn_default_press.9.png"))
                {
                    this.theme.setPressedDrawable(file);
                }
                else if (file.getName().contains("_btn_default_dim.9.png"))
                {
                    this.theme.setDisabledDrawable(file);
                }
                else
                {
                    this.theme.registerFile(file);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true only when it loads the cached theme. Every other path returns false and, when a
     * listener is given, starts a download that reports to that listener. A null theme directory
     * returns false without downloading.
     */
    public final boolean prepareTheme(ResultListener listener, boolean verifyFiles)
    {
        boolean filesMatch = true;
        File dir = getThemeDir(false);
        if (dir != null)
        {
            if (!dir.exists())
            {
                if (listener != null) {
                    startDownload(listener, false);
                }
            }
            else
            {
                if (dir.listFiles().length != 0)
                {
                    if (!verifyFiles) {
                        return loadTheme();
                    }
                    // Only checks that each file present is listed. With fileNames
                    // "a.png,colors.json", a directory holding just colors.json matches and loads.
                    // One holding colors.json and extra.png does not match and falls through to a
                    // download.
                    if (this.fileNames != null)
                    {
                        String[] names = this.fileNames.split(",");
                        ArrayList<String> expectedNames = new ArrayList<>();
                        for (String fileName : names) {
                            expectedNames.add(fileName);
                        }
                        File themeDir = getThemeDir(false);
                        File[] files;
                        if (themeDir == null) {
                            files = null;
                        } else {
                            files = themeDir.listFiles();
                        }
                        if (files != null)
                        {
                            for (File file : files)
                            {
                                if (!expectedNames.contains(file.getName()))
                                {
                                    filesMatch = false;
                                    break;
                                }
                            }
                        }
                        else
                        {
                            filesMatch = false;
                        }
                    }
                    if (filesMatch) {
                        return loadTheme();
                    }
                }
                if (listener != null) {
                    startDownload(listener, false);
                }
            }
        }
        return false;
    }

    /**
     * Does nothing while the current task is running. After it has finished, restart false keeps
     * the old task object, so no new download starts. restart true drops it and starts a fresh
     * task on the shared executor, with this cache as its argument.
     */
    public final void startDownload(ResultListener listener, boolean restart)
    {
        if ((this.downloadTask == null) || (!TaskUtils.isRunning(this.downloadTask)))
        {
            if (restart) {
                this.downloadTask = null;
            }
            if (this.downloadTask == null)
            {
                this.downloadTask = new ResourceDownloadTask(listener);
                this.downloadTask.executeOnExecutor(ThreadPools.getExecutor(), new NavigationBarThemeCache[] { this });
            }
        }
    }

    /**
     * Returns the theme directory whether or not it exists; only create=true makes it. Returns
     * null when the nativebar directory is unavailable or creation fails.
     */
    public final File getThemeDir(boolean create)
    {
        try
        {
            File nativeBarDir = getNativeBarDir();
            if (nativeBarDir != null)
            {
                File themeDir = new File(nativeBarDir, this.directoryName);
                if (create) {
                    LegacyStorageDirs.ensureDirectory(themeDir, false);
                }
                return themeDir;
            }
        }
        catch (MovieException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The archive sits beside the theme directory; for example, directoryName "red" gives
     * nativebar/red.zip. The file itself may not exist.
     */
    public final File getZipFile()
    {
        File nativeBarDir = getNativeBarDir();
        if (nativeBarDir == null) {
            return null;
        }
        return new File(nativeBarDir, this.directoryName + ".zip");
    }

    /**
     * Joins entry names with commas in listFiles order; for example, a.png and colors.json give
     * "a.png,colors.json". An empty directory gives "", and a missing or unreadable one gives
     * null.
     */
    public final String listFileNames()
    {
        File dir = getThemeDir(false);
        if (dir == null) {
            return null;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (File file : files)
        {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(file.getName());
        }
        return builder.toString();
    }
}
