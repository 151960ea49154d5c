/*
 * Provides the shared machinery for paged history lists. createView builds a container holding an
 * optional header, a ListView bound to the subclass adapter and an optional footer. Subclasses
 * supply the header, the adapter and loadPage. The query window is kept in startTime and endTime,
 * set by setPeriodMonths or by a date range returned to onActivityResult, and pageNumber tracks
 * how many pages are loaded. resetAndReload and reload raise the blocking progress dialog before
 * calling loadPage, so whatever finishes a load must call hideProgress. In the shown subclasses
 * initialize must run before createView, because the header and adapter it asks for are built
 * there.
 */
package com.linecorp.linepay.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.DrawableFactoryHolder;

import java.util.Calendar;

import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.AlertDialogBuilder;

public abstract class AbstractHistoryFragment
{
    /**
     * Created on the thread that constructs this object, so that thread must have a Looper;
     * background loaders post their results through it so the list is only touched on that thread.
     */
    protected Handler           handler      = new Handler();
    /**
     * One-based page index: resetAndReload sets it back to 1, and a page listener raises it before
     * calling reload.
     */
    protected int               pageNumber   = 1;
    protected boolean           needsReload  = false;
    private Activity            activity;
    /**
     * Epoch milliseconds bounding the query; setPeriodMonths makes them whole-day bounds, from
     * 00:00:00.000 to 23:59:59.999.
     */
    protected long              startTime;
    protected long              endTime;
    protected LinearLayout      rootLayout;
    protected TextView          emptyView;
    protected DImageView        bannerImage;
    protected ListView          listView;

    public AbstractHistoryFragment(Activity activity)
    {
        this.activity = activity;
    }

    protected final Context getContext()
    {
        return activity;
    }

    protected final Activity getActivity()
    {
        return activity;
    }

    protected final void startPage(Intent intent)
    {
        // Request code 100 is the one onActivityResult accepts, so the picked period comes back to
        // this object.
        activity.startActivityForResult(intent, 100);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // -1 is Activity.RESULT_OK; a cancelled picker or any other request code leaves the period
        // and the list unchanged.
        if ((requestCode == 100) && (resultCode == -1))
        {
            long newStart = data.getLongExtra("intent_key_long_start_time", 0L);
            long newEnd = data.getLongExtra("intent_key_long_end_time", 0L);
            // 0 is the default for a missing extra, so if either bound is absent the old period is
            // kept and nothing reloads.
            if ((newStart != 0L) && (newEnd != 0L))
            {
                startTime = newStart;
                endTime = newEnd;
                // The new bounds are stored before resetAndReload, because the loader reads them
                // when it runs; the header text is refreshed afterwards from the same fields.
                resetAndReload();
                updatePeriodText();
            }
        }
    }

    /*
     * 継承クラスがoverride
     */
    public View getFooterView()
    {
        return null;
    }

    /**
     * May return null, in which case createView adds no header and list positions start at the
     * first data row.
     */
    public abstract View createHeaderView();
    public abstract BaseAdapter createAdapter();
    /**
     * append is true to add the next page to the current items and false to replace them.
     */
    public abstract void loadPage(boolean append);

    protected abstract void updatePeriodText();
    protected abstract void setPeriodText(CharSequence period);

    public abstract void initialize();

    /**
     * Implements header etc.<br>
     * @return body view
     */
    public View createView()
    {
        // The inflated layout must contain the root LinearLayout, the empty text view and the
        // banner image, because all three are looked up by id right after.
        View container = LayoutInflater.from(activity).inflate(2130903728, null);
        rootLayout = (LinearLayout)container.findViewById(2131692106);
        rootLayout.setBackgroundColor(getBackgroundColor());

        emptyView = (TextView)container.findViewById(2131689977);
        bannerImage = (DImageView)container.findViewById(2131692107);

        // The list is created in code with weight 1, so it takes the height left over in
        // rootLayout and any footer added after it sits below it.
        listView = new ListView(activity);
        final View hView = createHeaderView();
        if (hView != null)
        {
            listView.addHeaderView(hView);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1.0f;
        listView.setLayoutParams(layoutParams);
        // Zero divider height, a null divider, cache colour hint 0 and no fading edge give the
        // rows no separators and a transparent scroll background.
        listView.setDividerHeight(0);
        listView.setDivider(null);
        listView.setCacheColorHint(0);
        listView.setFadingEdgeLength(0);
        final BaseAdapter adapter = createAdapter();
        listView.setAdapter(adapter);
        rootLayout.addView(listView);
        // A subclass that returns null from getFooterView gets no footer; the method is called a
        // second time to get the view that is added.
        if (getFooterView() != null)
        {
            rootLayout.addView(getFooterView());
        }
        return container;
    }

    protected void refreshView()
    {
        // createAdapter is used here as a getter; the shown subclasses return the adapter built in
        // initialize, so the count reflects the loaded items. A null adapter or zero items shows
        // the empty text.
        final BaseAdapter adapter = createAdapter();
        if ((adapter == null) || (adapter.getCount() <= 0))
        {
            showEmpty();
        }
        else
        {
            hideEmpty();
        }
    }

    /**
     * Reset page number and reload list contents.<br>
     */
    protected final void resetAndReload()
    {
        // The page resets to 1 and the list scrolls to its top before loading, so the replaced
        // items are shown from the first row.
        pageNumber = 1;
        listView.setSelection(0);
        showProgress();
        loadPage(false);
    }

    protected final void reload()
    {
        showProgress();
        // Loads with append true; the caller must already have raised pageNumber, otherwise the
        // same page would be fetched and appended again.
        loadPage(true);
    }

    protected final void showProgress()
    {
        // This helper and the others below do nothing when the host is not a
        // PayBaseFragmentActivity.
        if (activity instanceof PayBaseFragmentActivity)
        {
            ((PayBaseFragmentActivity)activity).showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        }
    }

    protected final void showError(Throwable th)
    {
        if (activity instanceof PayBaseFragmentActivity)
        {
            ((PayBaseFragmentActivity)activity).handleError(th);
        }
    }

    protected final void hideProgress()
    {
        if (activity instanceof PayBaseFragmentActivity)
        {
            ((PayBaseFragmentActivity)activity).dismissProgress();
        }
    }

    /**
     * Shows the period selection dialog.<br>
     */
    protected final void showPeriodDialog()
    {
        // The label order matters: PeriodDialogClickListener maps index 0 to one month, 1 to three
        // months and 2 to the date picker.
        CharSequence[] labels = {getString2(2131168213), getString2(2131168212), getString2(2131168208)};
        new AlertDialogBuilder(activity).setItems(labels, new PeriodDialogClickListener(this, labels)).show();
    }

    protected final void showErrorDialog(Throwable th)
    {
        if (activity instanceof PayBaseFragmentActivity)
        {
            ((PayBaseFragmentActivity)activity).showErrorView(th);
        }
    }

    /**
     * Switches the host back to its content view, reversing the error view that showErrorDialog
     * shows.
     */
    protected final void dismissDialog()
    {
        if (activity instanceof PayBaseFragmentActivity)
        {
            ((PayBaseFragmentActivity)activity).showContentView();
        }
    }

    protected final String getString2(int resId)
    {
        return activity.getResources().getString(resId);
    }

    protected final void setPeriodMonths(int numberOfMonths)
    {
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, and 2 is
        // MONTH. For example, on 15 March with 1 month, endTime is 15 March 23:59:59.999 and
        // startTime is 15 February 00:00:00.000.
        Calendar calendar = Calendar.getInstance();
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        calendar.set(14, 999);
        endTime = calendar.getTimeInMillis();
        // The subtraction uses the same calendar, so the start falls on the same day of the month;
        // Calendar clamps overflow, so 31 March minus one month gives the last day of February.
        calendar.add(2, -numberOfMonths);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        startTime = calendar.getTimeInMillis();
    }

    /**
     * Called when no list items.<br>
     * Show some sort of empty view.<br>
     */
    protected void showEmpty()
    {
        // Also forces a white background over getBackgroundColor; hideEmpty does not restore the
        // earlier colour.
        emptyView.setVisibility(View.VISIBLE);
        rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    /**
     * Called when exists list items.<br>
     * Hide some sort of empty view.<br>
     */
    protected final void hideEmpty()
    {
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Applied once in createView; subclasses may override it to change the list background.
     */
    protected int getBackgroundColor()
    {
        return Color.parseColor("#ffffff");
    }

    /**
     * Loads the footer image from the given source, or hides it when empty.<br>
     */
    protected final void showMessage(String message)
    {
        // The message string is used as the image source. The visibility check means only the
        // first non-empty message, while the banner is hidden, loads an image and adds the spacer
        // footer. The cast needs the host to be a PayBaseFragmentActivity.
        if (!TextUtils.isEmpty(message))
        {
            if (bannerImage.getVisibility() == View.GONE)
            {
                bannerImage.setVisibility(View.VISIBLE);
                DrawableFactoryHolder.setImageWithFactory(((PayBaseFragmentActivity)activity).getDrawableFactory(), bannerImage,
                        message, activity, 2130839825);
                RelativeLayout spaceView = new RelativeLayout(activity);
                // Adds a blank, non-selectable footer row whose height comes from a dimension
                // resource, giving the list extra space at its end.
                spaceView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, activity.getResources().getDimensionPixelSize(2131362294)));
                listView.addFooterView(spaceView, null, false);
            }
        }
        else
        {
            // An empty message hides the banner, but any spacer footer added earlier stays in the
            // list.
            bannerImage.setVisibility(View.GONE);
        }
    }
}
