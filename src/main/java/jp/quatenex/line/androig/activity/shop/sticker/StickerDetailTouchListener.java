/*
 * Turns taps on the detail screen's sticker grid into preview requests. A move beyond the slop
 * radius marks the gesture as moved and hides any preview. A release that stayed inside the slop
 * and ended before the long-press timeout is mapped to a grid cell, whose index and centre go to
 * startPreview. Every branch returns false, so the touch is never consumed.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import unnamed.DisplayUtils;

final class StickerDetailTouchListener
    implements android.view.View.OnTouchListener
{

    private long downTime;
    private float downX;
    private float downY;
    private boolean moved;
    final ShopStickerDetailActivity activity;
    private final int longPressTimeout;
    /**
     * Squared so it compares directly with dx*dx + dy*dy without a square root; the radius is 50
     * dp converted to pixels.
     */
    private final int touchSlopSquared;

    public StickerDetailTouchListener(ShopStickerDetailActivity activity)
    {
        this.activity = activity;
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
        int touchSlop = DisplayUtils.dpToPx(50F);
        touchSlopSquared = touchSlop * touchSlop;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        int action = event.getAction();
        long time = System.currentTimeMillis();
        float x = event.getX();
        float y = event.getY();
        switch(action)
        {
        case 0:
            downTime = time;
            downX = x;
            downY = y;
            moved = false;
            return false;

        // ACTION_UP and ACTION_CANCEL end the gesture, and a gesture already marked moved does
        // nothing more.
        case 1:
        case 3:
        {
            if(moved)
                return false;
            float dx = x - downX;
            float dy = y - downY;
            // This test uses <= while the move case uses <, so a release exactly on the slop
            // radius hides the preview even though moved was never set.
            if(touchSlopSquared <= dx * dx + dy * dy)
            {
                activity.hidePreview();
                return false;
            }
            if(time - downTime < (long)longPressTimeout)
            {
                int scroll = activity.mainContainer.getScrollY();
                Rect rect = new Rect();
                activity.thumbnailView.getHitRect(rect);
                // Sums the left and top of the thumbnail, preview area and content view hit rects
                // into one offset that is taken off the touch point.
                int rectLeft = rect.left + 0;
                int rectTop = rect.top + 0;
                activity.previewArea.getHitRect(rect);
                rectLeft += rect.left;
                rectTop += rect.top;
                activity.contentView.getHitRect(rect);
                rectLeft += rect.left;
                rectTop += rect.top;
                int clientWidth = activity.thumbnailView.getWidth();
                int clientHeight = activity.thumbnailView.getHeight();
                float stickerWidth = (float)clientWidth / 4F;
                if(activity.packageInfo != null)
                {
                    // Map the tap to a cell of the four-column sticker grid
                    int stickersPerColumn = (activity.packageInfo.stickers.size() + 3) / 4;
                    // The row count rounds up, so 22 stickers give 6 rows and fewer than four
                    // stickers give 1.
                    float stickerHeight = (float)clientHeight / (float)stickersPerColumn;
                    float tappedX = event.getX() - (float)rectLeft;
                    float tappedY = (event.getY() - (float)rectTop) + (float)scroll;
                    int col = (int)(tappedX / stickerWidth);
                    int row = (int)(tappedY / stickerHeight);
                    // Only the left, top and right edges are checked here; a row past the last
                    // sticker still reaches startPreview, and its false result hides the preview.
                    if(tappedX < 0.0F || tappedY < 0.0F || col < 0 || row < 0 || col >= 4)
                    {
                        activity.hidePreview();
                        return false;
                    }
                    float paddingX = stickerWidth / 2.0F;
                    float paddingY = stickerHeight / 2.0F;
                    // Example: a 400 px wide thumbnail gives 100 px cells, and with 60 px rows a
                    // tap at 250, 130 gives col 2, row 2, index 10 and a centre of 250, 150.
                    if(!activity.startPreview(row * 4 + col, (float)col * stickerWidth + paddingX, (float)row * stickerHeight + paddingY))
                        activity.hidePreview();
                    return false;
                }
                activity.hidePreview();
            }
            return false;
        }

        // ACTION_MOVE: leaving the slop circle marks the gesture as moved, so its release cannot
        // open a preview.
        case 2:
        {
            float dx = x - downX;
            float dy = y - downY;
            if(touchSlopSquared < dx * dx + dy * dy)
            {
                moved = true;
                activity.hidePreview();
            }
            return false;
        }

        default:
            return false;
        }
    }
}
