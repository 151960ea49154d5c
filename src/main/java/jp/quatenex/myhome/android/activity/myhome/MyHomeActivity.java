/*
 * Hosts the home screen for one user. onCreate reads the user id and source from the intent, wires
 * the cover list view, header, overlay and write button, then starts MyHomeReloadTask. The task
 * and listener classes call back into the package-private methods here and share the MyHomeState
 * object (name, ownership, cached cover URL, permission) and the adapter's TagInfo model (home and
 * status data). refreshHeaderUi turns that shared data into visible UI and is rerun after each
 * change. Each task is kept in a field so onResume and loadPosts can avoid starting duplicates and
 * onDestroy can cancel them.
 */
package jp.quatenex.myhome.android.activity.myhome;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import jp.quatenex.grouphome.android.view.CoverPullToRefreshListView;
import jp.quatenex.grouphome.android.view.HomeCoverProgressView;
import jp.quatenex.grouphome.android.view.HomeHeaderView;
import jp.quatenex.grouphome.android.view.post.HomeBottomProgressView;
import jp.quatenex.grouphome.android.view.post.HomeBottomWriteBtnView;
import jp.quatenex.grouphome.android.view.util.ScrapHeapRecycler;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.AccessProvider;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.music.ListenerRegistry;
import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.line.androig.music.MusicProvider;
import jp.quatenex.line.androig.util.AppUtils;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.activity.PostActivityHelper;
import jp.quatenex.myhome.android.activity.myhome.view.HomeCoverInfoView;
import jp.quatenex.myhome.android.model.MediaRenderOption;
import jp.quatenex.myhome.android.model.PostPermission;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.Post;
import jp.quatenex.myhome.android.model2.TagInfo;

import unnamed.AppContext;
import unnamed.AppEndpoints;
import unnamed.DisplayUtils;
import unnamed.HomeImageLoader;
import unnamed.HomeStatusDao;
import unnamed.ImagePickerDialog;
import unnamed.Localization;
import unnamed.MyHomeHelper;
import unnamed.PostNavigator;
import unnamed.PostValidator;
import unnamed.PostViewHelper;
import unnamed.StringUtils;
import unnamed.TaskUtils;
import unnamed.TimelineStatus;
import unnamed.ToastHelper;
import unnamed.ViewUtils;

@GAScreenTracking(screenName = "myhome_list")
public final class MyHomeActivity extends BaseActivity implements MusicProvider
{
    /**
     * True on Android 4.4 or later; evaluated once per process and handed to the list header
     * setup.
     */
    private static final boolean IS_KITKAT_OR_LATER = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);

	/**
	 * Mutable state shared with the task and listener classes that receive this activity.
	 */
	MyHomeState state = new MyHomeState(this);
	HomeHeaderView headerView;
    HomeCoverProgressView coverProgressView;
	HomeCoverInfoView coverInfoView;
	ProfileHeaderAdapter adapter;
	jp.quatenex.grouphome.android.view.HomeHeaderController headerPresenter;
	HomeImageLoader imageLoader;
    MyHomeExtraInfoView extraInfoView;
	CoverPullToRefreshListView listView;
	HomeBottomWriteBtnView writeButtonView;
    Handler handler = new Handler();
	ImagePickerDialog stateHelper;
	PostNavigator postController;
	MyHomePostClickListener writeClickListener;
	
	/**
	 * One field per background task, so each can be checked with TaskUtils.isRunning before a
	 * restart and cancelled in onDestroy.
	 */
	MyHomeReloadTask initTask;
	MyHomeUpdateTask refreshTask;
	MyHomeLoadTask extraTask;
	LoadPostTask profileTask;
	LoadPostPairTask postTask;
	MyHomeClearTask infoTask;
	MyHomeSyncTask optionTask;
	
	/**
	 * MyHomeLoadCallback passes this to CommentErrorHandler.showToast when a load fails after the
	 * screen already has content.
	 */
	ToastHelper pendingData = new ToastHelper();
	/**
	 * Created only when music is enabled, otherwise null; returned to MusicProvider callers and
	 * cleared on pause.
	 */
	ListenerRegistry musicPlayer;
	
	/**
	 * While false, onResume skips reloading and syncing, and MyHomeLoadCallback shows failures and
	 * maintenance differently.
	 */
	boolean hasLoaded = false;
	
	 /**
	  * A null source is stored as an empty string; an empty mid makes onCreate fall back to the
	  * current user's id.
	  */
	 public static Intent createIntent(Context context, String mid, PostShareType src)
	    {
	        Intent intent = new Intent(context, MyHomeActivity.class);
	        intent.putExtra("mid", mid);
	        intent.putExtra("src", src == null ? "" : src.name());
	        
	        return intent;
	    }
    
	/**
	 * LocalBroadcastManager delivers the refresh action only to receivers registered in this app
	 * process, with the user id as extra.
	 */
	public static void sendRefreshBroadcast(String mid) {
		Intent intent = new Intent("jp.quatenex.line.androig.myhome.REFRESH");
		intent.putExtra("mid", mid);
		android.support.v4.content.LocalBroadcastManager.getInstance(AppContext.getApplication()).sendBroadcast(intent);
	}
	
    @Override
	protected final void onCreate(final Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
		setContentView(2130903645);
		AppUtils.initActivity(this);
		Intent intent = getIntent();
		
		state.source = PostShareType.fromName(intent.getStringExtra("src"));
		
		state.mid = intent.getStringExtra("mid");
		// Without an id in the intent, the screen shows the current user's own home.
		if (StringUtils.isEmpty(state.mid)) state.mid = MyHomeHelper.getMyUserId();
		
        imageLoader = new HomeImageLoader();
        // The adapter and header presenter share this one image loader, so it is built first;
        // onResume, onStop and onDestroy resume, pause and release it.
        adapter = new ProfileHeaderAdapter(this, imageLoader);
        
        postController = new PostNavigator(this, PostShareType.MYHOME,
                new MyHomeEventListener(this), state.source);
        writeClickListener = new MyHomePostClickListener(this);
        
        MyHomeHelper.getInstance();
        
        stateHelper = new ImagePickerDialog(this);
        stateHelper.setListener(new MyHomeRequestListener(this));
        
        headerView = new HomeHeaderView(this);
        headerView.setBackGroundAlpha(0);
        headerPresenter = new jp.quatenex.grouphome.android.view.HomeHeaderController(state.mid, imageLoader, headerView, state.source);
        
        coverProgressView = new HomeCoverProgressView(this);
        
        LayoutInflater inf = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View tabView = inf.inflate(2130903445, null);
        
        MyHomeMenuClickListener menuClickListener = new MyHomeMenuClickListener(this);
        
        coverInfoView = new HomeCoverInfoView(this, imageLoader, state.mid);
        // The same listener handles cover-info menu actions and, set again below, cover clicks.
        coverInfoView.setOnHomeCoverInfoViewListener(menuClickListener);
        
        listView = (CoverPullToRefreshListView)ViewUtils.findView(this, R.id.myhome_listview);
        listView.setHeaderView(headerView, IS_KITKAT_OR_LATER);
        listView.setTabView(tabView);
        listView.setLoadingView(coverProgressView);
        listView.setCoverOverlayView(coverInfoView);
        listView.setBottomOverlayView(new HomeBottomProgressView(context));
        
        listView.setPullToRefreshEnabled(true);
        
		listView.setMaxViewTypeCount(29);
        
        // Same ratio as CoverSizeHelper: a 1080 px wide display gives 1080 * 0.8125 = 877.5, cast
        // down to 877 px of cover area.
        int height = (int) (DisplayUtils.getDisplayWidth() * 0.8125f);
        listView.setCoverImageAreaHeight(height, true);
        listView.setOnRefreshListener(new MyHomeRefreshListener(this));
        listView.setRecyclerListener(new ScrapHeapRecycler());
        listView.setListAdapter(adapter);
        listView.getCoverView().setOnChangeHeightListener(new MyHomeScrollListener(this));
        listView.getCoverView().setOverlayDrawable(getResources().getDrawable(2130838736));
        listView.setOnCoverClickListener(menuClickListener);
        listView.setOnCoverLayoutListener(new MyHomePageListener(this));
        
        writeButtonView = (HomeBottomWriteBtnView)ViewUtils.findView(this, R.id.bottom_write_btn);
	    writeButtonView.setWriteListener(writeClickListener);
	    // Stays hidden until refreshHeaderUi decides from ownership and permission whether the
	    // user may write.
	    writeButtonView.setVisibility(View.GONE);
	    
	    extraInfoView = (MyHomeExtraInfoView) ViewUtils.findView(this, R.id.bottom_wrapper);
	    // The overlay hides and restores this list view when it switches between contents and its
	    // progress, retry, maintenance or update views.
	    extraInfoView.setContentsView(listView);
	    
	    ThemeManager.getInstance().applyThemeToActivity(this, ThemeElement.MYHOME_BACKGROUND);
        
	    initTask = new MyHomeReloadTask(this);
	    // The initial load runs on the shared task executor; loadPosts refuses to start a refresh
	    // while this task is still running.
	    initTask.executeOnExecutor(ThreadPools.getTaskExecutor(), new Void[0]);
	    
	    if (MusicManager.isMusicEnabled()) {
	    	musicPlayer = new ListenerRegistry();
	    }
	    
        // Restored last because stateHelper must already exist; onRestoreInstanceState restores
        // the same helper again.
        if (savedInstanceState != null) restoreState(savedInstanceState);
    }
    
	@Override
	protected final void onResume()
	{
		super.onResume();
        imageLoader.resume();
        // Reapplies state that may have changed while the screen was away, then lets the header
        // presenter refresh and update from the current model.
        refreshHeaderUi();
        
        headerPresenter.refresh();
        headerPresenter.update(adapter.getModel(), false);
        
        // Nothing more happens before the first load has completed or while the initial load is
        // still running.
        if (!TaskUtils.isRunning(initTask) && hasLoaded) {
            // Reloads with the progress overlay when the retry view is up, or when a maintenance
            // result is up but its end time has passed; isResultValid also removes the expired
            // result view. Otherwise the clear and sync tasks run, each only if its previous
            // instance has finished.
            if (extraInfoView.isRetryShowing() || (extraInfoView.isResultShowing() && !extraInfoView.isResultValid())) {
                loadPosts(true);
            } else {
            	if (!TaskUtils.isRunning(infoTask)) {
            	    infoTask = new MyHomeClearTask(this);
            	    infoTask.executeOnExecutor(ThreadPools.getTaskExecutor(), new Void[0]);
            	}
            	if (!TaskUtils.isRunning(optionTask)) {
            	    optionTask = new MyHomeSyncTask(this);
            	    optionTask.executeOnExecutor(ThreadPools.getTaskExecutor(), new Void[0]);
            	}
            }
        }
	}
	
	@Override
	protected final void onPause()
	{
		super.onPause();
        // Closes any post navigator popup and stops the named sticker sound once the screen is no
        // longer in front.
        postController.dismissPopup();
        HomeImageLoader.getInstance().stopSound("ani_play_sound_sticker");
        
        if (musicPlayer != null) {
        	musicPlayer.clear();
        }
	}
    
    @Override
    protected final void onStop()
    {
        super.onStop();
        imageLoader.pause();
    }
    
    @Override
    protected final void onDestroy()
    {
        super.onDestroy();
        imageLoader.release();
        headerPresenter.release();
        
        TaskUtils.cancel(initTask);
        TaskUtils.cancel(refreshTask);
        TaskUtils.cancel(extraTask);
        TaskUtils.cancel(infoTask);
        TaskUtils.cancel(postTask);
        TaskUtils.cancel(optionTask);
        TaskUtils.cancel(profileTask);
    }
    
    @Override
	protected final void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);
		
        // The image picker and then the post navigator see the result first; a true return means
        // it was consumed and the switch below is skipped.
        if (stateHelper.onActivityResult(requestCode, resultCode, intent)) return;
        if (postController.handleActivityResult(requestCode, resultCode, intent)) return;
		
		switch (requestCode)
		{
		    // a post was written and returned as the result
		    case 1312 :
			    Post temp = PostActivityHelper.getPostFromResult(intent);
			    if (temp != null)
			    {
			    	// The new post is inserted locally rather than reloading, then the header is
			    	// rebuilt and the list scrolled to the top 300 ms later.
			    	adapter.addPost(temp);
			    	refreshHeaderUi();
			    	listView.postDelayed(new ScrollToTopRunnable(this), 300L);
			    	AppEndpoints.getInstance();
			    	// Records the new post id as the latest post for the home channel, keyed by
			    	// the channel id as a string.
			    	TimelineStatus.updateLastPostFromIds(Integer.toString(AppEndpoints.getHomeChannelId()), temp.postId);
			    	
			    	// Any exception here, such as a post with no photos, is swallowed so media
			    	// logging cannot interrupt result handling.
			    	try {
	                    PostViewHelper.logPostMedia(temp.contents.photos.get(0), temp.id);
	                }
	                catch (Exception e) {
	                
	                }
			    }
			    break;
		}
	}
    
    @Override
	protected final void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        restoreState(savedInstanceState);
    }
    
    @Override
	protected final void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Only the image picker's state is saved; onCreate starts a fresh load anyway.
        stateHelper.saveState(outState);
    }
    
    @Override
    public final void onBackPressed()
    {
        // Back first closes an open post popup; the activity finishes only when there was none to
        // dismiss.
        if (!postController.dismissPopup()) super.onBackPressed();
    }
    
    /**
     * Undo is offered only when the home status is valid and writable. The adapter model must be
     * non-null here, since its status is read directly.
     */
    public final void reloadPosts(Post post, boolean showFirst)
    {
        TagInfo info = adapter.getModel();
        boolean canUndo = PostValidator.isValid(info.status) &&
                info.status.writable;
        postController.openPostEnd(post, showFirst, canUndo);
    }
    
    public final void reloadPostsAt(Post post, boolean start, int index)
    {
        postController.openEditPost(post, start, index);
    }
	
	/**
	 * Null when music was disabled at creation.
	 */
	@Override
    public final ListenerRegistry getListenerRegistry()
    {
        return musicPlayer;
    }
	
	/**
	 * Called after each state change by this class and the callbacks, including before the model
	 * is loaded, when info is null.
	 */
	final void refreshHeaderUi()
	{
		TagInfo info = adapter.getModel();
		
		// A cached cover URL, from HomeStatusDao or updateCoverImage, wins over the model's own
		// home cover image.
		if (state.coverUrl != null)
		{
			imageLoader.loadCrossFading(listView.getCoverView(), state.coverUrl);
		}
		else if (info != null && info.home != null)
		{
	        String coverUrl = info.home.getImageUrl(MediaRenderOption.COVER);
		    imageLoader.loadCrossFading(listView.getCoverView(), coverUrl);
		}
		headerView.setTitle(state.name);
	    extraInfoView.setHeaderTitle(state.name);
	    
	    coverInfoView.setName(state.name, state.myself);
	    
	    if (info != null)
	    {
	        headerView.hideRightButton();
	        
	        // The right button appears only when permission is known and either not allowed or
	        // already joined: with a valid status it opens the profile; otherwise, on another
	        // user's home with home settings enabled, it starts the background profile load. Both
	        // cases use the same icon.
	        if (state.permission != null && (!state.permission.allowed || state.permission.joined))
	        {
	        	if (PostValidator.isValid(info.status))
	        	{
	        		headerView.setRightButtonIcon(2130840419);
                    headerView.setRightButtonOnClickListener(new ProfileClickListener(this));
	        		headerView.showRightButton();
	        	}
	        	else if (!state.myself)
            	{
	        		if (Localization.getInstance().settings.homeSettingsEnabled)
	        		{
	        			headerView.setRightButtonIcon(2130840419);
	                    headerView.setRightButtonOnClickListener(new ExecuteTaskClickListener(this));
	                    headerView.showRightButton();
	        		}
            	}
	        }
	        
	        coverInfoView.update(info);
	    }
	    
	    // With posts pending, the progress spinner is pushed below the cover area.
	    if (adapter.getPendingCount() > 0) {
	    	extraInfoView.setProgressToCenterOfPostArea(true);
	    } else {
	    	extraInfoView.setProgressToCenterOfPostArea(false);
	    }
	    
	    // The own home always gets the write button; another user's home needs a valid model and
	    // status, a writable status and allowed permission, so state.permission must be set once
	    // that status is writable.
	    if (state.myself)
        {
            writeButtonView.setVisibility(View.VISIBLE);
        }
        else if (PostValidator.isValid(info) && PostValidator.isValid(info.status) &&
                info.status.writable && state.permission.allowed)
        {
            writeButtonView.setVisibility(View.VISIBLE);
        }
        else
        {
            writeButtonView.setVisibility(View.GONE);
        }
        
	    adapter.refresh();
	}
    
	/**
	 * Fills the shared state from local sources and replaces the permission with a fresh
	 * PostPermission built from the access provider.
	 */
	final void loadHomeInfo()
	{
        state.name = MyHomeHelper.getDisplayName(state.mid, false, true);
        state.myself = MyHomeHelper.isMyUserId(state.mid);
        state.coverUrl = HomeStatusDao.getCover(state.mid);
        
        AccessProvider access = AccessFacade.getProvider();
        
        state.permission = new PostPermission();
        state.permission.allowed = access.isValid(state.mid);
        state.permission.joined = access.isFileAvailable(state.mid);
	}
	
	private void restoreState(Bundle savedInstanceState)
    {
        if (savedInstanceState != null) {
            stateHelper.restoreState(savedInstanceState);
        }
    }
	
	/**
	 * Starts a refresh unless the activity is finishing or the initial load or another refresh is
	 * still running, so at most one of these runs at a time. With animation true the progress
	 * overlay appears first.
	 */
	final void loadPosts(boolean animation)
    {
        if (isFinishing() || TaskUtils.isRunning(initTask) || 
        		TaskUtils.isRunning(refreshTask)) return;
        
        if (animation) {
    	    extraInfoView.showProgress();
        }
        
        refreshTask = new MyHomeUpdateTask(this);
        refreshTask.executeOnExecutor(ThreadPools.getTaskExecutor(), new Void[0]);
    }
    
	/**
	 * The parameter shadows the state field, hence this.state. The cover URL changes only for a
	 * valid model with a valid home, and is persisted so the next loadHomeInfo reads it back.
	 */
	final void updateCoverImage(TagInfo state)
    {
        if (!PostValidator.isValid(state)) return;
        
        if (PostValidator.isValid(state.home)) {
        	this.state.coverUrl = state.home.getImageUrl(MediaRenderOption.COVER);
            HomeStatusDao.saveCover(this.state.mid, this.state.coverUrl); 
        }
    }
	
	/**
	 * When the previous permission was not yet joined, the model's status count is incremented
	 * before the new permission replaces it, e.g. 5 becomes 6; a negative count or invalid status
	 * is left alone, and nothing is counted when no permission was set.
	 */
	final void applyPageInfo(PostPermission page)
	{
	    if (state.permission != null && !state.permission.joined)
        {
            TagInfo par = adapter.getModel();
            if (par != null && PostValidator.isValid(par.status) &&
                    par.status.count >= 0L)
            {
                par.status.count += 1L;
            }
        }

        state.permission = page;
        refreshHeaderUi();
    }
}
