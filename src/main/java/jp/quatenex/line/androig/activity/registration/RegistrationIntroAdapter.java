/*
 * Feeds the registration intro pager with one view per RegistrationIntroData and reuses
 * PageViewHolder instances through a queue. instantiateItem binds a holder to pages.get(i) and
 * either shows the loaded icon or registers a PageBindRunnable that shows it when loading ends.
 * destroyItem cancels the page's load, detaches the view and queues the holder again. setPages
 * swaps the page list on the main thread, and release drops both collections, after which setPages
 * does nothing and getCount returns 0.
 */
package jp.quatenex.line.androig.activity.registration;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import jp.quatenex.line.androig.R;

final class RegistrationIntroAdapter extends PagerAdapter
{
    /**
     * Holders whose views destroyItem removed, waiting for instantiateItem to reuse them; null
     * after release.
     */
    private Queue<PageViewHolder> recycledHolders;
    List<RegistrationIntroData> pages;

    public RegistrationIntroAdapter()
    {
        recycledHolders = new ArrayDeque<PageViewHolder>();
        pages = new ArrayList<RegistrationIntroData>();
    }

    @Override
    public final int getItemPosition(Object obj)
    {
        // POSITION_NONE makes notifyDataSetChanged destroy existing page views and rebind them
        // from the current pages.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i)
    {
        // poll returns null on an empty queue, and a new holder is then inflated.
        PageViewHolder holder = (PageViewHolder)recycledHolders.poll();
        if(holder == null)
            holder = new PageViewHolder(viewGroup);
        holder.position = i;
        holder.page = (RegistrationIntroData)pages.get(i);
        holder.titleView.setText(holder.page.title);
        holder.subtitleView.setText(holder.page.subtitle);
        String s = holder.page.title;
        int j;
        // Only the first page gets the extra accessibility string before its title, giving "<that
        // string>, <title>"; j stays -1 for the others, whose description is just the title.
        if(i == 0)
            j = R.string.a11y_visual_prev_button;
        else
            j = -1;
        if(j != -1)
            s = (new StringBuilder()).append(holder.titleView.getResources().getString(j)).append(", ").append(holder.page.title).toString();
        holder.titleView.setContentDescription(s);
        // An icon that is already loaded is shown at once; otherwise the PageBindRunnable replaces
        // any pending action on the page and runs when the load finishes.
        if(holder.page.loaded.get())
        {
            holder.refreshIcon();
        } else
        {
            Runnable runnable = new PageBindRunnable(this, holder, viewGroup);
            holder.page.runWhenLoaded(runnable);
        }
        viewGroup.addView(holder.itemView);
        viewGroup.invalidate();
        // The holder itself serves as the page key, and isViewFromObject matches it back to its
        // itemView.
        return holder;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj)
    {
        if(obj != null && (obj instanceof PageViewHolder))
        {
            PageViewHolder holder = (PageViewHolder)obj;
            // Cancels the page's icon load before the holder is unbound and queued for reuse;
            // cancelLoad also marks the page not loaded.
            holder.page.cancelLoad();
            viewGroup.removeView(holder.itemView);
            holder.page = null;
            holder.position = -1;
            // Clears the old drawable so a reused holder does not show the previous page's icon.
            holder.iconView.setImageDrawable(null);
            recycledHolders.offer(holder);
        }
    }

    @Override
    public final int getCount()
    {
        if(pages == null)
            return 0;
        else
            return pages.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj)
    {
        boolean flag;
        // A view belongs to a page only when it is that holder's itemView.
        if(obj != null && (obj instanceof PageViewHolder) && view == ((PageViewHolder)obj).itemView)
            flag = true;
        else
            flag = false;
        return flag;
    }

    final void setPages(List<RegistrationIntroData> list)
    {
        if(pages == null)
            return;
        Runnable runnable;
        // On any thread other than the main one, the swap is posted to the main looper as a
        // PagesUpdateRunnable; on the main thread it happens at once.
        if(Looper.myLooper() != Looper.getMainLooper())
        {
            android.os.Handler handler = new Handler(Looper.getMainLooper());
            runnable = new PagesUpdateRunnable(this, list);
            handler.post(runnable);
        } else
        {
            pages.clear();
            if(!list.isEmpty())
                pages.addAll(list);
            notifyDataSetChanged();
        }
    }

    final void release()
    {
        if(recycledHolders != null)
        {
            recycledHolders.clear();
            recycledHolders = null;
        }
        if(pages != null)
        {
            pages.clear();
            pages = null;
        }
    }
}
