/*
 * Parses one draw entry, an image id plus its rectangle in canvas units, from scene JSON;
 * createLayout uses the first draw's image id to find the background.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import android.graphics.Rect;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描画定義.
 */
public final class RichMenuDraw
{
    /** image id. */
    public final String image;

    /** 四角形. */
    public final Rect rect;

    private RichMenuDraw(final String imageId, final int x, final int y, final int w, final int h)
    {
        this.image = imageId;
        // Stored as edges, so x=5, y=10, w=20, h=30 gives Rect(5, 10, 25, 40).
        this.rect = new Rect(x, y, x + w, y + h);
    }

    /**
     * parse JSON -> object.
     * 
     * @param draw_obj
     * @return {@link RichMenuDraw}
     * @throws JSONException
     */
    public static RichMenuDraw parse(final JSONObject draw_obj) throws JSONException
    {
        // A missing image key returns null, which RichMenuScene skips instead of failing the
        // scene.
        if (!draw_obj.has("image")) {
            return null;
        }

        final String image = draw_obj.getString("image");
        if (image == null) {
            throw new JSONException("image is null");
        }

        // x and y may be zero but not negative, while w and h must be positive; any violation
        // aborts the whole definition parse.
        final int x = draw_obj.getInt("x");
        if (x < 0) {
            throw new JSONException("x is less than zero.");
        }
        final int y = draw_obj.getInt("y");
        if (y < 0) {
            throw new JSONException("y is less than zero.");
        }
        final int w = draw_obj.getInt("w");
        if (w <= 0) {
            throw new JSONException("w is less than or equal to zero.");
        }
        final int h = draw_obj.getInt("h");
        if (h <= 0) {
            throw new JSONException("h is less than or equal to zero.");
        }
        return new RichMenuDraw(image, x, y, w, h);
    }
}
