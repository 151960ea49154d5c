/*
 * Pixel filter backed by a native library that is loaded lazily on first use. init must run first,
 * since it stores the context and creates the Handler that failure reports are posted to. filter
 * then loads the library under a lock, hands the APK path to the native code and calls the native
 * filter. It returns -1 whenever loading or the native call fails.
 */
package com.nhn.android.common.image.filter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;

import unnamed.NativeBridge;
import unnamed.Logger5;
import unnamed.Stopwatch;

public class ImageFilter
  implements PixelFilter
{
  private static volatile boolean loaded = false;
  private static Context appContext;

  private static Handler handler;

  @Override
  public final int filter(int encoding, int[] src, int[] dst, int width, int height, int factor, int x, int y, int dx, int dy)
  {
    int result = -1;
    // The volatile flag is read without the lock; loadNativeLibrary rechecks it under the lock, so
    // concurrent first calls load the library only once.
    if (!loaded) {
      loadNativeLibrary();
      if (!loaded) {
        return result;
      }
    }
    try {
      result = filter32(encoding, src, dst, width, height, factor, x, y, dx, dy);
    } catch (UnsatisfiedLinkError e) {
      onLoadFailed(e);
    }
    return result;
  }

  public static void init(Context ctx)
  {
    appContext = ctx;
    handler = new Handler();
  }

  private static synchronized void loadNativeLibrary()
  {
    if (loaded) return; 

    Stopwatch elapsed = new Stopwatch(Logger5.TAG);
    try {
      System.loadLibrary("ImageFilter");
      PackageInfo pi = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
      String apkDir = pi.applicationInfo.sourceDir;
      // The APK path is converted to bytes with the platform default charset.
      byte[] appName = apkDir.getBytes();
      // loaded becomes true only if every earlier step, including this check, returns without
      // throwing.
      NativeBridge.check(setAppName(appName));
      loaded = true;
    }
    catch (Throwable e)
    {
      onLoadFailed(e);
    } finally {
      elapsed.logElapsed("load libImageFilter.so");
    }
  }

  private static void onLoadFailed(Throwable cause)
  {
    Logger5.error("filter loading failed", cause);
    handler.post(new FilterLoadFailureTask());
    // Clearing the flag makes the next filter call try to load again, and each failed attempt
    // posts another dialog.
    loaded = false;
  }

  static native boolean setAppName(byte[] appName);

  native int filter32(int encoding, int[] src, int[] dst, int width, int height, int factor, int x, int y, int dx, int dy);
}
