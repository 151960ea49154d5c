/*
 * Hosts a transparent TextureView for chat effects, with two effect names, "snow" and "sakura",
 * defined as constants. addTextureView creates the texture view at most once, and
 * removeTextureView discards it so a later add builds a new one.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

public class ChatEffectTextureView extends FrameLayout {

    public static String EFFECT_SNOW = "snow";
    public static String EFFECT_SAKURA = "sakura";

    String effect;
    EffectRenderer renderer;
    private TextureView textureView;

    public ChatEffectTextureView(Context context) {
        super(context);
    }

    public ChatEffectTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatEffectTextureView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public final void addTextureView() {
        // On API levels below 16 no texture view is added, and the layout stays empty.
        if (Build.VERSION.SDK_INT < 16) {
            return;
        }

        // A second call while the view exists does nothing, so there is never more than one
        // texture view.
        if(this.textureView == null) {
            this.textureView = new TextureView(this.getContext());
            this.textureView.setSurfaceTextureListener(new ChatEffectSurfaceTextureListener(this));
            // A non-opaque texture lets the content beneath show through the areas the effect
            // leaves undrawn.
            this.textureView.setOpaque(false);
            this.addView(this.textureView);
        }
    }

    public final void removeTextureView() {
        // Removes every child of this layout, not only the texture view.
        this.removeAllViews();
        this.textureView = null;
    }
}
