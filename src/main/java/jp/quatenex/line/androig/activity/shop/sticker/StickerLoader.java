/*
 * Routes sticker list requests to one of four loaders and keeps at most one running task of each
 * kind. Each start method cancels and replaces the previous task of its kind before running the
 * new one on the shared task executor, so a newer request supersedes an older one. The page loader
 * is instead reused, and only cancelAll clears it. Synchronized methods guard the task fields
 * against concurrent callers.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.Context;

import jp.quatenex.line.androig.util.ThreadPools;

public final class StickerLoader
{

    private StickerListLoadTask stickerListTask;
    private MyStickerLoadTask myStickerTask;
    private StickerCategoryLoadTask categoryTask;
    private ProductLoader stickerPageLoader;

    /**
     * Not synchronized itself; each cancel call takes the lock on its own, so another thread can
     * start a task between these steps.
     */
    public final void cancelAll()
    {
        cancelStickerListTask();
        cancelMyStickerTask();
        cancelCategoryTask();
        cancelPageLoader();
    }

    private synchronized void startStickerListTask(StickerListType stickerListType, int page, long excludeId, StickerListCallback cb)
    {
        cancelStickerListTask();
        stickerListTask = new StickerListLoadTask(this, cb, stickerListType);
        Long params[] = new Long[2];
        // The first parameter is page times 20, so page 3 sends 60; the second is excludeId as
        // given.
        params[0] = Long.valueOf(page * 20);
        params[1] = Long.valueOf(excludeId);
        stickerListTask.executeOnExecutor(ThreadPools.getTaskExecutor(), params);
    }

    private synchronized void cancelStickerListTask()
    {
        if(stickerListTask != null)
        {
            // cancel(true) lets a running background thread be interrupted, and nulling the field
            // makes a repeated cancel a no-op.
            if(!stickerListTask.isCancelled())
                stickerListTask.cancel(true);
            stickerListTask = null;
        }
    }

    public final synchronized void loadMyStickers(Context context, boolean isPresent, StickerListCallback cb)
    {
        cancelMyStickerTask();
        myStickerTask = new MyStickerLoadTask(this, context, cb);
        Boolean params[] = new Boolean[1];
        params[0] = Boolean.valueOf(isPresent);
        myStickerTask.executeOnExecutor(ThreadPools.getTaskExecutor(), params);
    }

    private synchronized void cancelMyStickerTask()
    {
        if(myStickerTask != null)
        {
            if(!myStickerTask.isCancelled())
                myStickerTask.cancel(true);
            myStickerTask = null;
        }
    }

    private synchronized void startCategoryTask(Context context, StickerListCallback cb)
    {
        cancelCategoryTask();
        categoryTask = new StickerCategoryLoadTask(this, context, cb);
        Void params[] = new Void[0];
        categoryTask.executeOnExecutor(ThreadPools.getTaskExecutor(), params);
    }

    private synchronized void cancelCategoryTask()
    {
        if(categoryTask != null)
        {
            if(!categoryTask.isCancelled())
                categoryTask.cancel(true);
            categoryTask = null;
        }
    }

    public final void loadStickers(Context context, StickerListType stickerListType, int page, StickerListCallback cb)
    {
        // Plain page loads pass 0 as excludeId.
        loadStickersFrom(context, stickerListType, page, 0L, cb);
    }

    public final void loadStickersFrom(Context context, StickerListType stickerListType, int page, long excludeId, StickerListCallback cb)
    {
        // MY_STICKER and SHOP_CATEGORY ignore page and excludeId, and my stickers load with
        // isPresent false.
        if(stickerListType.equals(StickerListType.MY_STICKER))
            loadMyStickers(context, false, cb);
        else
        if(stickerListType.equals(StickerListType.SHOP_CATEGORY))
            startCategoryTask(context, cb);
        else
            startStickerListTask(stickerListType, page, excludeId, cb);
    }

    public final synchronized void loadStickerPage(int page, int categoryId, String viewType, StickerListCallback cb)
    {
        if(stickerPageLoader == null)
            stickerPageLoader = new ProductLoader();
        // Unlike the task paths, this does not cancel an earlier request; each call hands a new
        // key to the same loader.
        stickerPageLoader.load(new ProductLoadKey(viewType, categoryId, page * 20, cb));
    }

    private synchronized void cancelPageLoader()
    {
        if(stickerPageLoader != null)
        {
            stickerPageLoader.clearCache();
            stickerPageLoader = null;
        }
    }
}
