package unnamed;

import android.graphics.Bitmap;

import jp.quatenex.toybox.drawablefactory.DecodedImage;

/**
 * An image a request made itself (SkinResource.createImage) instead of decoding its downloaded file.
 */
public class LoadedImage extends DecodedImage {

    public LoadedImage(Bitmap bitmap) {
        super(bitmap);
    }
}
