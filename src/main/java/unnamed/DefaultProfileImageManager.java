/*
 * Decides whether the cached list of default group profile images must be downloaded again, then
 * hands the work to a background ProfileImageRefreshTask that reports back through the given
 * Handler. The list is stored as a JSON file in a fixed folder on external storage. refreshAsync
 * asks for a download when that file is missing, or when the stored check time is more than a day
 * old and the device is connected. readListFile parses the file into a ProfileImageList, and the
 * task uses getCacheDirectory and getListFile so it writes to the same place this class reads.
 */
package unnamed;

import android.os.Environment;
import android.os.Handler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.util.ThreadPools;

public final class DefaultProfileImageManager {
    public static boolean refreshAsync(Handler handler, ProfileImageListListener profileImageListListener) {
        boolean z;
        if (!getListFile().exists()) {
            z = true;
        } else {
            // A stored check time of 0 means none was saved, and then an existing file is kept.
            // Otherwise 86400000 ms is 24 hours: with j = 1,000 and now = 86,401,001 the gap is
            // 86,400,001, so a refresh is due.
            long j = GeneralKeyValueCache.getLong(GeneralKey.GROUP_DEFAULTPROFILEIMAGE_CHECKTIME, 0);
            z = j > 0 && System.currentTimeMillis() - j > 86400000;
        }
        // Without a connection no download is tried, but the task still runs and only reads the
        // cached file.
        boolean z2 = z && ConnectivityUtils.isConnected();
        ThreadPools.execute(new ProfileImageRefreshTask(z2, profileImageListListener, handler));
        // Returns whether a download was requested, not whether it succeeded.
        return z2;
    }

    public static File getCacheDirectory() {
        return new File(Environment.getExternalStorageDirectory(), "Android/data/" + ApplicationHolder.getApplication().getPackageName() + "/group_default_profile/");
    }

    static File getListFile() {
        return new File(getCacheDirectory(), "group_default_profile_list.json");
    }

    /**
     * Throws MovieException when external storage is not mounted and returns null when the file
     * does not exist. Otherwise it joins every line with a newline and lets
     * ProfileImageList.parseFromJson build the result, which can also be null.
     */
    static ProfileImageList readListFile() throws IOException, MovieException {
        if (!AppStorage.isExternalStorageMounted()) {
            throw new MovieException();
        }
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(getListFile()));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    ProfileImageList parseFromJson = ProfileImageList.parseFromJson(sb.toString());
                    bufferedReader.close();
                    return parseFromJson;
                }
                sb.append(readLine).append("\n");
            }
        } catch (FileNotFoundException e) {
            return null;
        } finally {
            if (bufferedReader != null) {
                bufferedReader.close();
            }
        }
    }
}
