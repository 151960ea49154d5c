package unnamed;

import android.graphics.Bitmap;

/**
 * Cuts an image down to width x height, keeping the part the align option names. A side that is
 * already no larger than its target (or a target of 0 or less) is kept whole.
 */
public final class CropTransformation implements ImageTransformation {

    private AlignOption option = AlignOption.OPTION_Center;
    private int width;
    private int height;

    public void setOption(AlignOption option) {
        this.option = option != null ? option : AlignOption.OPTION_Center;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int w = this.width > 0 ? Math.min(this.width, source.getWidth()) : source.getWidth();
        int h = this.height > 0 ? Math.min(this.height, source.getHeight()) : source.getHeight();
        if (w == source.getWidth() && h == source.getHeight()) {
            return source;
        }
        int x;
        int y;
        switch (this.option) {
            case OPTION_LeftTop:
                x = 0;
                y = 0;
                break;
            case OPTION_RightBottom:
                x = source.getWidth() - w;
                y = source.getHeight() - h;
                break;
            default:
                x = (source.getWidth() - w) / 2;
                y = (source.getHeight() - h) / 2;
                break;
        }
        return Bitmap.createBitmap(source, x, y, w, h);
    }
}
