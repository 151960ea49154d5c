package jp.quatenex.line.androig.activity.shop.sticker;

import android.widget.ImageView;

/**
 * Each callback changes only the view given at construction and does nothing if it is null. The
 * exception-taking callback sets an image resource instead of a background.
 */
final class StickerImageLoadListener
    implements jp.quatenex.toybox.drawablefactory.u {
    private ImageView imageView;

    public StickerImageLoadListener(ImageView imageview) {
        imageView = imageview;
    }

    @Override
    public final void a(jp.quatenex.toybox.drawablefactory.x imageloadrequest, jp.quatenex.toybox.drawablefactory.g imageloadresult) {
        if (imageView != null) {
            imageView.setBackgroundResource(2131624348);
        }
    }

    @Override
    public final void b(jp.quatenex.toybox.drawablefactory.x imageloadrequest, jp.quatenex.toybox.drawablefactory.g imageloadresult) {}

    @Override
    public final void a(jp.quatenex.toybox.drawablefactory.x imageloadrequest, jp.quatenex.toybox.drawablefactory.g imageloadresult, boolean flag) {
        if (imageView != null) {
            imageView.setBackgroundColor(0);
        }
    }

    @Override
    public final void a(jp.quatenex.toybox.drawablefactory.x imageloadrequest, jp.quatenex.toybox.drawablefactory.g imageloadresult, Exception exception) {
        if (imageView != null) {
            imageView.setImageResource(2130840840);
        }
    }
}
