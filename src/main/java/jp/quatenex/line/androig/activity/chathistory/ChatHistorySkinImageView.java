/*
 * Paints the chat background behind the history in one of three ways: a built-in default scene
 * assembled from three bitmaps, a custom skin drawable scaled to the area between a top and a
 * bottom margin, or, when neither applies, ordinary ImageView drawing. setDefault and setSkin pick
 * the mode and clear initialized. The next onDraw then measures screen size, margins, bitmap sizes
 * and the custom skin's bounds once and caches them in fields. Any of the overridden background
 * setters drops both modes, so a plain color, resource or drawable replaces the skin.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import jp.quatenex.line.androig.R;

import unnamed.DisplayUtils;

public class ChatHistorySkinImageView extends ImageView
{
    /**
     * Cleared by setDefault and setSkin. onDraw sets it again after filling the cached sizes and
     * drawableBounds.
     */
    private boolean initialized;
    private Drawable skinDrawable;
    private BitmapDrawable topDrawable;
    private BitmapDrawable middleDrawable;
    private BitmapDrawable bottomDrawable;
    private Rect drawableBounds;
    private boolean useDefaultSkin;
    /**
     * Null until the first draw decides it, and never cleared afterwards, so later skin changes
     * reuse the first answer.
     */
    private Boolean compactLayout;
    private int topMargin;
    private int topBubbleWidth;
    private int topBubbleHeight;
    private int middleWidth;
    private int middleHeight;
    private int bottomWidth;
    private int bottomHeight;
    private int bottomMargin;
    private int screenWidth;
    private int screenHeight;

    public ChatHistorySkinImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public ChatHistorySkinImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ChatHistorySkinImageView(Context context)
    {
        super(context);
    }

    public void setDefault()
    {
        // setBackgroundDrawable(null) is overridden to clear skinDrawable and useDefaultSkin, so
        // it must run before those fields are set here or it would wipe them.
        setBackgroundDrawable(null);
        initialized = false;
        skinDrawable = null;
        useDefaultSkin = true;
        postInvalidate();
    }

    public void setSkin(Drawable skin)
    {
        // Same order as in setDefault: clear the background first, then store the skin.
        setBackgroundDrawable(null);
        initialized = false;
        skinDrawable = skin;
        useDefaultSkin = false;
        postInvalidate();
    }

    @Override
    public void setBackgroundColor(int color)
    {
        useDefaultSkin = false;
        skinDrawable = null;
        setImageDrawable(null);
        super.setBackgroundColor(color);
    }

    @Override
    public void setBackgroundResource(int resid)
    {
        useDefaultSkin = false;
        skinDrawable = null;
        setImageDrawable(null);
        super.setBackgroundResource(resid);
    }

    @Override
    public void setBackgroundDrawable(Drawable background)
    {
        useDefaultSkin = false;
        skinDrawable = null;
        setImageDrawable(null);
        super.setBackgroundDrawable(background);
    }

    public final void clearSkin()
    {
        skinDrawable = null;
        setImageDrawable(null);
        setBackgroundDrawable(null);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // Layout metrics are computed once per skin change
        if (!initialized) {
            initialized = true;

            screenWidth = DisplayUtils.getScreenWidth();
            screenHeight = DisplayUtils.getScreenHeight();
            if (compactLayout == null) {
                int largerWidth;
                if (screenHeight > screenWidth) {
                    largerWidth = Math.max(getWidth(), getHeight());
                } else {
                    largerWidth = Math.min(getWidth(), getHeight());
                }

                // In portrait the view's longer side is compared with the screen height. For
                // example, on a 1080x1920 screen a 1080x1845 view gives 1845 < 1920, so the status
                // bar height is taken off screenHeight below.
                compactLayout = largerWidth < screenHeight;
            }
            if (compactLayout) {
                screenHeight -= DisplayUtils.getStatusBarHeight();
            }

            // Both margins are read from resources only while they are still zero, then kept for
            // every later draw.
            if (topMargin == 0) {
                topMargin = (int) getContext().getResources().getDimension(R.dimen.status_bar_height);
            }
            if (bottomMargin == 0) {
                bottomMargin = (int) getContext().getResources().getDimension(R.dimen.chathistory_padding_height);
            }

            if (useDefaultSkin) {
                // A failed load, or a drawable that is not a BitmapDrawable, throws inside the
                // cast and is swallowed. The matching field stays null, so the default-scene
                // branch of the draw step is then skipped.
                try {
                    if (topDrawable == null) {
                        topDrawable = (BitmapDrawable) getContext().getResources().getDrawable(R.drawable.chathistory_skin_bubble);
                    }
                    if (middleDrawable == null) {
                        middleDrawable = (BitmapDrawable) getContext().getResources().getDrawable(R.drawable.chathistory_skin_iosling);
                    }
                    if (bottomDrawable == null) {
                        bottomDrawable = (BitmapDrawable) getContext().getResources().getDrawable(R.drawable.chathistory_skin_url);
                    }
                    if (topBubbleWidth == 0 || topBubbleHeight == 0) {
                        topBubbleWidth = topDrawable.getBitmap().getWidth();
                        topBubbleHeight = topDrawable.getBitmap().getHeight();
                    }
                    if (middleWidth == 0 || middleHeight == 0) {
                        middleWidth = middleDrawable.getBitmap().getWidth();
                        middleHeight = middleDrawable.getBitmap().getHeight();
                    }
                    // Portrait only: the bottom image is scaled to the screen width, keeping its
                    // aspect. For example, a 720x360 bitmap on a 1080-wide screen becomes
                    // 1080x540.
                    if (screenWidth < screenHeight && (bottomWidth == 0 || bottomHeight == 0)) {
                        int originalWidth = bottomDrawable.getBitmap().getWidth();
                        int originalHeight = bottomDrawable.getBitmap().getHeight();

                        bottomWidth = screenWidth;
                        bottomHeight = screenWidth * originalHeight / originalWidth;
                    }
                }
                catch (Exception ignore) {
                }
            }

            // Bounds are computed only for bitmap skins. Any other drawable is stretched over the
            // whole screen when drawn.
            if (skinDrawable instanceof BitmapDrawable) {
                int skinWidth = skinDrawable.getIntrinsicWidth();
                int skinHeight = skinDrawable.getIntrinsicHeight();
                float skinRatio = (float) skinWidth / skinHeight;
                int skinAvailbleHeight = screenHeight - topMargin - bottomMargin;
                float screenRatio = (float) screenWidth / skinAvailbleHeight;

                // Landscape: the skin spans the screen width with a height scaled from the
                // available height. It is then moved up by half of its overflow past screenHeight
                // so it sits centered.
                if (screenWidth >= screenHeight) {
                    float expectScale = (float) skinWidth / screenRatio;
                    int resizedWidth = (int) (expectScale + 0.5f);
                    int resizedHeight = (int) ((float) skinHeight * skinAvailbleHeight / resizedWidth + 0.5f);
                    int offset = (int) ((resizedHeight - screenHeight) * 0.5f + 0.5f);
                    drawableBounds = new Rect(0, -offset, screenWidth, -offset + resizedHeight);
                } else {
                    // Skin narrower than the area: it fills the screen width at its own aspect and
                    // is shifted up using integer math. Take a 1080x1920 screen with margins 60
                    // and 100 (available height 1760, screenRatio about 0.614) and a 500x1000
                    // skin. The height becomes 2160, resizedWidth 815, and offset (1000 - 815) *
                    // 1080 / 500 = 399, so the bounds run from top -339 to bottom 1821.
                    if (skinRatio < screenRatio) {
                        float expectScale = (float) skinWidth / screenRatio;
                        int resizedWidth = (int) (expectScale + 0.5f);
                        int resizedHeight = (int) (screenWidth / skinRatio + 0.5f);
                        int offset = (skinHeight - resizedWidth) * screenWidth / skinWidth;
                        drawableBounds = new Rect(0, -offset + topMargin, screenWidth, -offset + topMargin + resizedHeight);
                    } else {
                        // Skin wider than the area: it fills the available height and runs past
                        // the right edge. For example, a 2000x1000 skin with 1760 available gives
                        // the bounds 0, 60, 3520, 1820.
                        if (skinRatio > screenRatio) {
                            float expectScale2 = skinAvailbleHeight * skinRatio;
                            int resizedWidth2 = (int) (expectScale2 + 0.5f);
                            drawableBounds = new Rect(0, topMargin, resizedWidth2, skinAvailbleHeight + topMargin);
                        } else {
                            drawableBounds = new Rect(0, topMargin, screenWidth, skinAvailbleHeight + topMargin);
                        }
                    }
                }
            }
        }
        // The default scene draws the background color, then the top bubble flush right 18 dp
        // below the top margin, then the middle strip at 81 dp. The bottom image is drawn only in
        // portrait and only when it starts below the end of the middle strip.
        if (useDefaultSkin && topDrawable != null && middleDrawable != null && bottomDrawable != null) {
            int top = DisplayUtils.dpToPx(18.0f);
            canvas.drawColor(getContext().getResources().getColor(R.color.chat_history_bg));
            topDrawable.setBounds(screenWidth - topBubbleWidth, top + topMargin, screenWidth, top + topMargin + topBubbleHeight);
            topDrawable.draw(canvas);
            top = DisplayUtils.dpToPx(81.0f);
            int topMiddle = top + topMargin;
            int bottomMiddle = top + topMargin + middleHeight;
            middleDrawable.setBounds(0, topMiddle, middleWidth, bottomMiddle);
            middleDrawable.draw(canvas);
            int bottom = screenHeight - bottomMargin - bottomHeight;
            if (screenWidth < screenHeight && bottomMiddle < bottom) {
                bottomDrawable.setBounds(0, bottom, screenWidth, screenHeight - bottomMargin);
                bottomDrawable.draw(canvas);
            }
        } else if (canvas.getWidth() != 0 && canvas.getHeight() != 0 && skinDrawable != null) {
            if (skinDrawable instanceof BitmapDrawable) {
                skinDrawable.setBounds(drawableBounds);
                skinDrawable.draw(canvas);
            } else {
                skinDrawable.setBounds(0, 0, screenWidth, screenHeight);
                skinDrawable.draw(canvas);
            }
        } else {
            // Reached after clearSkin, a plain background setter, or a default skin whose bitmaps
            // failed to load.
            super.onDraw(canvas);
        }
    }
}
