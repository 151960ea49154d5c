/*
 * Shows a single post and its comments, built either from a Post passed in the launching intent or
 * from a home id and post id that the load task fetches. onCreate wires helpers for the list, the
 * comment input bar and the header menu, plus an overlay for empty, retry, maintenance and update
 * states, then starts PostEndLoadTask. Background tasks report back through event-bus events,
 * which this activity and the list helper receive only between onResume and the next onPause or
 * startActivityForResult, and most handlers first check that the event matches the current home id
 * and post id. Results from screens started here patch the current post in place, and
 * onBackPressed hands the post back to the caller.
 */
package jp.quatenex.myhome.android.activity.postend;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.music.ListenerRegistry;
import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.line.androig.music.MusicProvider;
import jp.quatenex.line.androig.util.AppUtils;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.myhome.android.activity.MyHomeActivityHelper;
import jp.quatenex.myhome.android.activity.postcommon.CommentLoadTask;
import jp.quatenex.myhome.android.activity.postcommon.LocalMediaDeleteTask;
import jp.quatenex.myhome.android.activity.postcommon.PostEndAttachImageForCommentView;
import jp.quatenex.myhome.android.activity.postcommon.PostEndCommonActivity;
import jp.quatenex.myhome.android.activity.postcommon.PostEndCommonTask;
import jp.quatenex.myhome.android.activity.postcommon.PostEndInputHelper;
import jp.quatenex.myhome.android.activity.postcommon.PostLoadTask;
import jp.quatenex.myhome.android.activity.timeline.TimelineDataManager;
import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Comment;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.PostParams;
import jp.quatenex.myhome.android.model2.PostParamsType;
import jp.quatenex.myhome.android.model2.PostSource;
import jp.quatenex.myhome.android.view.PostMenuDialog;

import unnamed.ApiException;
import unnamed.CommentErrorHandler;
import unnamed.CommentProgressEvent;
import unnamed.DialogUtils;
import unnamed.ErrorCategory;
import unnamed.ErrorClassifier;
import unnamed.HomeImageLoader;
import unnamed.MaintenanceException;
import unnamed.MyHomeHelper;
import unnamed.PermissionDialogs;
import unnamed.PostCommentEvent;
import unnamed.PostErrorEvent;
import unnamed.PostEventWithIndex;
import unnamed.PostMediaEvent;
import unnamed.PostMenuHelper;
import unnamed.PostSuccessEvent;
import unnamed.PostUtils;
import unnamed.PostValidator;
import unnamed.PostViewHelper;
import unnamed.PushNotificationManager;
import unnamed.ResponseCode;
import unnamed.TaskUtils;
import unnamed.ToastHelper;
import unnamed.ViewUtils;
import unnamed.StringUtils;

/**
 * Implements MusicProvider by handing out the ListenerRegistry, which exists only when music is
 * enabled, so getListenerRegistry can return null.
 */
@GAScreenTracking(screenName = "timeline_postendpage")
public class PostEndActivity extends PostEndCommonActivity implements MusicProvider {
	
	/**
	 * Opens the screen by ids only, with no comment passed along, so the post is fetched by the
	 * load task.
	 */
	public static Intent createIntent(final Context context, final String homeId, final String postId, PostShareType postType) {
		return createIntent(context, homeId, postId, null, postType);		
	}
	/**
	 * The ids travel as extras that onCreate reads back as the override title and key; postType is
	 * stored by enum name and restored with PostShareType.fromName, and the comment extra is added
	 * only when non-null.
	 */
	public static Intent createIntent(final Context context, final String homeId, final String postId, final Comment postComment, PostShareType postType) {
		final Intent intent = new Intent(context, PostEndActivity.class);
		intent.putExtra("homeId", homeId);
		intent.putExtra("postId", postId);
		intent.putExtra("sourceType", postType.name());
		if (postComment != null) {
			intent.putExtra("postComment", (Parcelable) postComment);
		}
		return intent;
	}
	
	/**
	 * Opens the screen with a full Post instead of ids, so onCreate takes the ids from the post
	 * and keeps its source; interactive makes updateCommentBar raise the soft keyboard once the
	 * post is shown.
	 */
	public static Intent createEditIntent(final Activity activity, final Post post, final boolean isHomeManager, boolean interactive, PostShareType postType) {
		final Intent intent = new Intent(activity, PostEndActivity.class);
		intent.putExtra("post", post);
		intent.putExtra("homeManager", isHomeManager);
		intent.putExtra("interactive", interactive);
		intent.putExtra("sourceType", postType.name());
		return intent;
	}
	
	/**
	 * Shared by the list helper and the comment input; paused in onStop and released in onDestroy.
	 */
	private final HomeImageLoader postObserver = new HomeImageLoader();
	/**
	 * Shows error toasts for onPostErrorEvent; cancelled in onStop.
	 */
	private final ToastHelper commentObserver = new ToastHelper();
	private final PostEndDialogPresenter dialogPresenter = new PostEndDialogPresenter(this);
	/**
	 * Passed into each PostEndResultListener built by the event handlers.
	 */
	private final PostEndErrorHandler errorListener = new PostEndErrorHandler(this);
	
	PostEndMenuController actionHandler;
	protected PostEndListViewHelper postListHelper;
	protected PostEndInputHelper commentComposer;
	PostEndExtraInfoView extraInfoView;
	/**
	 * Null when music was disabled at creation, so every use checks for null first.
	 */
	private ListenerRegistry musicPlayer;
	
	PostMenuDialog menuDialog;
	private boolean interactive;
	ProgressDialog progressDialog;
	private PostEndLoadTask loadPostTask;
	private PostLoadTask refreshTask;
	private CommentLoadTask readMoreTask;
	
	private LocalMediaDeleteTask deleteTask;	// post remove task
	PostSendTask pendingTask;

	private PostEndCommonTask commentTask;
	/**
	 * Source taken off the intent's post in onCreate and put back onto the post in onBackPressed
	 * before the post is returned to the caller.
	 */
	private PostSource pendingState;
	
	@Override
	protected void onAttachResult(final MediaAttachmentModel model, final Exception exception) {
		commentComposer.onAttachFinished(model, exception);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.post_end_layout);

		AppUtils.setup(this);

		final Intent intent = getIntent();
		final Post post = (Post) intent.getSerializableExtra("post");
		final Comment comment = intent.getParcelableExtra("postComment");

		final Intent recentIntent = getIntent();

		// Without a Post extra the ids come straight from the intent, so the screen can open
		// before any data is loaded.
		if (post == null) {
			setOverrideTitle(recentIntent.getStringExtra("homeId"));
			setOverrideKey(recentIntent.getStringExtra("postId"));
		} else {
			setOverrideTitle(post.homeId);
			setOverrideKey(post.postId);
			pendingState = post.source;
			post.source = null;// pending status 처리하고 난 이후에는 항상 null 상태로 만든다.
		}
		// postType is inherited from the base class; it is set here before the menu controller,
		// which takes it as an argument.
		postType = PostShareType.fromName(getIntent().getStringExtra("sourceType"));
		interactive = recentIntent.getBooleanExtra("interactive", false);
		boolean isHomeManager = recentIntent.getBooleanExtra("homeManager", false);

		menuDialog = new PostMenuDialog(this, new PostEndMenuListener(this));
		actionHandler = new PostEndMenuController(this, new PostEndMenuCallback(this), postType, isHomeManager);

		// 배경색
		View parent = ViewUtils.findView(this, android.R.id.content);
		parent.setBackgroundColor(0xFFF6F7F9);

		// 여기서부터 layout 을 잡아줌
		PullToRefreshListView listView = (PullToRefreshListView) findViewById(R.id.post_end_list_view);
		postListHelper = new PostEndListViewHelper(this, listView, postObserver);
		
		// comment input
		commentComposer = new PostEndInputHelper(
				this,
				findViewById(R.id.input_group),
				findViewById(R.id.post_input_bar_comment_image_button),
				(PostEndAttachImageForCommentView) findViewById(R.id.post_end_list_view_attached_media_for_comment),
				postObserver);

		extraInfoView = (PostEndExtraInfoView) ViewUtils.findView(this, R.id.post_end_extra_info_view);
		// The overlay hides and restores this list view as it shows and clears its error, retry
		// and update states.
		extraInfoView.setContentsView(listView);

		ThemeManager.getInstance().applyThemeToActivity(this, ThemeElement.MAIN_TAB_BAR);
		
		if (MusicManager.isMusicEnabled()) {
			musicPlayer = new ListenerRegistry();
		}

		// 초기 UI 로딩 비지니스 로직 수행 전에 보여줌
		extraInfoView.showEmpty();

		// 비지니스 시작.
		loadPostTask = new PostEndLoadTask(this, post, comment);
		// Results come back as bus events, which are received only once onResume has registered
		// this activity.
		loadPostTask.executeOnExecutor(ThreadPools.getExecutor());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (60200 == requestCode || 60201 == requestCode) {
			if (Activity.RESULT_OK == resultCode) {
				final PostParams screenParam = PostParams.fromIntent(data);
				if (screenParam == null || screenParam.type == null) {
					// do nothing
				} else {
					switch (screenParam.type) {
						case POST:
							if (screenParam != null && screenParam.post != null) {
								Post incomingPost = screenParam.post;
								if (PostValidator.isPresent(incomingPost)) {
									Post existedPost = getPost();
									if (PostValidator.isPresent(existedPost)) {
										// Same post id: the returned version replaces the one on
										// screen.
										if (existedPost.postId.equals(incomingPost.postId)) {
											showPost(incomingPost);
										} else {
											// share된 post인 경우. original이 같으면 반영한다.
											if (PostValidator.isPresent(PostUtils.getOriginalPost(incomingPost))
												&& PostValidator.isPresent(PostUtils.getOriginalPost(existedPost))
											) {
												Post original1 = PostUtils.getOriginalPost(incomingPost);
												Post original2 = PostUtils.getOriginalPost(existedPost);
												if (original1 != null && original2 != null
													&& original1.postId.equals(original2.postId)) {
													// When both share the same original, the returned
													// post is attached as the shared content of the post
													// already on screen, which stays in place.
													existedPost.contents.sharedPost = incomingPost;
													showPost(existedPost);
												}
											}
										}
									}
								}
							}
							break;
						
						case ERROR:
							// Only errors about the post on this screen are acted on.
							if (screenParam.postId != null && screenParam.postId.equals(this.getOverrideKey())) {
								// 해당 포스트를 더이상 볼 수 없을 경우.
								if (StringUtils.isEmpty(screenParam.message)) {
									finish();
								} else {
									// Error types not listed here are ignored, leaving the screen
									// open with no alert.
									switch (screenParam.errorType) {
										case DELETED_POST:
										case BLINDED_POST:
										case ACCESS_DENIED_EXCEPTION:
										case BLOCKED_USER:
										case HOME_INACTIVE:
										case NOTFOUND_LINE_USER: {
											DialogUtils.showAlert(this, screenParam.message,
												new PostEndRetryListener(this, screenParam));
											break;
										}
									}
								}
							}
							break;

						default:
							break;
					}
				}
			}
		} else if (60203 == requestCode && Activity.RESULT_OK == resultCode) {
			// 새로고침하기 없으면 수동으로 증가
			final Post existingPost = getPost();
			if (PostValidator.isPresent(existingPost)) {
				// For example, a post with commentCount 4 shows 5 afterwards, until a refresh
				// delivers a new post through showPost.
				existingPost.commentCount += 1;
			}
		} else if (60204 == requestCode && Activity.RESULT_OK == resultCode) {
			// 새로고침하기 없으면 수동으로 증가
			final Post existingPost = getPost();
			if (PostValidator.isPresent(existingPost)) {
				existingPost.likeCount += 1;
			}
			
		} else if (60204 == requestCode && RESULT_CANCELED == resultCode && data != null) {
			Exception e = (Exception)data.getSerializableExtra("exception");
			if (e != null && ErrorClassifier.classify(e) == ErrorCategory.ERROR_CODE) {
				// An ERROR_CODE classification is taken to mean an ApiException here, whose
				// numeric code is mapped to a ResponseCode.
				ApiException ae = (ApiException) e;
				ResponseCode responseCode = ResponseCode.fromCode(ae.code);
				if (responseCode == ResponseCode.DELETED_POST || responseCode == ResponseCode.NOTFOUND_LINE_USER) {
					// 이미 삭제된 게시글이므로 이 페이지를 닫는다.
					finish();
				}
			}
		} else if (60104 == requestCode && Activity.RESULT_OK == resultCode) {
			final PostParams screenParam = PostParams.fromIntent(data);
			if (screenParam != null && screenParam.type == PostParamsType.POST && screenParam.post != null) {
				final Post existingPost = getPost();
				if (PostValidator.isPresent(existingPost)) {
					// Copies the count rather than incrementing it, since the returned post
					// carries the current value.
					existingPost.commentCount = screenParam.post.commentCount;
				}
			}
		} else {
			// Codes 60203, 60204 and 60104 also fall through to here when their result does not
			// match the branches above.
			actionHandler.handleActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		commentComposer.hideStickerDialog();

		postListHelper.reloadComments();

		final String postId = this.getOverrideKey();
		if (postId != null) {
			PushNotificationManager.getInstance().cancelNotification(postId);
		}
		
		// Pairs with unregisterBus, which runs in onPause, on every startActivityForResult and in onDestroy.
		// That way events are handled only while this screen is in front.
		getEventBus().register(this);
		// The list helper subscribes too, so its own handlers receive the same events.
		getEventBus().register(postListHelper);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		unregisterBus();
		if (menuDialog.isShowing()) {
			menuDialog.dismiss();
		}
		HomeImageLoader.getInstance().stopSound("ani_play_sound_sticker");
		hideSoftInput();
		
		if (musicPlayer != null) {
			// Music keeps playing past this screen only when it is finishing and was opened as
			// MYHOME or TIMELINE; in every case the registry's listeners are then cleared.
			if ((isFinishing())
					&& (PostShareType.MYHOME == postType || PostShareType.TIMELINE == postType)
					) {
				musicPlayer.keepPlaying();
			}
			musicPlayer.clear();
		}
	}
	
	@Override
	protected void onStop() {
		commentObserver.cancel();
		postObserver.pause();
		
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		postObserver.release();
		
		TaskUtils.cancel(loadPostTask);
		TaskUtils.cancel(refreshTask);
		TaskUtils.cancel(deleteTask);
		TaskUtils.cancel(pendingTask);
		TaskUtils.cancel(commentTask);
		TaskUtils.cancel(readMoreTask);

		try {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		} catch (Exception e) {
			// 다이얼로그를 닫을 때 발생하는 예외는 무시한다.
		}
		commentComposer.reset();
		
		unregisterBus();
	}
	
  @Override
	public void onBackPressed() {
		if (menuDialog.isShowing()) {
			menuDialog.dismiss();
		} else if (commentComposer.handleBack()) {
			return;
		} else {
			Post post = getPost();
			if (PostShareType.PUSH.equals(postType)) {
				startActivity(MyHomeHelper.createMainIntent(this));
			} else if (post != null) {
				// 이 경로에는 source가 실려있어야 한다.
				post.source = pendingState;
				MyHomeActivityHelper.setPostResult(this, post);
			} else {
				setResult(Activity.RESULT_OK);
			}
			if (post != null) {
				// Pushes the locally updated post, including any incremented counts, into the
				// shared timeline data.
				TimelineDataManager.getInstance().updatePost(post, PostShareType.MYHOME_END);
			}
			super.onBackPressed();
			if (PostShareType.PUSH.equals(postType)) {
				PassLockManager.getInstance().skipLockOnce();
			}
		}
	}
	
	@Override
	public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
		super.startActivityForResult(intent, requestCode, options);
		// 다른 페이지로 이동하므로 버스 구독을 해제한다.
		unregisterBus();
	}
	/**
	 * Called from onPause, startActivityForResult and onDestroy; the null check covers calls made
	 * before onCreate created the list helper.
	 */
	private void unregisterBus() {
		getEventBus().unregister(this);
		if (postListHelper != null) {
			getEventBus().unregister(postListHelper);
		}
	}
	
	/**
	 * Clears the empty and retry overlays, stores the post, adds it to the list, then updates the
	 * header and comment bar from it; a null post reaches updateCommentBar, which hides the input.
	 */
	public final void showPost(Post post) {
		extraInfoView.hideEmpty();
		extraInfoView.hideRetry();

		setPost(post);
		postListHelper.addPost(post);

		actionHandler.updateHeader(getOverrideName(), post);

		updateCommentBar(post);
	}
	
	/**
	 * The two request codes come back to onActivityResult, where 60203 adds one to the comment
	 * count and 60204 adds one to the like count.
	 */
	public final boolean startCommentPost(Post post) {
		return PostMenuHelper.showPostMenu(
				this,
				post,
				getPostPermission(),
				60203,
				60204,
				PostShareType.MYHOME_END,
				null,
				null,
				postType);
	}

	/**
	 * The edit screen always starts with request code 60200, so its returned PostParams is handled
	 * in onActivityResult; the requestCode argument is forwarded as a separate value.
	 */
	public final void openEditPost(Post post, boolean isHomeManager, int requestCode) {
		MyHomeActivityHelper.startEditPost(this, 60200, post, isHomeManager, requestCode, PostShareType.MYHOME_END);
	}
	
	@Override
	public final ListenerRegistry getListenerRegistry() {
		return musicPlayer;
	}
	
	/**
	 * Three outcomes: no post or a non-shareable post hides the bar and keyboard; a post with a
	 * mention, when permission is missing, not allowed or restricted, locks the input and hides
	 * the sticker button; otherwise input is enabled and the sticker button follows the post
	 * settings.
	 */
	final void updateCommentBar(Post post) {
		if (post == null || !post.settings.isShareable) {
			commentComposer.hide();
			actionHandler.focusHeader();
			hideSoftInput();
			return;
		} else {
			commentComposer.show();
			PostPermission permission = getPostPermission();
			if (PostValidator.isPresent(post.mention) && (permission == null || !permission.allowed || permission.restricted)) {
				commentComposer.lockInput();
				commentComposer.setStickerButtonVisible(false);
			} else {
				commentComposer.setInputEnabled(true);
				// isShareable is already true on this branch, so recall depends only on whether
				// the post has a mention.
				commentComposer.setRecallEnabled(
						!PostValidator.isPresent(post.mention) &&
						post.settings.isShareable
					);
				// hideSoftInput clears interactive, so the keyboard is raised automatically only
				// until it is first hidden.
				if (interactive) {
					showSoftInput(false);
				}

				boolean stickerEnabled = (post.settings.stickerEnabled);
				commentComposer.setStickerButtonVisible(stickerEnabled);
			}
		}
	}
	
	
	@Subscribe(SubscriberType.MAIN)
	public void onPostRefreshEvent(final PostMediaEvent event) {
		if (!event.matches(this.getOverrideTitle(), this.getOverrideKey())) return;
		
		Post media = event.getMedia();
		switch (event.getType()) {
			case 0:
				startRefresh(event.isShowMedia());
				break;
			case 2:
				postListHelper.finishRefresh(true);
				showPost(media);
				break;
			case 3:
				postListHelper.finishRefresh(false);
				CommentErrorHandler.handle(event.getException(), new PostEndResultListener(this, false, false, true, -1, errorListener));
				break;
			case 4:
				postListHelper.finishRefresh(false);
				break;
			default:
				break;
		}
	}

	@Subscribe(SubscriberType.MAIN)
	public void onPostReadMoreCommentEvent(final PostCommentEvent event) {
		if (!event.matches(this.getOverrideTitle(), this.getOverrideKey())) return;

		switch (event.getType()) {
			case 0: {
				Comment commentToStartNext = event.getComment();
				if (commentToStartNext != null) {
					if (!TaskUtils.isRunning(loadPostTask) && !TaskUtils.isRunning(refreshTask) && !TaskUtils.isRunning(readMoreTask)) {
						// Read More 요청시 현재 포스트를 기준으로 comment 를 읽어온다.
						Post targetPost = getPost();
						if (targetPost != null) {
							readMoreTask = new CommentLoadTask(this, targetPost, commentToStartNext);
							readMoreTask.executeOnExecutor(ThreadPools.getExecutor());
						}
					}
				}
				break;
			}
			case 3:
				CommentErrorHandler.handle(event.getException(), 
						new PostEndResultListener(this, 
								false, errorListener));
				break;
			default:
				break;
		}
	}
	
	@Subscribe(SubscriberType.MAIN)
	public void PostDeletePostEvent(final PostSuccessEvent event) {
		if (!event.matches(this.getOverrideTitle(), this.getOverrideKey())) return;

		switch  (event.getType()) {
			case 0:
				if (!TaskUtils.isRunning(deleteTask)) {
					deleteTask = new LocalMediaDeleteTask(this, event.getHomeId(), event.getPostId());
					deleteTask.executeOnExecutor(ThreadPools.getExecutor());
				}
				break;
			case 1:
				activityHelper.showProgress();
				break;
			case 2:
				activityHelper.hideProgress();
				Post postRef = getPost();
				PostShareType postType = getPostType();
				MyHomeActivityHelper.setPostErrorResult(this, event.getPostId(), event.getHomeId(),
						ResponseCode.DELETED_POST, "");
				TimelineDataManager.getInstance().notifyPostError(
						ResponseCode.DELETED_POST, event.getPostId(), (postRef != null ? postRef.user.userId : null), postType, "");
				if (PostShareType.PUSH.equals(postType)) {
					startActivity(MyHomeHelper.createMainIntent(this));
				}
				finish();
				break;
			case 3:
				activityHelper.hideProgress();
				CommentErrorHandler.handle(event.getException(), new PostEndResultListener(this, false, errorListener));
				break;
			case 4:
				activityHelper.hideProgress();
				break;
		}
	}

	@Subscribe(SubscriberType.MAIN)
	public void onPostDeleteCommentEvent(final PostEventWithIndex event) {
		if (!event.matches(this.getOverrideTitle(), this.getOverrideKey())) return;
		switch  (event.getType()) {
			case 1: {
				activityHelper.showProgress();
				break;
			}
			case 2:
			case 4: {
				activityHelper.hideProgress();
				break;
			}
			case 3: {
				activityHelper.hideProgress();
				CommentErrorHandler.handle(event.getException(),
						new PostEndResultListener(this, false, false, false, event.getIndex(), errorListener));
				break;
			}
		}
	}

	@Subscribe(SubscriberType.MAIN)
	public void onPostErrorEvent(final PostErrorEvent event) {
		if (!event.matches(this.getOverrideTitle(), this.getOverrideKey())) return;

		final boolean retryable = event.retryable;
		final boolean mustShowErrorToast = event.mustShowErrorToast;
		
		switch (event.type) {
			case 0: {
				Post post = this.getPost();
				PostEndExtraInfoView infoView = this.extraInfoView;
				if (post == null) {
					ErrorCategory errorCategory = ErrorClassifier.classify(event.getException());
					infoView.showRetry(
						errorCategory == ErrorCategory.NETWORK_UNSTABLE || errorCategory == ErrorCategory.NETWORK_DISCONNECT,
						new PostEndRetryClickListener(this));
				} else if (postListHelper.consumeBack()) {
					infoView.hideEmpty();
				} else {
					CommentErrorHandler.handleWithToast(commentObserver, event.getException(), mustShowErrorToast);
				}
				break;
			}
			case 1: {
				if (!retryable) {
					this.hideSoftInput();
					// Type 1 events are expected to carry a MaintenanceException, whose end time
					// the overlay records.
					this.extraInfoView.showError((MaintenanceException) event.getException());
				}
				break;
			}
			case 3: {
				this.extraInfoView.showUpdate();
				break;
			}
			case 5: {
				int errorLevel = event.errorLevel;
				// errorLevel is used as the list position to remove.
				postListHelper.removeItemAt(errorLevel);
				break;
			}
			case 7: {
				// Re-shows the current post, which refreshes the header and the comment bar.
				showPost(getPost());
				break;
			}
		}
	}

	@Subscribe(SubscriberType.MAIN)
	public void onWritePostCommentEvent(final CommentProgressEvent event) {
		switch (event.getType()) {
			case 3:
				CommentErrorHandler.handle(event.getException(), 
						new PostEndResultListener(this, true, errorListener));
				break;
			default:
				break;
		}
	}

	/**
	 * Ignored while finishing or while a refresh is already running; a running initial load is
	 * cancelled and replaced by the refresh. showMedia covers the list with the empty overlay
	 * until the refresh answers.
	 */
	private void startRefresh(boolean showMedia) {
		if (isFinishing() || TaskUtils.isRunning(refreshTask)) {
			return;
		}
		
		if (TaskUtils.isRunning(loadPostTask)) {
			TaskUtils.cancel(loadPostTask);
		}
		if (showMedia) {
			extraInfoView.showEmpty();
		}
		refreshTask = new PostLoadTask(this, getOverrideTitle(), getOverrideKey(), postType);
		refreshTask.executeOnExecutor(ThreadPools.getExecutor());
	}

	/**
	 * The menu runnable runs only through the permission confirmation dialog.
	 */
	final void showPostMenu(View view, final Post post) {
		showConfirmDialog(new PostEndMenuRunnable(this, post, view));
	}
	
	/**
	 * Selecting more than one comment while the keyboard is up just hides it. Otherwise a reply
	 * needs a shareable post, and on a post with a mention only its author may reply; the keyboard
	 * then opens with stickers and the selected user is passed to the input as filter prefixes.
	 */
	public final void handleCommentSelected(Comment selectedComment, boolean selectedMoreThanOne) {
		if (selectedMoreThanOne && softInputShown) {
			hideSoftInput();
		} else {
			Post post = this.getPost();
			// Post쪽 댓글 설정을 조사
			if (post == null || !post.settings.isShareable) {
				return;
			}
			MyHomeHelper.getInstance();
			String userId = MyHomeHelper.getMyUserId();
			if (PostValidator.isPresent(post.mention) && !userId.equals(post.user.userId)) {
				return;
			}

			if (PostValidator.isPresent(selectedComment.user)) {
				showSoftInput(true);
				commentComposer.setFilterPrefixes(selectedComment.user.userId, selectedComment.user.getUserId());
			}
		}
	}

	/**
	 * The option menu is shown only when a post is loaded and no error, retry or update overlay
	 * covers it; the empty placeholder does not block it.
	 */
	protected final void refreshActions() {
		Post post = getPost();
		if (!this.extraInfoView.isShowingExtraInfo() && post != null) {
			actionHandler.showOptionMenu(post, getPostPermission());
		}
	}
	@Override
	public final boolean showSoftInput(boolean sticker) {
		if (!commentComposer.focusInput()) {
			sticker = false;
		} else {
			this.postListHelper.setScrollMode(sticker);

			boolean stickerShownForFadeEffect = this.commentComposer.isStickerShown();
			if (!stickerShownForFadeEffect) {
				PostViewHelper.showPostToast(this, getPost(), true);
			}
			
			super.showSoftInput(sticker);
		}
		return sticker;
	}
	@Override
	public final boolean hideSoftInput() {
		super.hideSoftInput();
		commentComposer.hideOverlay();
		postListHelper.scrollToBottom();
		interactive = false;
		return true;
	}

	/**
	 * Ignored while a comment task runs or when no post is loaded, so repeated taps during a
	 * request start no second task.
	 */
	final void startCommentAction(
			final Comment comment, final int responseCode) {
		
		final Post post = this.getPost();
		if (TaskUtils.isRunning(commentTask) || post == null) {
			return;
		}
		
		commentTask = new PostEndCommonTask(
				jp.quatenex.myhome.android.activity.postend.PostEndActivity.this, post, comment, responseCode);
		commentTask.executeOnExecutor(ThreadPools.getExecutor());
	}
	
	/**
	 * The runnable is handed to the presenter, which the permission dialog receives for the
	 * current post together with the title and message strings.
	 */
	public final Dialog showConfirmDialog(Runnable onConfirmed) {
		Post post = getPost();
		dialogPresenter.setOnConfirmed(onConfirmed);
		return PermissionDialogs.showPermissionDialog(
				this,
				post,
				dialogPresenter,
				R.string.my_home_common_sns_comment_info_confirm_title_label,
				R.string.my_home_common_sns_comment_info_confirm_content_label);
	}
}
