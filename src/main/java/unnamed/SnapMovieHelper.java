/*
 * Works with an external movie-recorder app. It checks whether the device can run it, launches it
 * for a result, and offers an install dialog when it is missing. It also recognizes files the
 * recorder produced by a title read from their metadata. launchSnapMovie runs the install check
 * first and returns false, without launching, whenever the app is absent or the launch throws
 * SecurityException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.access.ImageSize;
import jp.quatenex.line.androig.common.passlock.PassLockManager;

public final class SnapMovieHelper
{
    public static boolean isCameraSupported()
    {
        // All three conditions must hold: API level 11 or higher, a camera feature, and a CPU ABI
        // string containing armeabi-v7a. An empty ABI string fails the check.
        if(android.os.Build.VERSION.SDK_INT >= 11)
        {
            PackageManager packagemanager = AppHolder.getApplication().getPackageManager();
            if(packagemanager.hasSystemFeature("android.hardware.camera") && !TextUtils.isEmpty(android.os.Build.CPU_ABI) && android.os.Build.CPU_ABI.contains("armeabi-v7a"))
                return true;
        }
        return false;
    }

    public static boolean launchSnapMovie(Activity activity, int requestCode, ImageSize imagesize, boolean useSelect)
    {
        if(ensureSnapMovieInstalled(activity, requestCode))
        {
            try
            {
                // SMALL image size selects a 22050 Hz audio sample rate, and every other size
                // selects 44100 Hz. Bit rate and frame rate are fixed.
                boolean flag = imagesize == ImageSize.SMALL;
                int sampleRate = flag ? 22050 : 44100;
                Intent intent = new Intent("com.linecorp.snapmovie.RECORD");
                intent.putExtra("extraVideoBitRate", 1000000);
                intent.putExtra("extraAudioSampleRate", sampleRate);
                intent.putExtra("extraFrameRate", 30);
                intent.putExtra("extraUseSelect", useSelect);
                intent.putExtra("extraOutDirPath", "");
                activity.startActivityForResult(intent, requestCode);
                // Called only after startActivityForResult returns normally, so a failed launch
                // leaves the pass lock untouched.
                PassLockManager.getInstance().skipNextLock();
                return true;
            } catch(SecurityException securityexception)
            {
                securityexception.printStackTrace();
            }
        }
        return false;
    }

    private static boolean ensureSnapMovieInstalled(Activity activity, int requestCode)
    {
        // When the app is missing, this returns false whether or not the dialog could be shown.
        // The install listener gets the same requestCode, so the store screen reports back under
        // it.
        if (!isSnapMovieInstalled(activity)) {
        	try {
            new AlertDialogBuilder(activity)
                    .setMessage(StringResources.snapmovie_install)
                    .setPositiveButton(StringResources.snapmovie_install_btn, new SnapMovieInstallListener(activity, requestCode))
                    .setNegativeButton(StringResources.gallery_cancel, null).show();
        	} catch (Exception e) {}

            return false;
        } else {
            return true;
        }
    }

    private static boolean isSnapMovieInstalled(Context context)
    {
        PackageManager packagemanager = context.getPackageManager();
        boolean flag;
        try
        {
            // getPackageInfo throws NameNotFoundException for an absent package, and that
            // exception is the not-installed signal.
            packagemanager.getPackageInfo("com.linecorp.snapmovie", PackageManager.GET_META_DATA);
            flag = true;
        } catch(android.content.pm.PackageManager.NameNotFoundException namenotfoundexception)
        {
            flag = false;
        }
        return flag;
    }

    public static boolean isSnapMovieFile(File file)
    {
        if(!file.exists())
            return false;
        try
        {
            String filePath = file.getAbsolutePath();
            // Only metadata key 6 is read, collected into a map keyed by the property number.
            Collection metadataProperties = Arrays.asList(new Integer[] {
                Integer.valueOf(6)
            });
            Map metadataMap = new HashMap();
            MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
            try {
            metadataRetriever.setDataSource(filePath);
            Integer property;
            
            for (Iterator propertysIterator = metadataProperties.iterator(); propertysIterator.hasNext(); ) {
            	property = (Integer) propertysIterator.next();
            	metadataMap.put(property, metadataRetriever.extractMetadata(property));
            }
            	
            } finally {
            // The retriever is released even when setDataSource or extraction throws.
            metadataRetriever.release();
            }
            Object value = metadataMap.get(Integer.valueOf(6));
            // A missing key yields a non-String value and false. The title is accepted bare or
            // wrapped in double quotes, and any exception also ends in false.
            return (value instanceof String) && (value.equals("Line SnapMovie") || value.equals("\"Line SnapMovie\""));
        } catch(Exception exception) { }
        
        return false;
    }

}
