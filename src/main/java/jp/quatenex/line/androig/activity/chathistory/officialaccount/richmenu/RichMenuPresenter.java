/*
 * Drives the rich menu panel in a chat. It inflates RichMenuView from a ViewStub on first use,
 * holds the RichMenuLayout built from JSON, and switches the view between loading, error, image
 * and button states. updateView is the hub: with no layout content it starts a background load
 * task, with buttons it builds the grid, and with a background it loads the image through the
 * image loader with RichMenuImageCallback. applyRichMenuJson parses JSON into the layout and then
 * calls updateView. Taps arrive through handleTouch or handleItem and resolve to a SceneAction,
 * which handleAction carries out and logs.
 */
package jp.quatenex.line.androig.activity.chathistory.officialaccount.richmenu;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.list.msg.RichMenuItem;
import jp.quatenex.line.androig.activity.chathistory.messageinput.ChatInputView;
import jp.quatenex.line.androig.model.ActionType;
import jp.quatenex.line.androig.model.ParamKey;
import jp.quatenex.line.androig.model.SceneAction;
import jp.quatenex.line.androig.util.ThreadPools;

import org.json.JSONException;

import unnamed.AbstractImageLoader;
import jp.quatenex.line.androig.util.BackgroundTask;
import unnamed.BuddyDetailDao;
import unnamed.BuddyDetailDto;
import unnamed.Contact2;
import unnamed.RichMenuLogger;

public final class RichMenuPresenter
{
    private final Context context;

    /**
     * Holds the stub until updateView inflates it, and is null afterwards.
     */
    private ViewStub viewStub;

    /**
     * Null until updateView inflates the stub, so most methods check it before use.
     */
    RichMenuView richMenuView;

    /**
     * Null means no layout yet, which makes setVisible rebuild; after a failed parse it holds an
     * empty RichMenuLayout, which stops those rebuilds.
     */
    RichMenuLayout layout;

    int selectedIndex;

    /** Button images loaded since the last rebuild; the loading mark goes when all are in. */
    int loadedCount;

    private final AbstractImageLoader imageLoader;

    // chatinput
    final ChatInputView chatInputView;

    /**
     * Used for the logged revision and mid and for clearing the stored JSON after a failed parse;
     * may be null.
     */
    BuddyDetailDto buddyDetail;

    public RichMenuPresenter(final Context context, final ViewStub viewStub, final AbstractImageLoader imageLoader,
            final ChatInputView chatInputView)
    {
        this.context = context;
        this.viewStub = viewStub;
        this.imageLoader = imageLoader;
        this.chatInputView = chatInputView;
    }

    /**
     * リッチメッセージの表示.
     * 
     * @param visible
     */
    public final void setVisible(final boolean visible)
    {
        // Becoming visible with no view or no layout runs updateView, which may inflate the view
        // and start loading; hiding only changes visibility.
        if (visible) {
            if (richMenuView == null || layout == null) {
                // regenerate.
                updateView();
            }
        }
        if (richMenuView != null) {
            richMenuView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * チェック処理のタスクを作成.
     * 
     * @return task.
     */
    public final BackgroundTask<Void, Void> createCheckTask()
    {
        // Each call builds a new task bound to this presenter.
        return new RichMenuCheckTask(this, (byte) 0);
    }

    /** The menu's view exists, so it can be loaded and shown. */
    final boolean isReady()
    {
        return richMenuView != null;
    }

    public final boolean isVisible()
    {
        return (richMenuView != null && richMenuView.getVisibility() == View.VISIBLE);
    }

    final void loadAsync()
    {
        if (richMenuView != null) {
            richMenuView.showLoading();
        }
        // The loading state is shown before the task starts on the background executor.
        new RichMenuLoadTask(this, (byte) 0).executeOnExecutor(ThreadPools.getBackgroundExecutor(), new Void[0]);
    }

    final void showError()
    {
        if (richMenuView != null) {
            richMenuView.showError();
        }
    }

    final void updateView()
    { // instantiate.
        if (richMenuView == null && viewStub != null) {
            final View viewInflated = viewStub.inflate();
            final View v = viewInflated.findViewById(R.id.rich_menu_view);
            richMenuView = (RichMenuView) v;
            richMenuView.setViewController(this);
            richMenuView.setVisibility(View.GONE);
            // A ViewStub can be inflated only once, so dropping it prevents a second inflate.
            viewStub = null;
        }

        final boolean hasImage = layout != null && layout.getListener() != null;
        final boolean hasButtons = layout != null && !layout.getButtons().isEmpty();

        // Reset on every rebuild so the count of loaded button images starts from zero.
        selectedIndex = 0;
        loadedCount = 0;

        // With neither kind of content the menu is fetched in the background; if a layout had
        // both, the buttons win.
        if (!(hasButtons || hasImage)) {
            loadAsync();
        } else if (hasButtons) {
            richMenuView.setIconAndTitle(layout.currentIndex, layout.getButtons());
        } else {
            final RichMenuImageResource resource = new RichMenuImageResource(layout);
            try {
                // Running out of memory while starting the image load shows the error view instead
                // of crashing.
                imageLoader.loadResource(richMenuView.getIconView(), resource, new RichMenuImageCallback(this, (byte) 0));
            } catch (OutOfMemoryError e_oom) {
                showError();
            }
        }
    }

    /**
     * ターゲットをタッチしたときの処理.
     * 
     * @param action
     */
    private void handleAction(final SceneAction action)
    {
        // A null action, or one missing its type or params, does nothing and is not logged.
        if (action == null || action.type == null || action.params == null) {
            return;
        }
        final ParamKey paramKey = (action.type != null) ? action.type.getDefaultParam() : null;
        // The value is the action type's default parameter: the text for SEND_MESSAGE and the URL
        // for WEB, as the calls below use it.
        final String value = paramKey != null ? action.params.get(paramKey) : null;
        if (action.type != null && value != null) {
            // Sending a message keeps the menu open; every other type closes it first, and only
            // WEB and APP then do more.
            if (ActionType.SEND_MESSAGE.equals(action.type)) {
                chatInputView.sendText(value);
            } else {
                // 入力画面を閉じる.
                chatInputView.showRichMenu(false);

                if (ActionType.WEB.equals(action.type)) {
                    RichMenuItem.openUrl(context, value);
                } else if (ActionType.APP.equals(action.type)) {
                    RichMenuItem.openAppOrInstall(context, action.params);
                }
            }
        }
        // log the action.
        final long revision = (buddyDetail != null) ? buddyDetail.richMenuRevision : -1;
        final String mid = (buddyDetail != null) ? buddyDetail.mid : null;
        RichMenuLogger.logAction(value, revision, action.type, mid);
    }

    /**
     * touch event handle.
     * 
     * @param x
     * @param y
     */
    public final void handleTouch(final float x, final float y)
    {
        // No layout gives a null action, which handleAction ignores.
        final SceneAction action = (this.layout != null) ? this.layout.getItemAt(x, y) : null;
        handleAction(action);
    }

    /**
     * IconView touch event handle.
     * 
     * @param position
     */
    public final void handleItem(final int position)
    {
        final SceneAction action = (this.layout != null) ? this.layout.getItem(position) : null;
        handleAction(action);
    }

    /**
     * image load.
     * 
     * @param url
     * @param imageView
     */
    final void loadImage(final String url, final ImageView imageView)
    {
        // Each button image gets its own RichMenuImageListener tied to this presenter.
        imageLoader.loadUrl(imageView, url, new RichMenuImageListener(this, (byte) 0));
    }

    /**
     * Reflesh this view.
     */
    public final void refresh()
    {
        // Shows loading and fetches again whatever the current layout is.
        loadAsync();
    }

    /**
     * Builds the layout from the rich menu JSON and shows it; shows the error view when that fails.
     */
    static void applyRichMenuJson(final RichMenuPresenter presenter, final String json)
    {
        // Null JSON leaves the layout and the view untouched.
        if (json == null) {
            return;
        }
        // Cleared first so that any failure below leaves layout null and reaches the error branch.
        presenter.layout = null;
        try {
            final RichMenuDefinition definition = RichMenuDefinition.parse(json);
            if (definition != null) {
                // Needs richMenuView to exist already, since its current pixel size scales the
                // layout.
                presenter.layout = definition.createLayout(presenter.richMenuView.getWidth(),
                    presenter.richMenuView.getHeight());
                presenter.updateView();
            }
        } catch (OutOfMemoryError | JSONException e) {
            // handled below as a missing layout.
        }
        // After any failure, an empty layout is set so setVisible won't rebuild, the buddy's
        // stored JSON is set to null, and the error view with its retry button is shown.
        if (presenter.layout == null) {
            presenter.layout = new RichMenuLayout();
            if (presenter.buddyDetail != null) {
                BuddyDetailDao.setRichMenuJson(presenter.buddyDetail.mid, null);
            }
            presenter.showError();
        }
    }

    static RichMenuLayout clearLayout(final RichMenuPresenter presenter)
    {
        // Always returns null, so a caller can assign the result while clearing.
        presenter.layout = null;
        return null;
    }

    static BuddyDetailDto findCurrentBuddyDetail()
    {
        final Contact2 partner = ChatHistoryContext.getPartner();
        // Only a partner who is a buddy has details; any other partner, or none, gives null.
        return (partner != null && partner.isBuddy()) ? BuddyDetailDao.getBuddyDetail(partner.getMid()) : null;
    }
}
