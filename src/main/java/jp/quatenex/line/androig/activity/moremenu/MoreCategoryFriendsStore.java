/*
 * Caches a list of FriendInfo records as plain text in the application's cache directory, one file
 * per numeric key. Each record is one line holding id, count and name separated by commas. Save
 * and load must agree on this layout.
 */
package jp.quatenex.line.androig.activity.moremenu;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;

import unnamed.FriendInfo;

public final class MoreCategoryFriendsStore
{
    /**
     * Builds the whole text first, then overwrites any existing file for the key, so the file
     * holds only this list. An empty list leaves an empty file.
     */
    public static void saveFriendsInfos(final long n, final List<FriendInfo> list) throws IOException
    {
        final StringBuilder sb = new StringBuilder();
        for (final FriendInfo friendInfo : list)
        {
            sb.append(friendInfo.id).append(",");
            sb.append(friendInfo.count).append(",");
            sb.append(friendInfo.name).append("\n");
        }
        final FileWriter fileWriter = new FileWriter(new File(getCacheDirectory(), "morecategory_friends_infos_" + n), false);
        try
        {
            fileWriter.write(sb.toString());
        }
        finally
        {
            fileWriter.close();
        }
    }

    public static List<FriendInfo> loadFriendsInfos(final long n) throws IOException
    {
        final ArrayList<FriendInfo> list = new ArrayList<FriendInfo>();
        final File file = new File(getCacheDirectory(), "morecategory_friends_infos_" + n);

        // A key that was never saved fails with IOException rather than returning an empty list.
        if (!file.exists())
        {
            throw new IOException();
        }

        final FileInputStream fileInputStream = new FileInputStream(file);
        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));

        try
        {
            while (true)
            {
                final String line = bufferedReader.readLine();
                if (line == null)
                {
                    break;
                }
                final FriendInfo friendInfo = new FriendInfo();
                // The limit of 3 keeps commas inside the name: "7,2,a,b" gives id 7, count 2 and
                // name "a,b". A line with fewer than three fields, or with a non-numeric count,
                // throws an unchecked exception out of this method.
                final String[] split = line.split(",", 3);
                friendInfo.id = split[0];
                friendInfo.count = Integer.parseInt(split[1]);
                friendInfo.name = split[2];
                list.add(friendInfo);
            }
        }
        finally
        {
            bufferedReader.close();
        }
        return list;
    }

    private static File getCacheDirectory()
    {
        return ApplicationHolder.getApplication().getApplicationContext().getCacheDir();
    }
}
