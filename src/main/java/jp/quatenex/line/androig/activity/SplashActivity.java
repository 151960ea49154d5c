/*
 * Startup screen that decides between a quick relaunch and a full splash. If it was only brought
 * to the front, it finishes. If a main screen was already launched in this process and no passcode
 * lock is set, it either goes straight on (restart extra) or shows an intro layout and posts
 * SplashStartRunnable after 200 ms. Otherwise it shows the splash with a themed or seasonal
 * background and a sized logo, and marks needsLoad so that onResume starts DbUpgradeTask on the
 * background executor. launchMainScreen picks the next screen, finishes this one and logs splash
 * time when the task was used, and onDestroy hides the progress dialog and cancels a pending task.
 */
package jp.quatenex.line.androig.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.main.GnbItemView;
import jp.quatenex.line.androig.activity.main.HeaderTab;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.registration.LauncherActivity;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.CommonBaseActivity;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AccountSession;
import unnamed.AnalyticsTracker;
import unnamed.AppVersionStore;
import unnamed.CallHistoryHelper;
import unnamed.DisplayUtils;
import unnamed.NeloLogger;
import unnamed.PassCodeManager;
import unnamed.PerfLogger;
import unnamed.PerfParam;
import unnamed.ServerConfig;
import unnamed.StartupPhase;
import unnamed.StartupTracer;
import unnamed.ViewRecycler;

@GAScreenTracking(autoTracking = false)
public final class SplashActivity extends CommonBaseActivity
{
    private ProgressDialog progressDialog;
    /**
     * Non-null only while the upgrade task started from onResume is pending. launchMainScreen
     * reads it and then clears it.
     */
    private DbUpgradeTask loadTask;
    private long startTime;

    /**
     * Set only on the full-splash path, so the upgrade task starts once per creation.
     */
    private boolean needsLoad = false;
    static boolean splashShown = false;

    /**
     * Static, so it lasts for the process. It is set only when launchMainScreen sends a
     * registered, initialized account to the main flow.
     */
    private static boolean mainActivityLaunched = false;

    /**
     * Reports that the database upgrade at startup failed before the splash could be shown, as an
     * analytics event (category "splash", action "upgrade_failed").
     */
    static void reportUpgradeFailure()
    {
        // The three trailing arguments are passed as null.
        AnalyticsTracker.getInstance().sendEvent("splash", "upgrade_failed", null, null, null);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState)
    {
        // Marked before anything else so startup timing includes super.onCreate.
        StartupTracer.getInstance().mark(StartupPhase.AppStart);
        this.startTime = System.currentTimeMillis();

        super.foregroundTracking = false;
        super.onCreate(savedInstanceState);
        final Intent intent = this.getIntent();
        // A launch that only brought an existing task to the front finishes at once, without
        // counting or layout.
        if (0 != (intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)) {
            // 既存のタスクが前面に出されただけの場合は終了する
            finish();
            return;
        }
        ApplicationHolder.getApplication().resetCounter();

        // The fast path is taken only when the main screen was launched earlier in this process
        // and no passcode lock is set. In every other case the full splash runs.
        if (mainActivityLaunched && !PassCodeManager.isPassLockSet()) {
            Intent i = getIntent();
            // A relaunch flagged with RESTART_FROM_LINE skips both the intro and the splash.
            if (i != null && i.getBooleanExtra("RESTART_FROM_LINE", false)) {
                launchMainScreen();
            } else {
                setContentView(R.layout.intro_activity);
                Header header = (Header)findViewById(R.id.intro_header);
                ThemeManager.getInstance().applyThemesToActivity(this,
                        ThemeElement.MAIN_VIEW_COMMON,
                        ThemeElement.MAIN_TAB_BAR);
                header.setTitle(R.string.app_name);
                LinearLayout gnbLayout = (LinearLayout)findViewById(R.id.intro_layout_gnb);

                CallHistoryHelper.resetFeatureCache();
                // Adds one GnbItemView per HeaderTab, each with weight 1, so the tabs share the
                // bar equally.
                for (HeaderTab item : HeaderTab.getAll()) {
                    GnbItemView gnbItemView = new GnbItemView(this, item);
                    gnbLayout.addView(gnbItemView, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
                }

                Handler handler = new Handler();
                // The runnable continues the flow 200 ms later, after the intro layout has been
                // set.
                handler.postDelayed(new SplashStartRunnable(this), 200);
            }
        } else {
            final LayoutInflater inflater = getLayoutInflater();
            final View view = inflater.inflate(R.layout.splash_activity, null);
            this.setContentView(view);

            NeloLogger.logTrace();

            final ImageView imageViewBg = (ImageView) findViewById(R.id.splash_background);
            if (null != imageViewBg) {
                try {
                    // A false return means no splash theme was applied, so the default logo and an
                    // optional seasonal background are used. All errors here are swallowed so the
                    // splash still appears.
                    if (!ThemeManager.getInstance().applyThemeToActivity(this,
                            ThemeElement.SPLASH)) {
                        ((ImageView) findViewById(R.id.splash_logo))
                                .setImageResource(R.drawable.splash_logo);
                        imageViewBg.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        final ImageView imageViewSeasonalBg = (ImageView) findViewById(R.id.splash_seasonal_background);
                        // The seasonal image stays hidden unless applyBackground reports that it
                        // set one.
                        imageViewSeasonalBg.setVisibility(View.GONE);
                        try {
                            if (SeasonalSplashManager.getInstance(
                                    this.getApplicationContext())
                                    .applyBackground(imageViewSeasonalBg)) {
                                imageViewSeasonalBg
                                        .setScaleType(ImageView.ScaleType.CENTER_CROP);
                                imageViewSeasonalBg.setVisibility(View.VISIBLE);
                            }
                        } catch (Throwable e) {
                        }
                    }
                } catch (OutOfMemoryError e) {
                } catch (Error e) {
                } catch (Exception e) {
                }
            }

            // 背景のレイアウト調整

            ImageView splashlogo = (ImageView) findViewById(R.id.splash_logo);
            splashlogo.setScaleType(ImageView.ScaleType.FIT_XY);

            View topSpace = findViewById(R.id.splash_background_top);
            LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) topSpace.getLayoutParams();
            View bottomSpace = findViewById(R.id.splash_background_bottom);
            LinearLayout.LayoutParams bottomParams = (LinearLayout.LayoutParams) bottomSpace.getLayoutParams();

            // Logo size is scaled to the shorter screen side. On 1920x1080 landscape, scale is
            // 1080 * 0.67 / 482, about 1.50, giving a logo of about 723x692, with top and bottom
            // spacers weighted 2:3. In portrait the divisor is logoHeight and the weights are 3:4,
            // and a square screen uses 0.75 of its width and weights 1:1.
            final float logoWidth = 482;
            final float logoHeight = 461;
            final int displaywidth = DisplayUtils.getDisplayWidth();
            final int displayHeight = DisplayUtils.getDisplayHeight();
            float scale;
            if (displayHeight < displaywidth) {
                scale = (float) (displayHeight * 0.67 / logoWidth);
                topParams.weight = 2;
                bottomParams.weight = 3;
            } else if (displayHeight > displaywidth) {
                scale = (float) (displaywidth * 0.67 / logoHeight);
                topParams.weight = 3;
                bottomParams.weight = 4;
            } else {
                scale = (float) (displaywidth * 0.75 / logoWidth);
                topParams.weight = 1;
                bottomParams.weight = 1;
            }
            LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(
                    (int) (logoWidth * scale), (int) (logoHeight * scale));
            logoParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            // Weight 0 keeps the logo at its computed size while the two spacers split the
            // remaining height by their weights.
            logoParams.weight = 0;
            splashlogo.setLayoutParams(logoParams);
            topSpace.setLayoutParams(topParams);
            bottomSpace.setLayoutParams(bottomParams);

            needsLoad = true;
            AnalyticsTracker.getInstance().trackScreen("splash");
        }
    }

    @Override
    protected final void onResume()
    {
        super.onResume();
        // Cleared before the task starts, so later resumes of the same instance do not start it
        // again.
        if (this.needsLoad) {
            this.needsLoad = false;
            this.loadTask = new DbUpgradeTask(this);
            this.loadTask.executeOnExecutor(ThreadPools.getBackgroundExecutor(), new Void[0]);
        }
    }

    @Override
    protected final void onDestroy()
    {
        super.onDestroy();

        // Dismissed before the task is cancelled, so the dialog does not outlive the destroyed
        // window.
        hideProgress();

        if (this.loadTask != null) {
            if (!this.loadTask.isCancelled()) {
                // cancel(true) also interrupts the running task. The reference is dropped either
                // way.
                this.loadTask.cancel(true);
            }
            this.loadTask = null;
        }

        // The decor view is recycled last, after the dialog and the task are gone.
        ViewRecycler.recycle(this.getWindow().getDecorView(), 0, 20);
    }

    final void showProgress()
    {
        // Reuses one non-cancelable dialog. Exceptions from showing, such as on a window that is
        // gone, are swallowed.
        try {
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(this);
                this.progressDialog.setMessage(this.getString(R.string.progress));
                this.progressDialog.setCancelable(false);
            }
            this.progressDialog.show();
        } catch (Exception e) {
        }
    }

    final void hideProgress()
    {
        if (this.progressDialog != null) {
            try {
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
            } catch (Exception e) {
            } finally {
                // Nulled in finally, so the next showProgress builds a fresh dialog even if
                // dismiss threw.
                this.progressDialog = null;
            }
        }
    }

    final void launchMainScreen()
    {
        LineApplication application = null;
        // True only on the full-splash path where onResume created the task. Clearing the field
        // also stops onDestroy from cancelling it once the screen moves on.
        final boolean upgradeTaskPerformed = this.loadTask != null;
        this.loadTask = null;
        try {
            application = ApplicationHolder.getApplication();
        } catch (Exception e) {
        }
        if (application != null) {
            // The application is looked up defensively, and the flag is reset only when the lookup
            // succeeds.
            application.setForegroundFlag(false);
        }
        Intent intent;
        // An unfinished registration or an uninitialized session goes to the launcher, and
        // mainActivityLaunched stays false, so the next start shows the full splash again.
        if (!AppVersionStore.isRegistrationCompleted() || !AccountSession.getInstance().isInitialized()) {
            intent = LauncherActivity.createIntent(this);
        }
        else {
            // A launch intent from the server config's handler takes priority over the plain main
            // screen.
            final Intent linkIntent = ServerConfig.getInstance().getLaunchHandler().createIntent(this);
            if(linkIntent != null) {
                intent = linkIntent;
            } else {
                intent = new Intent(this, MainActivity.class);
            }
            mainActivityLaunched = true;
        }
        // CLEAR_TOP removes screens above an existing instance of the target, so the next screen
        // is not stacked on stale ones.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        this.finish();
        // The fade transition is set right after finish so that it applies to this switch.
        this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        jp.quatenex.line.androig.util.LaunchMonitor.INSTANCE.onSplashFinished();

        // Elapsed time is measured from startTime in onCreate and recorded only when the upgrade
        // task was used, so fast-path launches are not logged.
        if (upgradeTaskPerformed) {
            long endTime = System.currentTimeMillis();
            long time = endTime - startTime;
            PerfLogger.logElapsedTime(PerfParam.Api_Event_Performance_Splash, time);
            ApplicationHolder.getApplication().markLaunchStart();
        }
    }

}
