package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;

import java.io.File;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.toybox.drawablefactory.DecodeOptions;
import jp.quatenex.toybox.drawablefactory.DecodedImage;

final class OriginalImageLoader extends AbstractImageLoader2<Object>
{

  public OriginalImageLoader(DrawableLoader<Object> pool)
  {
    super(pool, 1638400L);
  }

  @Override
  public final DecodedImage decode(Context context, String paramString, Object source, DecodeOptions requestData)
  {
    MediaItem localMediaItem = null;
    if ((source instanceof MediaItem))
      localMediaItem = (MediaItem)source;
    if (localMediaItem == null)
      throw new IllegalArgumentException("MediaItem is null");
    String str1;
    if (localMediaItem.hasDecoration)
      str1 = localMediaItem.decoratedPath;
    else
      str1 = localMediaItem.path;
    String str2;
    if (str1.startsWith("file://"))
      str2 = str1.substring(7);
    else
      str2 = str1;
    File localFile = new File(str2);
    Bitmap bitmap1 = BitmapDecoder.decodeFile(localFile, calculateSampleSize(localFile, 4194304));
    if (bitmap1 == null)
      throw new IllegalStateException("Decoded bitmap is null");
    if ((localMediaItem.filterType != FilterType.ORIGINAL) && (localMediaItem.filterType != FilterType.LINECAMERA))
      bitmap1 = ImageFilters.applyFilter(bitmap1, localMediaItem.filterType);
    float f = localMediaItem.getRotation();
    if (f != 0.0F)
    {
      // The pre-rotation bitmap is recycled as soon as the rotated one exists, which requires
      // rotate to return a new bitmap.
      Bitmap rotated = BitmapRotator.rotate(bitmap1, (int)f);
      bitmap1.recycle();
      bitmap1 = rotated;
    }
    return DecodedImage.fromBitmap(bitmap1);
  }

  public static int calculateSampleSize(File file, int maxPixels)
  {
    int sampleSize;
    Pair localPair = BitmapDecoder.getImageSize(file);
    int i = ((Integer)localPair.first).intValue();
    int j = ((Integer)localPair.second).intValue();
    if ((i > 0) || (j > 0))
    {
      // Starts from the factor that brings width times height under maxPixels. It then doubles
      // that factor while the longer side still exceeds 4096 on devices with large-texture
      // support, or 2048 otherwise. For example, 8000x6000 with 4194304 gives ceil(sqrt(11.44)) =
      // 4, and 8000/4 = 2000 fits within 2048.
      sampleSize = (int)Math.ceil(Math.sqrt((double)(i * j) / maxPixels));
      int k = Math.max(i, j);
      int m;
      if (DeviceCheck.supportsLargeTextures(AppHolder.getApplication()))
        m = 4096;
      else
        m = 2048;
      // keep the longer side within the size limit
      for (;k / sampleSize > m; sampleSize *= 2);
    }
    else
    {
      // When neither dimension is positive, 0 is returned.
      sampleSize = 0;
    }
    return sampleSize;
  }
}
