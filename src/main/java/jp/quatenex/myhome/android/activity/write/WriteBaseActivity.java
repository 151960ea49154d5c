/*
 * Base screen for composing a post. It combines a text editor, a row of attachment panels, an
 * audience bar and a submit button. onCreate builds the header and the panels, then wires the
 * listeners; subclasses fill in the layout through initLayout and bindItem. Results from pickers
 * arrive in onActivityResult. Media URIs go to an ObsCopyTask, and other models go to
 * notifyHandlers, which offers each one to the panels in order until one accepts it. Submitting
 * creates a SaveTask and runs it either at once or after the upload status screen returns. The
 * chosen audience is written to and read back from GeneralKeyValueCache through saveAudienceScope
 * and restoreAudienceScope.
 */
package jp.quatenex.myhome.android.activity.write;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quatenex.line.androig.activity.chathistory.messageinput.ESKDialogView;
import jp.quatenex.line.androig.activity.location.LocationPicker;
import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.LoadingDialog;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.InputEventListener;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.DeviceUtils;
import jp.quatenex.linecafe.android.activity.post.MediaCategory;
import jp.quatenex.linecafe.android.activity.post.MediaUploadStatusViewerActivity;
import jp.quatenex.linecafe.android.api.model.post.LocationModel;
import jp.quatenex.linecafe.android.api.model.post.MediaAttachmentModel;
import jp.quatenex.linecafe.android.api.model.post.MediaEncoder;
import jp.quatenex.linecafe.android.api.model.post.MediaModel;
import jp.quatenex.linecafe.android.api.model.post.upload.UploadItemModel;
import jp.quatenex.linecafe.android.api.model.post.upload.UploadListModel;
import jp.quatenex.linecafe.android.obs.net.OBSRequest;
import jp.quatenex.linecafe.android.view.LinkDialog;
import jp.quatenex.myhome.android.activity.BaseActivity;
import jp.quatenex.myhome.android.model.GroupUpdate;
import jp.quatenex.myhome.android.model.PostShareType;
import jp.quatenex.myhome.android.model2.PostVisibility;

import unnamed.CacheNotifier;
import unnamed.StringUtils;
import unnamed.ArrayUtils;
import unnamed.AutoSuggestStickerController;
import unnamed.AlertDialogBuilder;
import unnamed.DialogUtils;
import unnamed.StringResources3;
import unnamed.ConnectivityUtils;
import unnamed.LinkPatterns;
import unnamed.UploadSessionHelper;
import unnamed.DisplayUtils;
import unnamed.ViewUtils;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.Localization;
import unnamed.FeatureFlags;
import unnamed.ActivityFinishOnDialogClick;
import unnamed.MediaUploadManager;
import unnamed.MediaType2;
import unnamed.CafeSessionStore;
import unnamed.HeavyImageLoader;
import unnamed.LogTags;
import unnamed.AppContext;
import unnamed.MyHomeHelper;
import unnamed.AttachmentPanel;
import unnamed.LinkPanel;
import unnamed.LocationPanel;
import unnamed.MusicPanel;
import unnamed.ImagePanel;
import unnamed.StickerPanel;
import unnamed.VideoPanel;
import unnamed.PrivacyGroupItem;
import unnamed.PrivacyGroupDialog;
import unnamed.ResponseCode;
import unnamed.ApiException;
import unnamed.DeletedGroupException;
import unnamed.ErrorClassifier;
import unnamed.AbortableRequest;
import unnamed.ToastHelper;
import unnamed.SnapMovieHelper;
import unnamed.StringBuilderPool;
import unnamed.Logger6;

public abstract class WriteBaseActivity extends BaseActivity implements
                                                            TextWatcher, View.OnClickListener {
    public static final Logger6 log = LogTags.WRITE;

    /**
     * Created in onCreate and used for every gallery, camera and video pick. It also turns picker
     * results into URI lists and supplies the work directory that the lazily built encoders need.
     */
    GalleryHelperForWriting mediaPicker;
    /**
     * A non-null value means a submission is in progress, and submit returns early while it is
     * set. It is cleared when the upload status screen returns without RESULT_OK, and cancelled in
     * onDestroy.
     */
    volatile SaveTask saveTask = null;
    /**
     * If set, onDestroy cancels it with cancel3(). It is volatile like saveTask, so a value
     * written on another thread is seen when the activity is destroyed.
     */
    volatile AbortableRequest uploadTask = null;
    /**
     * Inflated from its ViewStub only by restoreAudienceScope, and only for PostWriteActivity on
     * MYHOME or TIMELINE posts before the guide has been marked shown. Otherwise it stays null,
     * which is why onClick checks it.
     */
    View scopeGuideView;
    /**
     * Created only when DisplayUtils.getScreenWidth() is at least 800 and the content view exists.
     * Every caller null-checks it before use.
     */
    AutoSuggestStickerController popupLayer;
    /**
     * A single loader shared by all panels; onDestroy pauses it and clears its cache.
     */
    HeavyImageLoader mediaTracker;
    /**
     * Inflated lazily by getOrCreateEskDialog. While it is null, onBackPressed and hideEskDialog
     * skip it.
     */
    ESKDialogView eskDialogView;
    /**
     * Posts delayed work (keyboard display, popup display) onto the looper of the thread that
     * builds the activity.
     */
    public final Handler handler = new Handler();
    /**
     * Order matters here. notifyHandlers and onClickAttachmentCancelImageView stop at the first
     * panel that accepts the model. The sticker panel is always first, followed by the optional
     * image, video, link, location and music panels.
     */
    public final ArrayList<AttachmentPanel> attachmentHandlers = new ArrayList<AttachmentPanel>();
    /**
     * detectLinks skips any matched link text found in this set, so a link the user has dismissed
     * does not trigger the link prompt again.
     */
    public HashSet<String> ignoredLinks = new HashSet<String>();
    /**
     * Compared with getTotalSize(), the sum of visible panel counts. canAddMore refuses once the
     * total reaches this value, but submit refuses only when the total exceeds it. With a limit of
     * 10 and 10 visible items, nothing more can be added, yet submitting still works.
     */
    public int maxTotalSize;
    /**
     * When true, onTextChanged skips link detection entirely.
     */
    public boolean linkPreviewDisabled;
    /**
     * Non-null once a link is attached; while it is set, onTextChanged skips link detection.
     */
    public String linkPreviewUrl;

    protected WriteParams writeParams;

    protected boolean scopeLocked;

    protected boolean shareEnabled;

    protected boolean useTextLength;

    protected boolean scopeResetable;

    protected boolean audienceEnabled;

    protected boolean attachmentsEnabled;

    protected ViewGroup attachmentContainer;

    /**
     * Set to true whenever the audience dialog is opened, even if the user then closes it without
     * choosing.
     */
    protected boolean audienceChanged;

    /**
     * Set on the first onTextChanged call and never cleared. hasText reads it when useTextLength
     * is false.
     */
    private boolean textChanged;
    /**
     * When editText.length() goes past this value, onTextChanged shows dialog 4310 instead of
     * looking for links.
     */
    protected int maxTextLength = 10000;
    /**
     * The message resource for dialog 4310. A subclass can replace it before that dialog is first
     * created.
     */
    protected int limitMessageRes = 2131167336;

    protected Header header;

    protected View submitButton;

    protected EditText editText;

    protected ViewGroup popupContainer;

    private View audienceArea;

    private ImageView audienceIcon;

    private View audienceThumbFrame;

    private ThumbImageView audienceThumb;

    /* package */TextView audienceNames;

    /* package */TextView audienceCount;

    private View audienceBar;

    /* package */InputMethodManager inputMethodManager;

    /**
     * A non-empty list takes priority in updateAudienceBar, which shows the member names, and
     * saveAudienceScope writes its ids after GROUP.
     */
    protected List<GroupUpdate> audienceMembers = Collections.emptyList();

    /**
     * A specific share target. When it is set, the bar shows its thumbnail and saveAudienceScope
     * writes nothing.
     */
    protected PrivacyGroupItem audienceGroup;

    /**
     * Passed to PrivacyGroupDialog. setShareTarget and loadGroupMembers set it to true before
     * starting their background work, and setAudience stores whatever value it is given.
     */
    protected boolean loading;

    /**
     * Used by the bar and the saved scope only when neither audienceMembers nor audienceGroup
     * applies; FRIEND is the default.
     */
    protected PostVisibility audienceScope = PostVisibility.FRIEND;

    /**
     * Built on first use by getThumbnailModel. It is volatile, so a value built on one thread is
     * seen by readers on another.
     */
    private volatile MediaEncoder thumbnailModel;

    /**
     * Built on first use by getFullImageModel, under the same lazy, volatile pattern as
     * thumbnailModel.
     */
    private volatile MediaEncoder fullImageModel;

    /**
     * Toast helper constructed with 5000L; showToast sends every resource-based message through
     * it.
     */
    private ToastHelper toaster = new ToastHelper(5000L);

    /**
     * Null whenever no loading dialog is shown. showProgress does nothing while it is set, and
     * dismissProgress resets it.
     */
    private Dialog progressDialog;

    /**
     * A WriteRunnable with action 5, created once and posted again on each delayed showPopupAfter
     * call.
     */
    private WriteRunnable scrollRunnable;

    /**
     * Kept while it is showing so a repeated tap on the audience bar reuses it. setAudience clears
     * it so the next open builds a dialog from the new values.
     */
    private PrivacyGroupDialog audienceDialog;
    /**
     * restoreEditorHeight acts only while this is true; it then applies restoreMaxHeight and
     * resets the flag.
     */
    boolean keyboardExpanded = false;
    int restoreMaxHeight = Integer.MAX_VALUE;

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // For cancelled or failed results, only the gallery request 1025 and the upload status
        // screen 20250 are handled; every other request code is ignored.
        if (resultCode != RESULT_OK) {
            switch (requestCode) {
                case 1025:
                    // The picker still sees cancelled gallery results, and the URI list it returns
                    // is discarded here.
                    mediaPicker.onActivityResult(requestCode, resultCode, data);
                    break;
                case 20250: {
                    // Clearing the pending task lets the user submit again. When the status screen
                    // reports a failed upload, dialog 4010 is shown if there is no network and
                    // 4020 if there is.
                    saveTask = null;
                    if (MediaUploadStatusViewerActivity.isUploadFailed(data)) {
                        if (ConnectivityUtils.isNetworkAvailable(AppHolder.getApplication())) {
                            showDialog(4020);
                        } else {
                            showDialog(4010);
                        }
                    }
                    break;
                }
            }
            return;
        }

        switch (requestCode) {
            case 20225: {
                // CacheNotifier.prepare() runs before getResult. The resulting model, if non-null,
                // goes to the first panel that accepts it.
                CacheNotifier.prepare();
                notifyHandlers(CacheNotifier.getResult(requestCode, resultCode, data));
                break;
            }

            // All three image request codes share one path and differ only in what mediaPicker
            // parses from the result.
            case 1025:
            case 24801:
            case 24802:
                pickMedia(requestCode, resultCode, data, MediaType2.IMAGE);
                break;

            case 1027:
            case 24803:
                pickMedia(requestCode, resultCode, data, MediaType2.VIDEO);
                break;

            case 24823:
                pickMedia(requestCode, resultCode, data, MediaType2.SNAPMOVIE);
                break;

            // The user confirmed on the upload status screen, so the SaveTask created in submit
            // now runs. If that task is missing, only a warning is logged.
            case 20250: {
                if (saveTask != null) {
                    saveTask.executeOnExecutor(ThreadPools.getAsyncTaskExecutor());
                } else {
                    log.warn("saveTask is null.");
                }
                break;
            }

            // Both coordinate keys must be present, or the result is dropped. Coordinates arrive
            // as integers scaled by one million, so 35681236 becomes 35.681236.
            case 20221: {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras.containsKey("latitude") && extras.containsKey("logitude")) {
                        LocationModel model = new LocationModel();
                        model.latitude = Double.valueOf(data.getExtras().getInt("latitude") / 1E6);
                        model.longitude = Double.valueOf(data.getExtras().getInt("logitude") / 1E6);
                        model.address = extras.getString("address");
                        model.name = extras.getString("name");
                        model.hasName = extras.getBoolean("hasName");
                        // An empty or missing place name falls back to a fixed string resource, so
                        // the location panel always gets a name.
                        model.name = StringUtils.isNotEmpty(model.name)
                                ? model.name
                                : getString(2131168705);

                        notifyHandlers(model);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (eskDialogView != null && eskDialogView.isPanelVisible()) {
            eskDialogView.hide();
        } else if (popupLayer != null && popupLayer.isSuggestShowing()) {
            popupLayer.hideSuggest();
        } else if (hasText() || hasAttachments() || canFinish()) {
            showDialog(1120);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hook that forces the discard confirmation on back even when there is no text or attachment;
     * the default is false.
     */
    boolean canFinish() {
        return false;
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2130903457);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // パラメータの読み込み
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            // Launch parameters come from the "WP" parcelable extra; when it is absent, a default
            // WriteParams is used so later code always has an instance.
            writeParams = extra.getParcelable("WP");
        }
        if (writeParams == null) {
            writeParams = new WriteParams();
        }

        mediaPicker = new GalleryHelperForWriting(this);

        header = (Header) findViewById(2131689493);
        // The header's right button is the submit button. onClick recognises it by identity before
        // it looks at view ids.
        header.showRightButton();
        header.setRightButtonIcon(2130840508);
        header.setRightButtonContentDescription(getString(2131165364,
                getString(2131165689)));
        header.setRightButtonOnClickListener(this);

        submitButton = header.getRightButton();
        audienceBar = findViewById(2131691230);
        audienceArea = findViewById(2131691233);
        audienceIcon = (ImageView) findViewById(2131691235);
        audienceThumbFrame = findViewById(2131691234);
        audienceThumb = (ThumbImageView) findViewById(2131691085);
        audienceNames = (TextView) findViewById(2131691236);
        audienceCount = (TextView) findViewById(2131691237);

        editText = (EditText) findViewById(2131690401);
        editText.setOnClickListener(this);
        // Touches on the editor go to WriteTouchListener, and clicks come back to onClick, which
        // hides the attachment panels.
        editText.setOnTouchListener(new WriteTouchListener(this));

        attachmentContainer = (ViewGroup) findViewById(2131691240);
        popupContainer = (ViewGroup) findViewById(2131691241);

        mediaTracker = new HeavyImageLoader();

        // スタンプハンドラ
        attachmentHandlers.add(new StickerPanel(this, popupContainer, mediaTracker));

        if (attachmentsEnabled) {
            // 画像選択界面
            attachmentHandlers.add(new ImagePanel(this, popupContainer, mediaTracker));

            // 動画
            FeatureFlags featureFlags = Localization.getInstance().settings;
            // Video is offered when no localization settings are loaded yet, or when the loaded
            // settings allow video.
            if (featureFlags == null || featureFlags.video) {
                attachmentHandlers.add(new VideoPanel(this, popupContainer, mediaTracker));
            }

            // リンク添付
            attachmentHandlers.add(new LinkPanel(this, popupContainer, mediaTracker));

            // 位置共有
            attachmentHandlers.add(new LocationPanel(this, popupContainer, mediaTracker));

            // 音楽共有
            if (MusicManager.isMusicEnabled()) {
                attachmentHandlers.add(new MusicPanel(this, popupContainer, mediaTracker));
            }
        }

        // Panel views are added to the container in the same order as the handler list.
        for (AttachmentPanel handler : attachmentHandlers) {
            attachmentContainer.addView(handler.getView());
        }

        // Runs after the panels exist and before audienceEnabled is read, so a subclass can still
        // turn the audience bar on or off here.
        initLayout();

        // A 'm' type post on a home that is not the user's own never gets the audience bar.
        if (writeParams.type == 'm' && !MyHomeHelper.isMyUserId(writeParams.homeId)) {
            audienceEnabled = false;
        }
        if (audienceEnabled) {
            audienceBar.setVisibility(View.VISIBLE);
            if (audienceEnabled) {
                audienceBar.setOnClickListener(this);
            }
            updateAudienceBar();
        } else {
            audienceBar.setVisibility(View.GONE);
        }
        if (attachmentsEnabled) {
            // Each screen starts with an empty upload list. onDestroy destroys the
            // MediaUploadManager instance again.
            MediaUploadManager.getInstance().setUploadList(new UploadListModel());
        }
        // The update is forced so the button state reflects canSubmit(false) no matter which
        // enabled state the view started with.
        updateSubmitButton(true);

        // The watcher is attached only after initLayout, so text placed there by a subclass does
        // not set textChanged or start link detection.
        editText.addTextChangedListener(this);

        View view = getWindow().getDecorView().findViewById(android.R.id.content);
        if (DisplayUtils.getScreenWidth() >= 800 && view != null) {
            // The suggestion layer starts with suggestions disabled. MaxLinesAction listens to it,
            // and the subclass receives it through bindItem; screens that fail the width check
            // never call bindItem from here.
            popupLayer = new AutoSuggestStickerController(view);
            popupLayer.disableSuggest();
            popupLayer.setListener(new MaxLinesAction(this));
            bindItem(popupLayer);
        }

        // The IME action is labelled as Done; EditorActionHandler handles the key.
        editText.setImeActionLabel(getString(2131166532), EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener(new EditorActionHandler(this));

        ThemeManager.getInstance().applyThemeToActivity(this,
                ThemeElement.MAIN_TAB_BAR);
    }

    /**
     * Called once from onCreate, after the panels are added and before audienceEnabled and
     * attachmentsEnabled are read for the bar and the upload list.
     */
    protected abstract void initLayout();

    /**
     * Receives the sticker suggestion layer, and only when that layer was created.
     */
    protected abstract void bindItem(Object item);

    protected abstract Object buildUploadTask(AbortableRequest request);

    /**
     * Undoes an expanded editor by restoring restoreMaxHeight and hides any open suggestion. It
     * does nothing unless keyboardExpanded is set; onTextChanged calls it when a line break is
     * typed.
     */
    final void restoreEditorHeight() {
        if (keyboardExpanded) {
            editText.setMaxHeight(restoreMaxHeight);
            keyboardExpanded = false;
            if (popupLayer != null && popupLayer.isSuggestShowing()) {
                popupLayer.hideSuggest();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Image loading stops before anything else is released, so the panels' image loads end
        // with the screen.
        if (mediaTracker != null) {
            mediaTracker.pauseLoading();
            mediaTracker.clearCache();
        }

        // The field is copied into a local first because another thread may change it between the
        // null check and the call.
        AbortableRequest request = uploadTask;
        if (request != null) {
            request.cancel3();
        }

        SaveTask task = saveTask;
        if (task != null) {
            task.cancel(true);
        }
        // The upload manager instance is destroyed only after the save task is cancelled, and
        // before the panels release their resources.
        MediaUploadManager.destroyInstance();

        for (AttachmentPanel handler : attachmentHandlers) {
            handler.release();
        }

        // The callbacks on the shared MediaCategory pickers are cleared so they no longer point at
        // this activity after it is gone.
        MediaCategory.IMAGE.getSelection().setCallback(null);
        MediaCategory.VIDEO.getPicker().setCallback(null);
        super.onDestroy();
    }

    /**
     * Returns false and shows dialog 1021 once the visible total reaches maxTotalSize. With a
     * limit of 9 and 9 items, adding is refused; with 8 items, it is allowed.
     */
    public final boolean canAddMore() {
        boolean result = true;
        if (getTotalSize() >= maxTotalSize) {
            showDialog(1021);
            result = false;
        }
        return result;
    }

    /**
     * Sums getCount() across all panels; hasAttachments relies on it. getTotalSize, by contrast,
     * sums visible counts.
     */
    public int getAttachmentCount() {
        int count = 0;
        for (AttachmentPanel handler : attachmentHandlers) {
            count += handler.getCount();
        }
        return count;
    }

    /**
     * Returns the count of the first panel that is an instance of the given type, and 0 when no
     * panel matches.
     */
    public final int getCountByType(Class<?> type) {
        int count = 0;
        for (AttachmentPanel handler : attachmentHandlers) {
            if (type.isInstance(handler)) {
                count += handler.getCount();
                break;
            }
        }
        return count;
    }

    /**
     * The size that is checked against maxTotalSize by canAddMore, submit and the gallery limit.
     */
    public final int getTotalSize() {
        int count = 0;
        for (AttachmentPanel handler : attachmentHandlers) {
            count += handler.getVisibleCount();
        }
        return count;
    }

    /**
     * Hides every panel except sender; hideAttachments passes null, which hides them all.
     */
    public final void deactivateOthers(final AttachmentPanel sender) {
        for (AttachmentPanel handler : attachmentHandlers) {
            if (handler != sender) {
                handler.hide();
            }
        }
    }

    /**
     * Uses the window token of the focused view; with no focused view, the keyboard is left as it
     * is.
     */
    public final void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Panels are hidden and focus moves to the editor first; 300 ms later, ShowKeyboardRunnable is
     * posted to bring up the keyboard.
     */
    public final void showEditor() {
        hideAttachments();
        editText.requestFocus();
        handler.postDelayed(new ShowKeyboardRunnable(this), 300L);
    }

    @Override
    public final void onClick(final View v) {
        // The header button is checked by identity first; all other clicks are routed by view id
        // to the audience bar, the editor, or the scope guide's close control.
        if (v == header.getRightButton()) {
            // 送信
            submit(true);
        } else {
            switch (v.getId()) {
                // 共有グループ変更
                case 2131691230:
                    // A dialog that is already showing is shown again as it is; otherwise a new
                    // one is built from the current members, group, lock, loading flag and scope.
                    if (audienceDialog == null || !audienceDialog.isShowing()) {
                        audienceDialog = new PrivacyGroupDialog(WriteBaseActivity.this,
                                audienceMembers, audienceGroup, scopeLocked, loading, audienceScope);
                    }
                    audienceDialog.show();
                    audienceChanged = true;
                    break;

                // 添付ツール非表示
                case 2131690401:
                    hideAttachments();
                    break;

                // Closes the scope guide without marking it shown, so restoreAudienceScope
                // inflates it again on the next screen.
                case 2131691265:
                    if (scopeGuideView != null && scopeGuideView.getVisibility() == View.VISIBLE) {
                        hideScopeGuide(false);
                    }
                    break;
            }
        }
    }

    public void onClickAttachmentCancelImageView(final View clickImageView) {
        // The clicked view's tag holds the attachment model. Clearing the tag at the end means a
        // second tap on the same view does nothing.
        final Object model = clickImageView.getTag();
        if (model != null) {
            boolean accepted = false;
            // Only the first panel whose removeItem accepts the model removes it. If no panel
            // accepts it, the upload list is left untouched.
            for (AttachmentPanel handler : attachmentHandlers) {
                if (handler.removeItem(model)) {
                    accepted = true;
                    break;
                }
            }
            if (!accepted) {
                return;
            }

            UploadListModel uploadList = MediaUploadManager.getInstance().getUploadList();
            if (uploadList != null && model instanceof MediaAttachmentModel) {
                // 対応するUploadManagerの登録もキャンセルする
                MediaModel mm = ((MediaAttachmentModel) model).media;
                if (mm != null && StringUtils.isNotEmpty(mm.localPath)) {
                    UploadItemModel target = null;
                    String lookingFor = mm.localPath;
                    // Pending uploads are matched by local path, and only the first item with an
                    // equal path is removed from the manager.
                    if (!TextUtils.isEmpty(lookingFor)) {
                        int idx = -1;
                        for (int i = 0; i < uploadList.items.size(); i++) {
                            UploadItemModel item = uploadList.items.get(i);
                            if (lookingFor.equals(item.getLocalPath())) {
                                idx = i;
                                break;
                            }
                        }
                        if (idx >= 0) {
                            target = uploadList.items.get(idx);
                        }
                    }
                    if (target != null) {
                        MediaUploadManager.getInstance().removeItem(target);
                    }
                }
            }

            clickImageView.setTag(null);
        }
    }

    public void onClickLinkThumbnail(View button){
        // Only a MediaAttachmentModel tag opens the confirmation. A positive answer is handled by
        // WriteDialogClickListener action 2 with that model; the negative button just closes the
        // dialog.
        if (button.getTag() instanceof MediaAttachmentModel) {
            WriteDialogClickListener listener = new WriteDialogClickListener(
                    this, 2, button.getTag());
            new AlertDialogBuilder(this)
                .setMessage(2131165609)
                .setPositiveButton(2131169426, listener)
                .setNegativeButton(2131167640, null)
                .show();
        }
    }

    // ///////////////////////////////////////////////////////////////
    // 共有グループ変更
    // ///////////////////////////////////////////////////////////////
    public final void setAudience(final List<GroupUpdate> audienceMembers, final PrivacyGroupItem group,
            final boolean loading, final PostVisibility audienceScope) {
        this.audienceMembers = audienceMembers;
        this.audienceGroup = group;
        this.loading = loading;
        this.audienceScope = audienceScope;

        this.audienceDialog = null;

        updateAudienceBar();

        updateSubmitButton(false);
    }

    // ///////////////////////////////////////////////////////////////
    // UI更新
    // ///////////////////////////////////////////////////////////////

    public final void updateSubmitButton(final boolean forceUpdate) {
        boolean canSubmit = canSubmit(false);
        if (!forceUpdate && submitButton.isEnabled() == canSubmit) {
            return;
        }
        submitButton.setEnabled(canSubmit);
    }

    /**
     * Each item gets a new session id, which is used both in the UploadItemModel and in its OBS
     * request alongside the media type and model id. startUpload runs after every addItem.
     */
    public final void uploadMedia(final MediaAttachmentModel model) {
        String sessionId = UploadSessionHelper.createSessionId(this);

        UploadItemModel item = UploadItemModel.of(model, sessionId);
        item.obsRequest = OBSRequest.create(model.media.type, model.id, sessionId);
        MediaUploadManager.getInstance().addItem(item);
        MediaUploadManager.getInstance().startUpload();
    }

    /**
     * Does nothing unless attachments are enabled. A zero delay shows the popup container at once;
     * any other delay posts the shared WriteRunnable action 5.
     */
    public final void showPopupAfter(final long delay) {
        if (attachmentsEnabled) {
            if (delay == 0L) {
                ViewUtils.setVisibility(popupContainer, View.VISIBLE);
            } else {
                if (scrollRunnable == null) {
                    scrollRunnable = new WriteRunnable(this, 5);
                }
                handler.postDelayed(scrollRunnable, delay);
            }
        }
    }

    /**
     * ギャラリーを開く。
     */
    public final void prepareSubmit(boolean multipleSelectionEnabled) {
        // The picker receives the limit and the current visible total so it can cap how many items
        // may still be chosen.
        mediaPicker.openGallery(multipleSelectionEnabled, maxTotalSize, getTotalSize());
    }

    public final void openLocationPicker() {
        // The session manager is ensured before the picker starts. Its result returns under 20221
        // and is turned into a LocationModel.
        CafeSessionStore.ensureManager();
        LocationPicker.launch(this, 20221);
    }

    public final void openCamera() {
        mediaPicker.startTakingPhoto();
    }

    public final void openSnapMovie() {
        // Snap movie results come back under 24823 and are copied as SNAPMOVIE media by pickMedia.
        SnapMovieHelper.launchSnapMovie(mediaPicker.activity,
                24823, AccessFacade.getImageSize(), true);
    }

    public final void openGallery() {
        mediaPicker.startVideoPicker();
    }

    /**
     * Looks up the text through the application's resources rather than the activity's and shows
     * it with the 5000L toaster.
     */
    public final void showToast(int messageResId) {
        toaster.show(AppContext.getApplication().getResources().getString(messageResId), false);
    }

    public final boolean isAttachmentEnabled() {
        return attachmentsEnabled;
    }

    /**
     * The panel is inflated from its ViewStub once. The event listener is set only then, so the
     * listener given on later calls is ignored. Without attachments, the emoticon package -1 is
     * opened and the tabs laid out right after inflation. The panel is shown on every call.
     */
    public final ESKDialogView getOrCreateEskDialog(final InputEventListener eventListener) {
        if (this.eskDialogView == null) {
            this.eskDialogView = (ESKDialogView) ((ViewStub) findViewById(2131690312))
                    .inflate();
            this.eskDialogView.setEventListener(eventListener);
            if (!attachmentsEnabled) {
                // アッテチメント無効時はスタンプ画面を直接開く
                this.eskDialogView.showEmoticonPackage(-1L);
                this.eskDialogView.layoutTabs();
            }
        }
        this.eskDialogView.show();
        return this.eskDialogView;
    }

    public final void hideEskDialog() {
        if (eskDialogView != null) {
            eskDialogView.hide();
        }
    }

    public final EditText getEditText() {
        return editText;
    }

    /**
     * Hook for subclasses to block submission. submit passes true so warnings can be shown, while
     * updateSubmitButton passes false. The default always allows submitting.
     */
    protected boolean canSubmit(final boolean showWarning) {
        return true;
    }

    // ///////////////////////////////////////////////////////////////
    // 添付処理群完了処理
    // ///////////////////////////////////////////////////////////////
    protected final void hideAttachments() {
        // Hides the popup container and every panel.
        ViewUtils.setVisibility(popupContainer, View.GONE);
        deactivateOthers(null);
    }

    protected final boolean hasAttachments() {
        return getAttachmentCount() > 0;
    }

    /**
     * With useTextLength, only current text counts. Otherwise any edit counts, so typing and then
     * deleting everything still asks for confirmation on back.
     */
    protected final boolean hasText() {
        return useTextLength ? editText.getText().length() > 0 : textChanged;
    }

    @Override
    protected final Dialog onCreateDialog(final int id) {
        Dialog dialog = null;
        switch (id) {
            case 1010: {
                // The link dialog sends entered links to LinkInputListener, and DismissListener is
                // told when it closes.
                LinkDialog linkDialog = new LinkDialog(this, new LinkInputListener(this));
                linkDialog.setOnDismissListener(new DismissListener(this));

                dialog = linkDialog;
                break;
            }
            case 1013: {
                dialog = new AlertDialogBuilder(this)
                    .setTitle(2131167555)
                    .setMessage(2131167557)
                    .setPositiveButton(2131166507, new WriteDialogClickListener(this, 4))
                    .setNegativeButton(2131167556, null)
                    .create();
                break;
            }
            case 1014: {
                dialog = new AlertDialogBuilder(this)
                    .setTitle(2131167555)
                    .setMessage(2131167557)
                    .setPositiveButton(2131166507, null)
                    .create();
                break;
            }
            case 1015: {
                dialog = DialogUtils.createDialog(this, 2131167328, null);
                break;
            }
            case 1020: {
                dialog = DialogUtils.createDialog(this, 2131167327, null);
                break;
            }
            case 1021: {
                dialog = DialogUtils.createDialog(this, 2131167324, null);
                break;
            }
            case 1110: {
                dialog = new AlertDialogBuilder(this)
                    .setMessage(2131165612)
                    .setPositiveButton(2131168710, new WriteDialogClickListener(this, 1))
                    .setNegativeButton(2131166475, null)
                    .create();
                break;
            }
            case 1120: {
                dialog = new AlertDialogBuilder(this)
                    .setMessage(2131165615)
                    .setPositiveButton(2131169426, new ActivityFinishOnDialogClick(this))
                    .setNegativeButton(2131167640, null)
                    .create();
                break;
            }
            case 4010: {
                dialog = DialogUtils.createDialog(this, 2131167333, null);
                break;
            }
            case 4020: {
                dialog = DialogUtils.createDialog(this, 2131166637, null);
                break;
            }
            case 4110: {
                dialog = DialogUtils.createDialog(this, 2131167329, null);
                break;
            }
            case 4130: {
                dialog = DialogUtils.createDialog(this, 2131167326, null);
                break;
            }
            case 4210: {
                dialog = DialogUtils.createDialog(this, 2131167325, null);
                break;
            }
            case 4310: {
                // The text-limit dialog cannot be cancelled or dismissed by touching outside, so
                // it closes only through WriteDialogClickListener action 3.
                dialog = DialogUtils.createDialog(this, limitMessageRes, new WriteDialogClickListener(this, 3));
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                break;
            }
            case 5010: {
                // The message is formatted from a plural resource with the value 1000 as both
                // quantity and argument.
                dialog = DialogUtils.createMessageDialog(
                        (Context) this,
                        StringResources3.format(2131296268, 1000, Integer.valueOf(1000)),
                        (DialogInterface.OnClickListener) null);
                break;
            }
            default:
                // Unknown ids are left to the base activity.
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    @Override
    protected void onPrepareDialog(final int id, final Dialog dialog) {
        // The reused link dialog is reset before each showing, and the window gets the soft-input
        // mode for enabled == false.
        switch (id) {
            case 1010:
                ((LinkDialog) dialog).reset();
                setKeyboardAdjust(false);
                break;
            default:
                super.onPrepareDialog(id, dialog);
        }
    }

    protected final void setShareTarget(final String targetGroupId, final String targetGroupName) {
        // Does nothing when both the id and the name are empty. Otherwise a missing part becomes
        // an empty string, so the group item never holds null for these fields.
        if (StringUtils.isEmpty(targetGroupId) && StringUtils.isEmpty(targetGroupName)) {
            // 情報が空でないことを確認してからタスク実行
            return;
        }
        // Once a share target is fixed, a blocked-user error no longer resets the audience in
        // showErrorDialog.
        scopeResetable = false;
        loading = true;

        audienceGroup = new PrivacyGroupItem();
        audienceGroup.groupId = StringUtils.isNotEmpty(targetGroupId)
                ? targetGroupId
                : "";
        audienceGroup.name = StringUtils.isNotEmpty(targetGroupName)
                ? targetGroupName
                : "";
        audienceGroup.imageUrl = "";
        // The group is resolved by WriteRunnable action 3 on the background executor; loading
        // stays true meanwhile.
        WriteRunnable runnable = new WriteRunnable(this, 3, audienceGroup);
        ExecutorType executorType = ExecutorType.BASEACTIVITY;
        ThreadPools.getBackgroundExecutor().execute(runnable);
    }

    protected final void loadGroupMembers(final List<Long> groupUserIds, final boolean fillMissingData) {
        // An empty or null id list starts nothing and leaves loading unchanged.
        if (ArrayUtils.isEmpty(groupUserIds)) {
            return;
        }
        loading = true;
        // WriteRunnable action 4 loads the members on the background executor; fillMissingData is
        // passed through unchanged.
        WriteRunnable runnable = new WriteRunnable(this, 4, groupUserIds, fillMissingData);
        ExecutorType executorType = ExecutorType.BASEACTIVITY;
        ThreadPools.getBackgroundExecutor().execute(runnable);
    }

    /**
     * Any exception from dismiss is ignored. The field is still cleared, so the next showProgress
     * creates a new dialog.
     */
    protected final void dismissProgress() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (final Exception e) {
            }
            progressDialog = null;
        }
    }

    /**
     * Shows at most one non-cancellable loading dialog at a time.
     */
    protected final void showProgress() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    /**
     * Picks the button action for an error dialog. A DeletedGroupException gets a
     * ResetAndUploadListener carrying the deleted group ids. A BLOCKED_USER API error, while the
     * scope can still be reset, resets the audience to FRIEND and uses WriteDialogClickListener
     * action 5.
     */
    protected final void showErrorDialog(final Exception error) {
        DialogInterface.OnClickListener onClickListener = null;
        if (error instanceof DeletedGroupException) {
            ResetAndUploadListener listener = new ResetAndUploadListener(this);
            listener.selectedIds = ((DeletedGroupException) error).getDeletedGids();
            onClickListener = listener;

        } else if (error instanceof ApiException) {
            switch (ResponseCode.fromCode(((ApiException) error).code)) {
                case BLOCKED_USER:
                    // ブロックされていた場合に再選択を促す
                    if (scopeResetable) {
                        audienceGroup = null;
                        audienceScope = PostVisibility.FRIEND;
                        onClickListener = new WriteDialogClickListener(this, 5);
                    }
                    break;
                default:
                    break;
            }
        }
        Dialog dialog = DialogUtils.createErrorDialog(this, ErrorClassifier.getErrorMessage(error),
                onClickListener);
        // When a button action is set, the dialog cannot be cancelled or dismissed by touching
        // outside, so that action always runs.
        if (onClickListener != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * The guards run in a fixed order: an active submission, then network availability, then (when
     * checkEmpty is true) the size limit and canSubmit(true).
     */
    protected void submit(final boolean checkEmpty) {
        // 送信中の場合は送信しない
        if (saveTask != null) {
            return;
        }

        // 送信前チェック
        if (!ConnectivityUtils.isNetworkAvailable(AppHolder.getApplication())) {
            showDialog(4010);
            return;
        }

        if (checkEmpty) {
            int totalSize = getTotalSize();
            if (maxTotalSize < totalSize) {
                showDialog(1021);
                return;
            }
            if (!canSubmit(true)) {
                return;
            }
        }

        // saveTask is set before branching, so a second submit is ignored while the status screen
        // is open. That screen returns under 20250, where the task either runs or is cleared.
        saveTask = new SaveTask(this);
        UploadListModel uploadList = MediaUploadManager.getInstance().getUploadList();
        if (uploadList != null && !uploadList.isEmpty()) {
            // アップロード待ちのメディアがある場合は状況画面を経由して送信
            Intent intent = new Intent(this, MediaUploadStatusViewerActivity.class);
            startActivityForResult(intent, 20250);
        } else {
            saveTask.executeOnExecutor(ThreadPools.getAsyncTaskExecutor());
        }
    }

    /** Whether the sticker suggestion popup is over the input. */
    final boolean isPopupShowing() {
        return popupLayer != null && popupLayer.isSuggestShowing();
    }

    /**
     * Null models are ignored. Each model goes to the first panel whose acceptItem returns true,
     * and panels after it never see it.
     */
    final void notifyHandlers(final Object model) {
        if (model != null) {
            for (AttachmentPanel handler : attachmentHandlers) {
                if (handler.acceptItem(model)) {
                    break;
                }
            }
        }
    }

    /* package */final MediaEncoder getThumbnailModel() {
        // Built once, sized 161 by 94.33 dp in pixels. When the picker has no work directory, null
        // is returned and a later call tries again.
        if (thumbnailModel == null) {
            File workDir = mediaPicker.getWorkDir();
            if (workDir == null) {
                return null;
            }
            thumbnailModel = MediaEncoder.createThumbnail(
                    DeviceUtils.getDisplayMetrics(),
                    DisplayUtils.dpToPx(161.0f),
                    DisplayUtils.dpToPx(94.33f),
                    workDir);
        }
        return thumbnailModel;
    }

    /* package */final MediaEncoder getFullImageModel() {
        // Built once, with the same null-and-retry rule as getThumbnailModel when the picker has
        // no work directory.
        if (fullImageModel == null) {
            File workDir = mediaPicker.getWorkDir();
            if (workDir == null) {
                return null;
            }
            fullImageModel = MediaEncoder.createFullImage(workDir);
        }
        return fullImageModel;
    }

    /* package */final void setKeyboardAdjust(boolean enabled) {
        // Passes 18 when enabled and 50 otherwise as the window's soft-input mode.
        int flag = enabled
                ? 18
                : 50;
        getWindow().setSoftInputMode(flag);
    }

    /* package */final void updateAudienceBar() {
        // Only a visible bar is updated, so screens with the audience bar turned off skip all of
        // this work.
        if (audienceBar.getVisibility() != View.VISIBLE) {
            // 非表示であれば更新しない
            return;
        }

        // Cases in priority order: an explicit member list, then a share target group, then the
        // plain scope.
        if (ArrayUtils.isNotEmpty(audienceMembers)) {
            // グループ選択時
            ViewUtils.setVisibility(audienceArea, View.VISIBLE);
            ViewUtils.setVisibility(audienceThumb, View.GONE);
            ViewUtils.setVisibility(audienceThumbFrame, View.GONE);
            ViewUtils.setVisibility(audienceIcon, View.VISIBLE);
            audienceIcon.setImageResource(2130839412);
            // Member names are joined with commas in a pooled builder, which is released once the
            // text is set. Three members give a count label of "(3)".
            StringBuilder buff = StringBuilderPool.getInstance().obtain();
            for (GroupUpdate update : audienceMembers) {
                if (buff.length() > 0) {
                    buff.append(",");
                }
                buff.append(update.name);
            }
            audienceNames.setText(buff.toString());
            StringBuilderPool.getInstance().release(buff);
            audienceCount.setText("(" + String.valueOf(audienceMembers.size()) + ")");
            ViewUtils.setVisibility(audienceCount, View.VISIBLE);

        } else if (audienceGroup != null) {
            // 共有対象グループ設定時
            if (audienceGroup.hasMembers) {
                // 対象がグループ
                audienceThumb.setGroupImage(audienceGroup.name, audienceGroup.description,
                        ThumbType.FRIEND_LIST);
            } else {
                // 対象がグループ以外
                audienceThumb.setProfileImage(audienceGroup.name, audienceGroup.iconUrl,
                        audienceGroup.description, ThumbType.FRIEND_LIST);
            }
            ViewUtils.setVisibility(audienceArea, View.VISIBLE);
            ViewUtils.setVisibility(audienceThumb, View.VISIBLE);
            ViewUtils.setVisibility(audienceThumbFrame, View.VISIBLE);
            ViewUtils.setVisibility(audienceIcon, View.GONE);
            audienceNames.setText(audienceGroup.imageUrl);
            ViewUtils.setVisibility(audienceCount, View.GONE);

        } else {
            // 公開範囲選択時
            ViewUtils.setVisibility(audienceArea, View.VISIBLE);
            ViewUtils.setVisibility(audienceThumb, View.GONE);
            ViewUtils.setVisibility(audienceThumbFrame, View.GONE);
            ViewUtils.setVisibility(audienceIcon, View.VISIBLE);

            // Each of FRIEND, ALL and NONE has its own label and icon.
            if (audienceScope == PostVisibility.FRIEND) {
                audienceNames.setText(2131167582);
                audienceIcon.setImageResource(2130839411);
            } else if (audienceScope == PostVisibility.ALL) {
                audienceNames.setText(2131167599);
                audienceIcon.setImageResource(2130839410);
            } else if (audienceScope == PostVisibility.NONE) {
                audienceNames.setText(2131167598);
                audienceIcon.setImageResource(2130839413);
            }
            ViewUtils.setVisibility(audienceCount, View.GONE);
        }
        // Posted to the bar so MaxWidthUpdater runs after the new text and views are laid out.
        audienceBar.post(new MaxWidthUpdater(this));
    }

    /* package */final void restoreAudienceScope() {
        // Because && binds tighter than ||, this returns when the audience is off, when there are
        // no params, or when the post type is none of MYHOME, TIMELINE or LINE_SHARE on a screen
        // that is not PostShareActivity.
        if (!audienceEnabled
                || writeParams == null
                || writeParams.postType != PostShareType.MYHOME
                && writeParams.postType != PostShareType.TIMELINE
                && writeParams.postType != PostShareType.LINE_SHARE
                && !(this instanceof PostShareActivity)) {
            return;
        }

        // The scope guide is shown only on PostWriteActivity for MYHOME or TIMELINE posts until it
        // has been marked shown. The editor stays disabled until hideScopeGuide runs.
        if ((this instanceof PostWriteActivity)
                && (writeParams.postType == PostShareType.MYHOME || writeParams.postType == PostShareType.TIMELINE)
                && !GeneralKeyValueCache.getBoolean(
                        GeneralKey.HOME_WRITING_LAST_ALLOW_SCOPE_GUIDE_SHOWN, Boolean.valueOf(false))) {
            scopeGuideView = ((ViewStub) findViewById(2131691244)).inflate();
            scopeGuideView.findViewById(2131691265).setOnClickListener(this);
            editText.setEnabled(false);
            scopeGuideView.findViewById(2131691266).setOnClickListener(
                    new ToggleClickListener(this));
        }

        // The saved value is either a scope name or "GROUP" followed by comma-separated user ids,
        // the format written by saveAudienceScope.
        final String values = GeneralKeyValueCache.getString(GeneralKey.HOME_WRITING_LAST_ALLOW_SCOPE, (String) null);
        if (StringUtils.isNotEmpty(values)) {
            if (values.equals(PostVisibility.ALL.name())) {
                audienceScope = PostVisibility.ALL;
            } else if (values.equals(PostVisibility.FRIEND.name())) {
                audienceScope = PostVisibility.FRIEND;

            } else if (values.equals(PostVisibility.NONE.name())) {
                audienceScope = PostVisibility.NONE;

            } else if (values.startsWith(PostVisibility.GROUP.name())) {
                audienceScope = PostVisibility.GROUP;
                try {
                    // The first token is the scope name itself, so ids are read from index 1:
                    // "GROUP,101,202" loads members 101 and 202. If an id fails to parse, the
                    // members are not loaded, yet the scope stays GROUP.
                    final String[] members = values.split(",");
                    List<Long> userIds = new ArrayList<Long>();
                    for (int i = 1; i < members.length; ++i) {
                        userIds.add(Long.valueOf((members[i])));
                    }
                    loadGroupMembers(userIds, true);
                } catch (final Exception ignored) {
                }
            }
        }
    }

    /* package */final void hideScopeGuide(final boolean markShown) {
        // Editing is re-enabled whenever the guide closes; the shown flag is saved only when
        // markShown is true.
        editText.setEnabled(true);
        scopeGuideView.setVisibility(View.GONE);
        if (markShown) {
            GeneralKeyValueCache.setBoolean(GeneralKey.HOME_WRITING_LAST_ALLOW_SCOPE_GUIDE_SHOWN, true);
        }
    }

    /* package */final void saveAudienceScope() {
        // Nothing is saved when the audience is off, when there is no scope, or when a specific
        // share target is set.
        if (!audienceEnabled || audienceScope == null || audienceGroup != null) {
            return;
        }

        String scope = audienceScope.name();
        // A GROUP scope with members is saved with their ids appended, for example
        // "GROUP,101,202". Without members, it is saved as plain "GROUP".
        if (audienceScope == PostVisibility.GROUP && ArrayUtils.isNotEmpty(audienceMembers)) {
            StringBuilder sb = new StringBuilder();

            for (Long userId : getAudienceIds()) {
                sb.append(",").append(userId);
            }
            scope = scope + sb.toString();
        }

        GeneralKeyValueCache.setString(GeneralKey.HOME_WRITING_LAST_ALLOW_SCOPE, scope);
    }

    /**
     * Returns an empty list when there are no members; otherwise returns the member ids in list
     * order.
     */
    protected final List<Long> getAudienceIds() {
        if (ArrayUtils.isEmpty(audienceMembers)) {
            return Collections.emptyList();
        }
        List<Long> userIds = new ArrayList<Long>(audienceMembers.size());
        for (GroupUpdate update : audienceMembers) {
            userIds.add(Long.valueOf(update.id));
        }
        return userIds;
    }

    @Override
    public final void afterTextChanged(final Editable s) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count,
            final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before,
            final int count) {
        // Any change, deletions included, marks the text as changed for hasText.
        textChanged = true;

        // Once the text is over the limit, the dialog is shown and no link detection runs for this
        // change.
        if (maxTextLength < editText.length()) {
            // 文字数上限を越えた時に表示されるダイアログ ここで文字数チェック
            showDialog(4310);
        } else {

            // end is the offset just after the inserted text. The do-while(false) below serves as
            // a block that each break can leave early.
            int end = start + count;

            // 添付可能なリンクがあった場合リンク専用ダイアログ表示要求の検出及び表示
            do {
                // Link detection is skipped without attachments, when previews are off, after a
                // link is set, or when the text before the insertion end is 5 characters or
                // shorter.
                if (!attachmentsEnabled || linkPreviewDisabled || linkPreviewUrl != null
                             || end <= 5) {
                    // リンクプレビュー無効化要求があった場合
                    // すでに提示済みの場合/リンク設定済み/表示対象リンクなし
                    break;
                }

                // Short insertions of five characters or fewer are scanned only when their last
                // character is a line break, a tab, a space or an ideographic space. Typing one
                // letter at a time therefore scans only at word boundaries, while a pasted
                // 19-character link is scanned at once.
                if (count <= 5) {
                    // 追加された文字数が5文字以下の場合は区切り文字の入力時のみ検出する
                    boolean separator;
                    switch (s.charAt(end - 1)) {
                        case '\n':
                        case '\r':
                        case '\u3000':
                        case '\t':
                        case ' ':
                            separator = true;
                            break;

                        default:
                            separator = false;
                            break;
                    }
                    if (!separator) {
                        break;
                    }
                }
                // 入力位置までの末尾400文字以内からURLを検出する
                if (400 < end) {
                    detectLinks(s.subSequence(end - 400, end));
                } else if (end == s.length()) {
                    detectLinks(s);
                } else {
                    detectLinks(s.subSequence(0, end));
                }
            } while (false);

            // A line break as the last inserted character collapses an expanded editor. Requiring
            // end of at least 2 keeps a break at the very first position from doing this.
            if (end - 1 > 0) {
                char last = s.charAt(end - 1);
                if (last == '\n' || last == '\r') {
                    restoreEditorHeight();
                }
            }
        }
        // Runs on every text change, so the submit button follows canSubmit while the user types.
        updateSubmitButton(false);
    }

    // リンク検出
    protected final boolean detectLinks(final CharSequence input) {
        // The http pattern is tried before the domain pattern. The first match not in ignoredLinks
        // is passed to LinkInputListener and returns true; ignored matches are skipped and
        // scanning goes on.
        if (input != null && input.length() != 0) {
            Pattern[] patterns = new Pattern[] { LinkPatterns.httpPattern, LinkPatterns.domainPattern };

            for (int i = 0; i < patterns.length; i++) {
                Pattern pattern = patterns[i];
                Matcher matcher = pattern.matcher(input);

                while (matcher.find()) {
                    CharSequence link = input.subSequence(matcher.start(), matcher.end());
                    String linkString = link.toString();
                    if (ignoredLinks.contains(linkString)) {
                        continue; // ignoreリストをチェック
                    }
                    new LinkInputListener(this).onLinkEntered(linkString);
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    private void pickMedia(int requestCode, int resultCode, Intent data, MediaType2 type) {
        // Picked URIs are copied in an ObsCopyTask tagged with the given media type. An empty or
        // null list starts nothing.
        List<Uri> uriList = mediaPicker.onActivityResult(requestCode, resultCode, data);
        if (ArrayUtils.isNotEmpty(uriList)) {
            new ObsCopyTask(this)
                    .addItem(type, uriList)
                    .executeOnExecutor(ThreadPools.getAsyncTaskExecutor());
        }
    }
}
