/*
 * Base for the detail screens' fragments: it reads the item's clientId and full-view flag from the
 * arguments, restores a saved content DTO into the shared ContentListManager, asks the subclass
 * for a ContentLoader and runs it through the activity's support LoaderManager. Each finished
 * LoaderResult goes to the subclass's deliverResult. Header and footer visibility are changed
 * through KeepDetailActivity's per-clientId DisplayOptions, followed by a button refresh. A
 * subclass that needs setup before loading turns autoLoad off before onCreate and calls
 * startLoader itself.
 */
package com.linecorp.linekeep.ui.detail;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.model.KeepContent;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.ui.DetailConstants;
import com.linecorp.linekeep.util.ContentLoader;
import com.linecorp.linekeep.util.LoaderResult;
import com.linecorp.linekeep.util.ServiceLocator;

import unnamed.KeepSessionManager;

abstract class KeepAbstractDetailFragment<T> extends Fragment implements android.support.v4.app.LoaderManager.LoaderCallbacks<LoaderResult<T>> {
    /**
     * When true, the loader is started as soon as the fragment is created.
     */
    private boolean autoLoad = true;

    /**
     * Hash code of the loader made in onCreate; stays 0 when no loader was created or the content
     * was already deleted.
     */
    private int loaderId;
    /**
     * Replaced in onCreateLoader each time the LoaderManager builds a loader, so it holds the
     * latest one from createLoader.
     */
    private ContentLoader<T> loader;

    private String clientId;
    /**
     * Taken from ServiceLocator in onCreate, so getContent and onSaveInstanceState need onCreate
     * to have run first.
     */
    private ContentListManager contentManager;

    protected final KeepContent getContent() {
        return contentManager.getKeepContent(clientId);
    }

    protected final String getClientId() {
        return clientId;
    }

    protected final void disableAutoLoad() {
        this.autoLoad = false;
    }

    protected final void startLoader() {
        // restartLoader drops any loader with this id and builds a new one through onCreateLoader;
        // forceLoad then starts a load at once.
        getActivity().getSupportLoaderManager().restartLoader(loaderId, null, this).forceLoad();
    }

    protected final void disableHeader() {
        // Only a KeepDetailActivity holds display options; under any other activity the call does
        // nothing.
        if (getActivity() instanceof KeepDetailActivity) {
            DisplayOptions options = ((KeepDetailActivity) getActivity()).getDisplayOptions(clientId);
            // The flag is cleared on the options returned for this clientId, they are passed back
            // with setDisplayOptions, and refreshButtons then redraws the buttons.
            options.showHeader = false;

            // notify me change something !!!
            ((KeepDetailActivity) getActivity()).setDisplayOptions(clientId, options);
            ((KeepDetailActivity) getActivity()).refreshButtons(clientId);
        }
    }

    protected final void disableFooter() {
        if (getActivity() instanceof KeepDetailActivity) {
            DisplayOptions options = ((KeepDetailActivity) getActivity()).getDisplayOptions(clientId);
            options.showFooter = false;

            // notify me change something !!!
            ((KeepDetailActivity) getActivity()).setDisplayOptions(clientId, options);
            ((KeepDetailActivity) getActivity()).refreshButtons(clientId);

        }
    }

    protected final void disableAllFlags() {
        if (getActivity() instanceof KeepDetailActivity) {
            // A new options object with both flags false replaces the current one instead of
            // editing it.
            DisplayOptions options = new DisplayOptions(false, false);

            // notify me change something !!!
            ((KeepDetailActivity) getActivity()).setDisplayOptions(clientId, options);
            ((KeepDetailActivity) getActivity()).refreshButtons(clientId);
        }
    }

    /*
     * The detail screen's buttons: save follows showHeader, share follows showFooter (see
     * KeepDetailActivity.updateButtons). The fragments use these names for the calls above.
     */

    protected final void disableSave() {
        disableHeader();
    }

    protected final void disableShare() {
        disableFooter();
    }

    protected final void disableAllActions() {
        disableAllFlags();
    }

    protected final void disableFlagB() {
        disableHeader();
    }

    protected final void disableFlagC() {
        disableFooter();
    }

    /** Loads the content again; a subclass may redraw from what it already holds instead. */
    public void refreshContent() {
        // A loaderId of 0 means onCreate set up no load (no loader, or deleted content), so
        // nothing is reloaded.
        if (loaderId != 0) {
            startLoader();
        }
    }

    protected static void dismissEndPageMenu() {
        KeepSessionManager.getKeepAccess().sendGaEvent(DetailConstants.KEEP_ENDPAGEMENU_TAG);
    }

    /**
     * These keys must match the ones read back in onCreate(Bundle).
     */
    protected static Bundle newArguments(String clientId, boolean fullView) {
        Bundle args = new Bundle();
        args.putString("clientId", clientId);
        args.putBoolean("fullViewState", fullView);
        return args;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The DTO and its clientId are saved together so onCreate can check that a restored DTO
        // belongs to this item.
        outState.putParcelable("BUNDLE_KEY_CONTENT_DTO", contentManager.getContent(clientId));
        outState.putString("BUNDLE_KEY_CLIENT_ID", clientId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clientId = getArguments().getString("clientId");

        fullView = getArguments().getBoolean("fullViewState");

        contentManager = ServiceLocator.getInstance().get(ContentListManager.class);

        if (savedInstanceState != null) {
            KeepContentDTO keepContentDTO = savedInstanceState.getParcelable("BUNDLE_KEY_CONTENT_DTO");
            String savedClientId = savedInstanceState.getString("BUNDLE_KEY_CLIENT_ID");

            // The saved DTO is put back only when it was saved for the clientId the arguments
            // give; otherwise the store's current content is kept.
            if (keepContentDTO != null && savedClientId != null && clientId.equals(savedClientId)) {
                contentManager.putContent(clientId, keepContentDTO);
            }
        }

        loader = createLoader(getActivity(), clientId);
        KeepContent keepContent = getContent();

        // Loading is set up only when a loader exists and the item is either not in the store yet
        // or not deleted.
        if (loader != null && (keepContent == null || !keepContent.isDeleted())) {
            loaderId = loader.hashCode();

            // With autoLoad off, the id is still recorded, so a later startLoader or
            // refreshContent can run it.
            if (autoLoad) {
                startLoader();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The loader is removed by id only when onCreate(Bundle) created one.
        if (loader != null) {
            getActivity().getSupportLoaderManager().destroyLoader(loaderId);
        }
    }

    /*
     * Loader related
     */

    protected abstract ContentLoader<T> createLoader(Activity activity, String clientId);

    @Override
    public android.support.v4.content.Loader<LoaderResult<T>> onCreateLoader(int id, Bundle args) {
        // Reached from restartLoader in startLoader; a new loader is made on every call, so the id
        // argument is not used.
        loader = createLoader(getActivity(), clientId);
        return loader;
    }

    @Override

    public void onLoaderReset(android.support.v4.content.Loader<LoaderResult<T>> loader) {

        // The loaded data is only passed on in onLoadFinished; nothing is held to drop.

    }


    @Override
    public void onLoadFinished(android.support.v4.content.Loader<LoaderResult<T>> loader, LoaderResult<T> data) {
        // Both the result and the exception are passed on; the subclass checks which one is set.
        deliverResult(data.result, data.exception);
    }

    protected abstract void deliverResult(T data, Exception exception);

    /*
     * ForFragmentVisibility State changed
     */

    public void onShowFragment() {
    }

    public void onHideFragment() {

    }

    public void onVisibilityChanged(boolean isVisible) {
    }

    /*
     * Data bind related
     */

    public boolean acceptsRequest(int requestServiceVersion, int version) {
        // true to allow
        return true;
    }

    /**
     * Set from the "fullViewState" argument in onCreate.
     */
    public boolean fullView = false;
}
