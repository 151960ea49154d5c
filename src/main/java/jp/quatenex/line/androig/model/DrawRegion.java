/*
 * Holds one image reference and where it is drawn, converting x, y, width and height into a Rect's
 * left, top, right and bottom edges.
 */
package jp.quatenex.line.androig.model;

import android.graphics.Rect;

public final class DrawRegion {
    public final String image;
    public final Rect area;

    public DrawRegion(final String image, final int x, final int y, final int w, final int h) {
        this.image = image;
        this.area = new Rect(x, y, x + w, y + h);
    }
}
