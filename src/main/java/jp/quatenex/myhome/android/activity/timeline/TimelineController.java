/*
 * Runs the timeline screen. The constructor builds the pull-to-refresh list, its adapter and
 * helpers, and registers two event bus subscribers. Three background tasks load posts:
 * InitialLoadTask from the cache, RefreshTask from the network and LoadMoreTask for older pages.
 * Each reports back by writing this controller's package fields and calling updateListView. The
 * lifecycle entry points are refreshTimeline, pauseTimeline, resumeTimeline and destroyTimeline.
 * The first refreshTimeline loads from the cache once; later calls either start a refresh or patch
 * the list already shown. postCount remembers the size last loaded or saved, so a size change can
 * be written back to the cache.
 */
package jp.quatenex.myhome.android.activity.timeline;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.quatenex.grouphome.android.view.post.TimelineFooterView;
import jp.quatenex.grouphome.android.view.util.CompositeRecyclerListener;
import jp.quatenex.grouphome.android.view.util.CompositeScrollListener;
import jp.quatenex.grouphome.android.view.util.SpamRecyclerListener;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.NewsSection;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostHeaderList;
import jp.quatenex.myhome.android.view.WriteMenuPopup;

import unnamed.AdVideoScrollController;
import unnamed.AlertDialogBuilder;
import unnamed.AppContext;
import unnamed.CancellableRequest;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.HomeImageLoader;
import unnamed.ListViewAutoScroller;
import unnamed.MyHomeManager;
import unnamed.PostActionEventSubscriber;
import unnamed.PostListManager;
import unnamed.PostNavigator;
import unnamed.PostValidator;
import unnamed.PostViewCallbacks;
import unnamed.TaskUtils;
import unnamed.TimelineCache;
import unnamed.TimelineStatus;
import unnamed.ToastHelper;

/**
 * Controls the timeline list: loading, refreshing and paging of posts.
 */
public final class TimelineController {
	final Activity activity;
	private final ViewGroup rootView;

	PostNavigator actionHandler;
	ImageRequestListener popupHelper;
	private PostActionEventSubscriber eventListener;
	/**
	 * The ListView's adapter, set in the constructor; its postManager holds the posts that every
	 * task reads and edits.
	 */
	KeyboardListener adapter;
	PullToRefreshListView pullToRefreshList;
	EffectRenderer pullHeader;
	private ListViewAutoScroller listHelper;
	AdVideoScrollController recyclerHelper;
	TimelineExtraInfoView extraInfoView;
	private TimelineFooterView footerView;
	private WriteMenuPopup popupMenu;

	CancellableRequest<Boolean> featureFlag;

	/**
	 * Bound to the thread that creates the controller; used for cleanupRunnable, scrollCheck and
	 * PostLoadRunnable.
	 */
	final Handler uiHandler = new Handler();
	private final ToastHelper likeStore = new ToastHelper();
	/**
	 * A new one is made on every pauseTimeline; refreshTimeline and destroyTimeline remove any
	 * that is still pending.
	 */
	private CleanupRunnable cleanupRunnable;
	final HomeImageLoader postCache = new HomeImageLoader();
	/**
	 * One shared instance, so every updateListView posts the same runnable.
	 */
	private final ScrollCheckRunnable scrollCheck = new ScrollCheckRunnable(this);
	private final WriteClickListener writeButtonListener = new WriteClickListener(this);
	/**
	 * True from refreshTimeline until pauseTimeline; restoreListState restarts the auto-scroller
	 * only while it is set.
	 */
	private boolean loading = false;
	/**
	 * True until the first refreshTimeline, so the cached load runs only on that first call.
	 */
	private boolean initialized = true;
	private AsyncTask<Void, Void, Void> loadTask;
	/* package */boolean dataLoaded = false;
	/* package */ AsyncTask<Void, Void, Void> refreshTask;
	private AsyncTask<Void, Void, Void> loadMoreTask;
	/**
	 * -1 means nothing has been counted yet, and resumeTimeline skips its cache check while it
	 * holds -1. It is volatile because the background steps of InitialLoadTask and RefreshTask
	 * write it off the UI thread.
	 */
	volatile int postCount = -1;
	/**
	 * Set when an activity result arrives and cleared on pause; while it is set, refreshTimeline
	 * skips reapplying posts from DetailInfoItem.
	 */
	private boolean resultPending = false;

	/**
	 * The root view must contain pulltorefresh_header, pulltorefresh_list and extra_info_view. The
	 * list starts as GONE and is handed to extraInfoView as its contents view.
	 */
	public TimelineController(Activity activity, ViewGroup view) {
		this.activity = activity;
		this.rootView = view;
		adapter = new KeyboardListener(this, activity, postCache);
		popupMenu = new WriteMenuPopup(activity,
				new ItemActionListener(this));
		pullHeader = new EffectRenderer(this, (ViewGroup) rootView.findViewById(R.id.pulltorefresh_header));
		actionHandler = new PostNavigator(activity,
				PostShareType.TIMELINE, new PostNavigatorListener(this), null);
		popupHelper = new ImageRequestListener(this, new GroupHomeNavigator(this));
		eventListener = new PostActionEventSubscriber(adapter);
		pullToRefreshList = (PullToRefreshListView) rootView.findViewById(R.id.pulltorefresh_list);
		pullToRefreshList.setMode(com.handmark.pulltorefresh.library.Mode.PULL_DOWN_TO_REFRESH);
		pullToRefreshList.setShowIndicator(false);
		((ListView) pullToRefreshList.getRefreshableView()).setAdapter(adapter);
		pullToRefreshList.setVisibility(View.GONE);

		// One object serves as the refresh, header-reset and pull-distance listener.
		RefreshListener refreshListener = new RefreshListener(this);
		pullToRefreshList.setOnRefreshListener(refreshListener);
		pullToRefreshList.setOnResetHeaderListener(refreshListener);
		pullToRefreshList.getHeaderLayout().setOnPullYListener(refreshListener);
		listHelper = new ListViewAutoScroller((ListView) pullToRefreshList.getRefreshableView());
		// recyclerHelper is fed both recycled rows and scroll events through the composite
		// listeners below, next to the spam recycler and ScrollStateListener.
		recyclerHelper = new AdVideoScrollController((ListView) pullToRefreshList.getRefreshableView(),
				new AdVideoScrollListener(this), adapter.listAdapter);
		((ListView) pullToRefreshList.getRefreshableView()).setRecyclerListener(
				new CompositeRecyclerListener(new SpamRecyclerListener(), recyclerHelper));
		pullToRefreshList.setOnScrollListener(
				new CompositeScrollListener(new ScrollStateListener(this), recyclerHelper));
		footerView = new TimelineFooterView(activity);
		((ListView) pullToRefreshList.getRefreshableView()).addFooterView(footerView);
		extraInfoView = (TimelineExtraInfoView) rootView.findViewById(R.id.extra_info_view);
		extraInfoView.setContentsView(pullToRefreshList);
		ThemeManager.getInstance().applyThemeToView(rootView, ThemeElement.MYHOME_BACKGROUND);
		MyHomeManager.getInstance();
		// Both registrations are undone in destroyTimeline.
		AppContext.getEventBus().register(eventListener);
		AppContext.getEventBus().register(recyclerHelper);
	}

	/**
	 * userRequested lets a pending TimelineStatus change force a refresh. On later calls, initial
	 * forces one outright; on the first call it becomes InitialLoadTask's fromResume.
	 */
	public final void refreshTimeline(boolean userRequested, boolean initial) {
		// Drops a cleanup still pending from the last pause, so coming back within a second keeps
		// postCache and recyclerHelper as they are.
		uiHandler.removeCallbacks(cleanupRunnable);
		loading = true;
		pullHeader.onResume();
		recyclerHelper.pause();

		// There are three cases. The first call loads from the cache. An error screen with no
		// loading in progress triggers a retry. Otherwise a refresh starts only if it is forced or
		// needed, and the shown list is patched in place.
		if (initialized) {
			initialized = false;
			extraInfoView.showLoadingView();
			loadTask = new InitialLoadTask(this, initial);
			loadTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);

		} else if (extraInfoView.isErrorViewShown() && !extraInfoView.isLoadingViewShown()) {
			// リトライ処理
			startRefreshTask(true, false);

		} else {
			// A refresh starts when initial is set, when the empty view is up, or when
			// TimelineStatus reports like-sharing or a pending update and either userRequested or
			// extraInfoView.needsRefresh holds. Example: with a pending update but both of those
			// false, only the guide is shown.
			if (initial || extraInfoView.isEmptyViewShown() ||
					(
							(TimelineStatus.isSharingByLikeEnabled() || TimelineStatus.hasPendingUpdate())
									&& (userRequested || extraInfoView.needsRefresh())
					)) {
				startRefreshTask(true, false);

			} else {
				pullHeader.showRefreshGuide(activity, true, new RetryClickListener(this));

				// When splitPosts returns a pair, each post with a recall is removed and its index
				// kept, and the pair's second list is then inserted at those indexes in order.
				if (isAdCountExceeded()) {
					Pair<?, ?> result = MyHomeManager.getInstance().splitPosts(adapter.postManager.getPosts());

					if (result != null) {
						// Take out the recalled posts, remembering where they were
						PostListManager postManager = adapter.postManager;
						List<Integer> positions = new ArrayList<Integer>();
						PostHeaderList currentPosts = postManager.getPosts();
						if (currentPosts != null) {
							// Walking backwards keeps the indexes not yet visited valid, and
							// add(0, i) keeps positions ascending. Example: recalls at 2 and 5 are
							// removed 5 first, then 2, giving [2, 5]; inserting at 2 and then at 5
							// puts the replacements back into the same slots.
							for (int i = currentPosts.size() - 1; i >= 0; i--) {
								if (currentPosts.get(i).hasRecall()) {
									postManager.removePostAt(i);
									positions.add(0, Integer.valueOf(i));
								}
							}
						}
						// Put the returned posts at those positions
						List<?> replacements = (List<?>) result.second;
						// Replacements are paired with positions by order, so positions needs an
						// entry for every replacement.
						for (int i = 0; i < replacements.size(); i++) {
							Post replacement = (Post) replacements.get(i);
							adapter.postManager.insertPost(positions.get(i).intValue(), replacement);
						}
					}
				}
			}

			// Unless an activity result came in since the last pause, each Post stored in
			// DetailInfoItem under the "post" key replaces the shown post with the same postId.
			if (!resultPending) {
				Map<String, Bundle> detailInfoPostMap = DetailInfoItem.getInstance().getPostMap();
				if (!detailInfoPostMap.isEmpty()) {
					for (Map.Entry<String, Bundle> entry : detailInfoPostMap.entrySet()) {
						// An entry that is missing or is not a Post throws and is skipped, and the
						// other entries are still applied.
						try {
							Post P = (Post) entry.getValue().getSerializable("post");
							adapter.postManager.replacePost(P.postId, P);
						} catch (Exception e) {
						}
					}
				}
			}

			// Runs on every call after the first, including when a refresh was only started.
			updateListView();
		}
	}

	/**
	 * Clears resultPending and loading, closes every popup and schedules the delayed cleanup.
	 */
	public final void pauseTimeline() {
		resultPending = false;
		loading = false;
		pullHeader.onPause();

		recyclerHelper.resume();
		HomeImageLoader.getInstance().stopSound("ani_play_sound_sticker");

		listHelper.stop();
		popupMenu.dismiss();
		actionHandler.dismissPopup();
		popupHelper.dismiss();
		// After 1000 ms, CleanupRunnable clears postCache and restarts recyclerHelper, unless
		// refreshTimeline or destroyTimeline removes it first.
		cleanupRunnable = new CleanupRunnable(this);
		uiHandler.postDelayed(cleanupRunnable, 1000);

		// Reset the state of the first news post
		PostHeaderList postHeaders = adapter.postManager.getPosts();
		Pair<Integer, Post> newsPost = null;

		// Stops at the first post whose isNews is true; later news posts keep their highlight and
		// pin.
		for (int i = 0; i < postHeaders.size(); i++) {
			if (postHeaders.get(i).isNews()) {
				newsPost = new Pair<Integer, Post>(i, postHeaders.get(i));
				break;
			}
		}

		if (newsPost != null && PostValidator.isPresent(newsPost.second)
				&& PostValidator.isPresent(newsPost.second.news)
				&& PostValidator.isPresent((Object) newsPost.second.news.getSections())) {

			for (NewsSection newsSection : newsPost.second.news.getSections()) {
				newsSection.setHighlighted(false);
			}
			newsPost.second.news.setPinned(false);
		}
    }

	/**
	 * Writes the shown list to TimelineCache when its size differs from postCount, then syncs
	 * postCount. Only the size is compared. Example: 20 loaded and 2 written since gives 22 on
	 * screen, so the list is saved and postCount becomes 22.
	 */
	public final void resumeTimeline() {
		// タイムラインキャッシュ処理
		if (adapter != null && postCount >= 0) {
			PostHeaderList postHeaders = adapter.postManager.getPosts();
			if (postHeaders != null && postCount != postHeaders.size()) {
				TimelineCache.saveTimeline(postHeaders);
				postCount = postHeaders.size();
			}
		}
	}

	/**
	 * Teardown order: drop the pending cleanup and stop recyclerHelper, free postCache, cancel all
	 * three tasks, save the list, then leave the event bus.
	 */
	public final void destroyTimeline() {
		uiHandler.removeCallbacks(cleanupRunnable);
		recyclerHelper.stop();
		postCache.clearCache();
		postCache.release();

		TaskUtils.cancel(loadTask);
		TaskUtils.cancel(refreshTask);
		TaskUtils.cancel(loadMoreTask);

		// タイムラインキャッシュ処理
		if (adapter != null && dataLoaded) {
			PostHeaderList postHeaders = adapter.postManager.getPosts();
			if (postHeaders != null) {
				TimelineCache.saveTimeline(postHeaders);
			}
		}

		AppContext.getEventBus().unregister(eventListener);
		AppContext.getEventBus().unregister(recyclerHelper);
    }

	/**
	 * Returns true when the back press was used: the write menu is closed first, otherwise the
	 * result is whatever actionHandler.dismissPopup reports.
	 */
	public final boolean handleBackPressed() {
		if(popupMenu.isShowing()) {
			popupMenu.dismiss();
			return true;
		}

		return actionHandler.dismissPopup();
    }

	/**
	 * resultPending is set before dispatching, so the next refreshTimeline skips the
	 * DetailInfoItem pass. The write menu is tried first, then actionHandler.
	 */
	public final boolean handleActivityResult(int requestCode, int resultCode, Intent intent) {
		resultPending = true;
		return popupMenu.onActivityResult(requestCode, resultCode, intent)
				|| actionHandler.handleActivityResult(requestCode, resultCode, intent);
    }

	public final boolean isLoading() {
		return loading;
    }

	/**
	 * Restarts the auto-scroller only between refreshTimeline and pauseTimeline.
	 */
	public final void restoreListState() {
		if (loading) {
			listHelper.start();
		}
	}

	/**
	 * Toggles the write menu. It does not open while the loading view is up, and opening it first
	 * closes any actionHandler popup.
	 */
	public final void showPostMenu(View anchor) {
		if (!popupMenu.isShowing()) {
			if (extraInfoView == null || !extraInfoView.isLoadingViewShown()) {
				actionHandler.dismissPopup();
				popupMenu.show(anchor);
			}
        } else {
			popupMenu.dismiss();
        }
    }

	/**
	 * The single way a network refresh starts. It does nothing while the activity is finishing or
	 * while the cached load or a refresh is running. fromTop shows the full loading view and later
	 * scrolls to row 0; fromRefresh only changes how RefreshTask reports errors.
	 */
	final void startRefreshTask(boolean fromTop, boolean fromRefresh) {
		if (activity.isFinishing() || TaskUtils.isRunning(loadTask)
				|| TaskUtils.isRunning(refreshTask)) {
			return;
		}

		if (fromTop) {
			extraInfoView.showLoadingView();
		}

		// RefreshTask shows the guide again on failure, or hides it again on success when a
		// visible post came back.
		pullHeader.hideRefreshGuide();
		refreshTask = new RefreshTask(this, fromTop, fromRefresh);
		refreshTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
    }

	final void updatePostFlag(Post post, boolean isContinued) {
		actionHandler.openPostEnd(post, isContinued, false);
    }

	final void updatePostFlagAt(Post post, boolean isMerge, int index) {
		actionHandler.openEditPost(post, isMerge, index);
    }

	/**
	 * The resource ids are passed along with the labels so the click handler can map a row back to
	 * its option. With isAccessible false the image-save row is left out and the delete rows move
	 * up by one.
	 */
	public final void showPostOptions(Post post, boolean isAccessible) {
		int[] configCodes;
		if (isAccessible) {
			configCodes = new int[] { R.string.img_save, R.string.group_delete_feed, R.string.delete };
		} else {
			configCodes = new int[] { R.string.group_delete_feed, R.string.delete };
		}
		String[] configItems = new String[configCodes.length];
		for (int i = 0; i < configCodes.length; i++) {
			configItems[i] = activity.getResources().getString(configCodes[i]);
		}
		new AlertDialogBuilder(activity).setItems(configItems,
				new PostOptionClickListener(this, post, configCodes)).show();
    }

	final void dispatchPost(Post post) {
        actionHandler.openMergePostEnd(post);
    }

	final boolean hasLoaded() {
		return dataLoaded;
    }

	final ToastHelper getLikeStore() {
        return likeStore;
    }

	final PostViewCallbacks getVisibleRange() {
        return recyclerHelper.getActionHandler();
    }

	/**
	 * Refreshes every view that depends on the post list. An empty adapter shows the empty view;
	 * otherwise the footer is shown only when no post is a plain post. The adapter is then
	 * notified and the popup check is queued.
	 */
	final void updateListView() {
		if (activity.isFinishing()) {
			return;
		}

		// adapter.isEmpty and the posts list are checked separately; a non-empty adapter with a
		// null or empty list just hides the footer.
		if (adapter.isEmpty()) {
			extraInfoView.showEmptyView(writeButtonListener);
        } else {
			extraInfoView.hideEmptyView();
			PostHeaderList posts = adapter.postManager.getPosts();
			if (posts == null || posts.size() == 0) {
				footerView.hide();
            } else {
				// Example: if no post's isPlainPost returns true the footer is shown, and a single
				// match hides it.
				boolean hasPost = false;
				for (Iterator<Post> iterator = posts.iterator(); iterator
						.hasNext();) {
					if (iterator.next().isPlainPost()) {
						hasPost = true;
                        break;
                    }
                }

				if (hasPost) {
					footerView.hide();
                } else {
					footerView.show();
				}
            }
        }

		adapter.notifyDataSetChanged();
		// Queued on uiHandler, so the popup check runs after this call returns.
		uiHandler.post(scrollCheck);
    }

	/**
	 * Skipped while any of the three tasks is running. The anchor is the last post without a
	 * recall, found by scanning from the end; if every post has a recall, nothing is fetched.
	 * Example: for [p1, p2, R] the anchor is p2.
	 */
	final void loadOlderPosts() {
		if (TaskUtils.isRunning(loadTask)
				|| TaskUtils.isRunning(refreshTask)
				|| TaskUtils.isRunning(loadMoreTask)) {
			return;
		}

		PostHeaderList postHeaders = adapter.postManager.getPosts();
		for (int i = postHeaders.size() - 1; i >= 0; i--) {
			Post post = postHeaders.get(i);
			if (!post.hasRecall()) {
				loadMoreTask = new LoadMoreTask(this, post);
				loadMoreTask.executeOnExecutor(ThreadPools.getExecutor(), new Void[0]);
				break;
			}
		}
	}

	/**
	 * Whether the manager is ready and the cached minimum post count for ads was exceeded.
	 * @return Boolean
	 */
	static boolean isAdCountExceeded() {
		// The flag is written by RefreshTask after each successful fetch and reads false until it
		// is first stored.
		return MyHomeManager.getInstance().ensureInitialized()
			&& GeneralKeyValueCache.getBoolean(GeneralKey.TIMELINE_AD_POST_COUNT_MINIMUM_EXCEEDED, Boolean.valueOf(false));
	}
}
