/*
 * Names a rectangular image area and stores it as an Android Rect.
 */
package jp.quatenex.line.androig.model;

import android.graphics.Rect;

public final class ImageRegion
{
    public final String id;

    public final Rect bounds;

    public ImageRegion(String imageId, int x, int y, int width, int height)
    {
        id = imageId;
        // Rect takes right and bottom edges, so width and height are added to the origin: x=10 and
        // width=30 give left 10 and right 40.
        bounds = new Rect(x, y, x + width, y + height);
    }

    @Override
    public final String toString()
    {
        return String.format("Image(id=%1$s, x=%2$d,y=%3$d,w=%4$d,h=%5$d)", new Object[] {
            id, Integer.valueOf(bounds.left), Integer.valueOf(bounds.top), Integer.valueOf(bounds.width()), Integer.valueOf(bounds.height())
        });
    }
}
