/*
 * Loads and shows the recommended stickers for one sticker id in a RecommendStickerView. load
 * records the id and force-reload flag, then starts a RECOMMENDATION request through a lazily
 * created StickerLoader. Its results reach RecommendStickerListener, which fills adapter, toggles
 * the view and notifies the ready listener. The hidden flag set by setVisible suppresses later
 * results, and isVisibleEnough reports whether enough of a filled list is on screen.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.Context;
import android.graphics.Rect;

import unnamed.AbstractImageLoader;

public final class RecommendStickerController
{

    final AbstractImageLoader listLoader;
    StickerSearchAdapter adapter;
    final RecommendStickerView view;
    OnRecommendReadyListener listener;
    private final Context context;
    private StickerLoader loadTask;
    /**
     * Minimum visible height in pixels for isVisibleEnough; -1 until first computed.
     */
    private int threshold;
    private StickerListCallback callback;
    long stickerId;
    boolean forceReload;
    /**
     * Set by setVisible; while true, arriving results are not shown.
     */
    boolean hidden;

    RecommendStickerController(Context context1, RecommendStickerView recommendstickerview, AbstractImageLoader abstractimageloader)
    {
        threshold = -1;
        callback = new RecommendStickerListener(this);
        context = context1;
        view = recommendstickerview;
        listLoader = abstractimageloader;
    }

    public final void load(long l)
    {
        load(l, false);
    }

    public final void load(long l, boolean flag)
    {
        if(loadTask == null)
        {
            loadTask = new StickerLoader();
        }
        // Stored before the request so that a retry click can replay the same load.
        stickerId = l;
        forceReload = flag;
        loadTask.loadStickersFrom(context, StickerListType.RECOMMENDATION, 0, l, callback);
    }

    public final void release()
    {
        if(loadTask != null)
        {
            loadTask.cancelAll();
        }
        view.refresh();
    }

    public final boolean isVisibleEnough()
    {
        Rect rect = new Rect();
        boolean flag = view.getGlobalVisibleRect(rect);
        boolean flag1;
        if(adapter == null || adapter.getStickerCount() == 0)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        if(flag && !flag1)
        {
            // Computed once from the dimension resource and halved. For example, a 240px dimension
            // gives 120, so at least 120 visible pixels are needed.
            if(threshold == -1)
            {
                threshold = (int)(context.getResources().getDimension(2131362348) / 2.0F);
            }
            return threshold <= rect.height();
        } else
        {
            return false;
        }
    }

    public final void setListener(OnRecommendReadyListener onrecommendreadylistener)
    {
        listener = onrecommendreadylistener;
    }

    public final void setVisible(boolean flag, boolean flag1)
    {
        hidden = flag1;
        RecommendStickerView recommendstickerview = view;
        byte byte0;
        // True maps to View.VISIBLE (0), and false maps to View.GONE (8).
        if(flag)
        {
            byte0 = 0;
        } else
        {
            byte0 = 8;
        }
        recommendstickerview.setVisibility(byte0);
    }
}
