/*
 * Screen that finds nearby users by shaking. A ShakeDetector triggers onShakeDetected, which
 * starts at most one ShakeManager search at a time, guarded by requestPending. Results come back
 * through resultListener and ShakeSearchCallback to fill listPanel and footerView. A new shake is
 * accepted only after requestPending is cleared, which showResults, resetShake and onBackPressed
 * do. A pause while finishing stops the searcher and closes the ShakeManager session, and each
 * shown dialog is kept in dialog so onResume can dismiss it.
 */
package jp.quatenex.line.androig.activity.shake;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.customview.friend.FriendRowView;
import jp.quatenex.line.androig.util.ErrorDialogs;
import jp.quatenex.line.androig.util.PermissionUtils;
import jp.quatenex.line.androig.util.ShakeDetector;

@GAScreenTracking(screenName="addfriends_shakeit")
public class ShakeActivity extends BaseActivity
{
    private Dialog dialog;
    ShakeFooterView footerView;
    Handler handler;
    ShakeListPanel listPanel;
    /**
     * Set to true by compareAndSet when a shake starts a search, so shakes that arrive during that
     * search are ignored until it is cleared.
     */
    private AtomicBoolean requestPending;
    ShakeResultListener resultListener;
    private ShakeDetector shakeDetector;

    public ShakeActivity()
    {
        requestPending = new AtomicBoolean(false);
        resultListener = new ShakeEventListener(this);
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(2130904011);
        // Created on the thread running onCreate; ShakeEventListener posts its UI updates through
        // this handler.
        handler = new Handler();
        shakeDetector = new ShakeDetector(this);
        shakeDetector.setListener(new ShakeDetectedListener(this));
        findViewById(2131693153).setOnClickListener(new CloseButtonClickListener(this));
        findViewById(2131693155).setOnClickListener(new TitleMaskClickListener(this));
        Object obj = findViewById(2131693148);
        footerView = new ShakeFooterView(((View) (obj)));
        obj = findViewById(2131693149);
        listPanel = new ShakeListPanel(this, ((View) (obj)));
        listPanel.callback = new ListPanelCallback(this);
        ThemeManager.getInstance().applyThemesToView(((View) (obj)), new ThemeElement[] {
            ThemeElement.VIEW_COMMON, ThemeElement.BOTTOM_BUTTON_COMMON, ThemeElement.FRIENDLIST_COMMON
        });
        findViewById(2131693157).setOnClickListener(new RescanClickListener(this));
        findViewById(2131693156).setOnClickListener(new ShakeAddFriendClickListener(this));
    }

    final void onShakeDetected()
    {
        // Only one search may run at a time
        if (PermissionUtils.hasRequiredPermissions(this) && requestPending.compareAndSet(false, true))
        {
            showLoading();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        boolean flag;
        // flag is true when ShakeManager still holds a session.
        if (ShakeManager.getInstance().session != null)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        if (flag)
        {
            // Detection resumes only if the footer is ready and no result is on screen, so a stray
            // shake cannot replace a shown result.
            if (footerView.isReady() && !footerView.isResultShown())
            {
                shakeDetector.start();
            }
        } else
        {
            // Without a session, any open dialog is dismissed. An IllegalArgumentException from
            // dismiss is swallowed, and the field is cleared either way; then the manager is reset
            // and the idle view restored.
            if (dialog != null)
            {
                try
                {
                    if (dialog.isShowing())
                    {
                        dialog.dismiss();
                    }
                }
                catch (IllegalArgumentException illegalargumentexception) { }
                finally
                {
                    dialog = null;
                }
            }
            ShakeManager.getInstance().reset();
            showResults();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        shakeDetector.stop();
        // The searcher and session are torn down only when the activity is really finishing, not
        // on every pause.
        if (isFinishing())
        {
            ShakeManager shakemanager = ShakeManager.getInstance();
            shakemanager.searcher.stop();
            if (shakemanager.session != null)
            {
                shakemanager.closeSession();
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Clears thumbnails of the friend rows, visiting only the list's current child views.
        if (listPanel != null)
        {
            ShakeListPanel shakelistpanel = listPanel;
            for (int i = 0; i < shakelistpanel.listView.getChildCount(); i++)
            {
                View view = shakelistpanel.listView.getChildAt(i);
                if (view != null && (view instanceof FriendRowView))
                {
                    ((FriendRowView) (view)).clearThumbnail();
                }
            }

        }
    }

    final void showLoading()
    {
        // Stopping the detector first keeps further shakes from reaching onShakeDetected while
        // this search runs.
        shakeDetector.stop();
        ShakeListPanel panel = listPanel;
        if (panel.adapter != null)
        {
            panel.adapter.clear();
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the panel footer is shown but disabled while
        // the title is hidden.
        panel.footerView.setVisibility(0);
        panel.titleView.setVisibility(8);
        panel.footerView.setEnabled(false);
        footerView.showSearching();
        ShakeManager.getInstance().search(new ShakeSearchCallback(this));
    }

    /**
     * Clears the pending flag, hides the panel and resets the footer before listening for shakes
     * again.
     */
    final void showResults()
    {
        requestPending.set(false);
        listPanel.hide();
        footerView.reset();
        shakeDetector.start();
    }

    /**
     * Unlike showResults, this leaves the list panel as it is and only ends the searching state in
     * the footer.
     */
    final void resetShake()
    {
        requestPending.set(false);
        footerView.stopSearching();
        shakeDetector.start();
    }

    final void showErrorDialog(Throwable throwable, boolean flag)
    {
        // The flag is handed to ShakeDialogClickListener; each shown dialog replaces the one
        // stored in dialog.
        dialog = ErrorDialogs.show(context, throwable, new ShakeDialogClickListener(this, flag));
    }

    final void showConfirmDialog()
    {
        Resources resources = getResources();
        dialog = DialogUtils.show(context, null, resources.getString(2131169055), Integer.valueOf(2131169058), new ConfirmDialogPositiveListener(this), Integer.valueOf(2131169057), new ConfirmDialogNegativeListener(this), false);
    }

    final void showSecondDialog()
    {
        Resources resources = getResources();
        dialog = DialogUtils.show(context, null, resources.getString(2131169061), Integer.valueOf(2131169060), new SecondDialogPositiveListener(this), Integer.valueOf(2131169059), new SecondDialogNegativeListener(this), false);
    }

    final void showNotFoundDialog()
    {
        Resources resources = getResources();
        dialog = DialogUtils.show(context, null, resources.getString(2131169056), Integer.valueOf(2131166507), new NotFoundDialogListener(this), null, null, false);
    }

    @Override
    public void onBackPressed()
    {
        // Any running search is cancelled first. Back then returns to the idle shake view when the
        // panel is not empty and was loaded or shows a result; otherwise it leaves the screen.
        requestPending.set(false);
        ShakeManager.getInstance().cancelSearch();
        if (!listPanel.isEmpty() && (listPanel.isLoaded() || footerView.isResultShown()))
        {
            showResults();
        } else
        {
            super.onBackPressed();
        }
    }
}
