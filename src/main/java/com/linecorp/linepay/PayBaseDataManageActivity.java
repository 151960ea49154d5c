package com.linecorp.linepay;

import android.os.Bundle;
import android.view.View;

import com.linecorp.linepay.util.BindableState;
import com.linecorp.linepay.util.FieldStateBinder;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.CategoryRef;
import unnamed.DataBundle;
import unnamed.PayListType;

/**
 * A pay screen that needs account data before it can show anything. Its fields annotated with
 * BoundField are filled from the cached values first; what is still missing is fetched on a
 * background thread together with the screen's own ActivityCallback work, while the loading view
 * shows. Afterwards the fields are filled, the callback's main-thread half runs and the screen
 * gets onDataReady. A failure shows the error view, whose button loads again.
 */
public abstract class PayBaseDataManageActivity extends PayBaseFragmentActivity implements BindableState
{
    private static final ExecutorService LOADER = Executors.newCachedThreadPool();

    /** Load again every time the screen resumes after the first load. */
    protected boolean reloadOnResume;

    private FieldStateBinder binder;
    private boolean loading;
    private boolean loadedOnce;
    private boolean loadStarted;
    private int loadGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binder = new FieldStateBinder(this, PayBaseDataManageActivity.class, this);
        binder.applyDefaultValues();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        if (!loadStarted) {
            startDataLoading();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (reloadOnResume && loadedOnce && !loading) {
            binder.clearFields();
            startDataLoading();
        }
    }

    @Override
    protected void onDestroy()
    {
        // results of a load still running are dropped
        loadGeneration++;
        super.onDestroy();
    }

    public final boolean isLoading()
    {
        return loading;
    }

    /** Forgets the loaded data, so the next load fetches every part again. */
    public final void resetContent()
    {
        binder.clearFields();
    }

    /** Starts a load unless one is running. */
    protected final void startDataLoading()
    {
        if (loading) {
            return;
        }
        loadStarted = true;
        loading = true;
        final int generation = ++loadGeneration;
        final ActivityCallback callback = createCallback();
        // isAllFieldsSet is true while a bound field is still unassigned
        final DataBundle bundle = binder.isAllFieldsSet() ? binder.saveToBundle() : new DataBundle();
        showLoadingView();
        onLoadStarted();
        LOADER.execute(new Runnable()
        {
            public void run()
            {
                Throwable error = null;
                try {
                    bundle.fetch();
                    if (callback != null) {
                        callback.load(bundle);
                    }
                } catch (Throwable t) {
                    error = t;
                }
                final Throwable result = error;
                handler.post(new Runnable()
                {
                    public void run()
                    {
                        finishLoading(generation, bundle, callback, result);
                    }
                });
            }
        });
    }

    final void finishLoading(int generation, DataBundle bundle, ActivityCallback callback, Throwable error)
    {
        if (generation != loadGeneration || isActivityFinished()) {
            return;
        }
        loading = false;
        if (error != null) {
            onLoadError(error);
            return;
        }
        bundle.apply();
        binder.restoreFromBundle(bundle);
        if (callback != null) {
            callback.apply();
        }
        loadedOnce = true;
        hideLoadingView();
        onDataReady();
    }

    /** The screen's own work for a load; null when the bound fields are all it needs. */
    protected ActivityCallback createCallback()
    {
        return createDataLoader();
    }

    protected ActivityCallback createDataLoader()
    {
        return createPresenter();
    }

    protected ActivityCallback createPresenter()
    {
        return null;
    }

    public void onLoadStarted()
    {
    }

    public void onLoadError(Throwable error)
    {
        showErrorView(error);
    }

    /** The error view's button loads again. */
    @Override
    protected void performOnErrorButtonClick(View view)
    {
        startDataLoading();
    }

    /**
     * The data is there. Screens override one of the names below and call super first.
     */
    protected void onDataReady()
    {
        onDataLoaded();
    }

    protected void onDataLoaded()
    {
        bindViews();
    }

    protected void bindViews()
    {
        showRequirement();
    }

    protected void showRequirement()
    {
        showAuthOptions();
    }

    protected void showAuthOptions()
    {
        setupAgreements();
    }

    protected void setupAgreements()
    {
        setupFragments();
    }

    protected void setupFragments()
    {
        applyVisibility();
    }

    protected void applyVisibility()
    {
    }

    /** Server notices for the screen's categories. */
    protected void handleNotices(ArrayList<CategoryRef> categories)
    {
    }

    /** A pay list action (open, add, remove) on the card with cardId. */
    public void handlePayListRequest(PayListType action, String cardId)
    {
    }

    public void openCardRegistration()
    {
    }
}
