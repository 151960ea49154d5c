/*
 * Shows the first registration screen: a swipeable set of intro pages with a page indicator, and
 * buttons that pick how to register. onCreate loads the page list and decodes the first page's
 * drawable at once. It hands the other pages to background DrawableLoadTask jobs, then wires the
 * list into the adapter, indicator and ViewPager. onDestroy cancels those loads and detaches the
 * pager, indicator and adapter, and onPageSelected keeps the indicator in step with the pager. A
 * click checks the SIM country ISO first: with one it moves straight to the chosen stage, and
 * without one it runs SelectWayTask and passes the clicked view id to its callback.
 */
package jp.quatenex.line.androig.activity.registration;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.customview.PageIndicatorView;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AccountSession;
import unnamed.DisplayUtils;
import unnamed.SelectWayTask;
import unnamed.StringUtils;

@GAScreenTracking(screenName = "register_login")
public class SelectRegsiteringWayActivity extends RegistrationBaseActivity implements android.support.v4.view.ViewPager.OnPageChangeListener, View.OnLongClickListener
{
    private ViewPager viewPager;
    /**
     * Intro pages shared by the adapter, the load tasks and onPageSelected; set to null in
     * onDestroy, which is why onPageSelected checks it before use.
     */
    private List<RegistrationIntroData> registrationWays;
    private PageIndicatorView pageIndicator;
    private RegistrationIntroAdapter pagerAdapter;
    private boolean pendingFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        // A profile flagged isFavorite is sent to LauncherActivity instead; finish() only
        // schedules the close, so the setup below still runs for this instance.
        Profile profile = AccountSession.getProfile();

        if (profile.isFavorite())
        {
            startActivity(LauncherActivity.createIntent(this));
            finish();
        }

        super.onCreate(savedInstanceState);
        stage = RegistrationStage.FIRST;

        setContentView(R.layout.registration_first);

        // A failure to load the intro pages leaves an empty list, so the adapter and indicator
        // still get a non-null list and the pager simply has no pages.
        try
        {
            registrationWays = RegistrationIntroData.loadIntroPages(this);
        }
        catch (Exception e)
        {
            registrationWays = new ArrayList<RegistrationIntroData>();
        }

        int count = registrationWays.size();

        // Only the first page is decoded on the main thread, so the page shown first has its image
        // when the pager appears; the other pages load in the background.
        if (count > 0)
        {
            final RegistrationIntroData rawFirst = registrationWays.get(0);

            if (rawFirst.contentResId > 0)
            {
                rawFirst.icon = getResources().getDrawable(rawFirst.contentResId);
                rawFirst.loaded.set(true);
            }

            for (int i = 1; i < count; i++)
            {
                final RegistrationIntroData unloaded = registrationWays.get(i);

                // Every later page with a non-negative resource id gets a fresh DrawableLoadTask
                // on the shared executor; any earlier task on the same entry is cancelled and
                // replaced first, so only the newest task stays attached.
                if (unloaded.contentResId >= 0)
                {
                    if (unloaded.loadTask != null)
                    {
                        unloaded.loadTask.cancel(false);
                        unloaded.loadTask = null;
                    }

                    unloaded.loadTask = new DrawableLoadTask(unloaded);
                    unloaded.loadTask.executeOnExecutor(
                            ThreadPools.getExecutor(),
                            this,
                            unloaded.contentResId);
                }
            }
        }

        pagerAdapter = new RegistrationIntroAdapter();
        pagerAdapter.setPages(registrationWays);

        pageIndicator = (PageIndicatorView)findViewById(R.id.registration_first_page_indicator);
        if (pageIndicator != null)
        {
            final int pageCount = registrationWays == null ? 1 : registrationWays.size();
            pageIndicator.setPage(0, pageCount);
        }

        viewPager = (ViewPager)findViewById(R.id.registration_first_pager);

        if (viewPager != null)
        {
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOnPageChangeListener(this);

            // Jumps to page 0 without a scroll animation, and only when the adapter has pages.
            if (pagerAdapter != null && pagerAdapter.getCount() > 0)
            {
                viewPager.setCurrentItem(0, false);
            }
        }

        DisplayUtils.setStatusBarColor(this, getResources().getColor(R.color.bg_registration_first));
    }

    @Override
    protected void onDestroy()
    {
        // Tear-down order: stop the background loads and drop the drawables and pending actions,
        // then detach the indicator and pager, then release the adapter, with super.onDestroy
        // last.
        if (registrationWays != null)
        {
            for (RegistrationIntroData h : registrationWays)
            {
                if (h != null)
                {
                    h.cancelLoad();
                    h.icon = null;
                    h.pendingAction = null;
                }
            }

            registrationWays = null;
        }

        if (pageIndicator != null)
        {
            pageIndicator.clearDrawables();
            pageIndicator = null;
        }

        if (viewPager != null)
        {
            viewPager.setOnPageChangeListener(null);
            viewPager.setAdapter(null);
            viewPager = null;
        }

        if (pagerAdapter != null)
        {
            pagerAdapter.release();
        }

        super.onDestroy();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {

        if (keyCode == KeyEvent.KEYCODE_BACK)
        {

            // Back never finishes this screen: a logged-in user goes to the launcher, and anyone
            // else has the whole task moved to the background with this activity kept alive.
            if (LauncherActivity.isLoggedIn())
            {
                startActivity(LauncherActivity.createIntent(this));
            }
            else
            {
                moveTaskToBack(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageSelected(int position)
    {

        if (pageIndicator != null)
        {
            int i;
            // Reads the pager's current item rather than the position argument, and falls back to
            // 0 once onDestroy has cleared the list or pager. The index is 0-based and the
            // description 1-based: the third page gives index 2 and description 3.
            if (registrationWays != null && viewPager != null)
            {
                i = viewPager.getCurrentItem();
            }
            else
            {
                i = 0;
            }

            pageIndicator.setCurrentPageIndex(i);
            pageIndicator.invalidate();
            pageIndicator.updateDescription(i + 1);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }

    /**
     * Returning false leaves long clicks unconsumed.
     */
    @Override
    public boolean onLongClick(View v)
    {
        return false;
    }

    public void onClick(View v)
    {
        final int id = v.getId();

        // A SIM with a non-empty country ISO lets the choice go through at once. With no telephony
        // service or an empty ISO, SelectWayTask runs first with a progress dialog, and the
        // clicked view id goes to RetryWithWayCallback.
        final TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        boolean nonEmpty = (telephonyManager != null ? StringUtils.isNotEmpty(telephonyManager.getSimCountryIso()) : false);
        if (nonEmpty)
        {
            handleWaySelection(id);
        }
        else
        {
            progressDialog = new ProgressDialog(this);
            new SelectWayTask(progressDialog, session, new RetryWithWayCallback(this, id),
                    new SelectWayErrorHandler(this)).executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
        }
    }

    /**
     * Maps the two registration buttons to their first stage: email goes to account input, the
     * other goes to phone number input, and any other id does nothing. Package-private, so other
     * classes in this package can call it.
     */
    final void handleWaySelection(int viewId)
    {
        switch (viewId)
        {
            case R.id.registration_first_create_from_email:
                moveToStage(RegistrationStage.INPUTTING_ACCOUNT);
                break;
            case R.id.registration_first_create_today:
                moveToStage(RegistrationStage.INPUTTING_PHONE_NUMBER);
                break;
        }
    }
}
