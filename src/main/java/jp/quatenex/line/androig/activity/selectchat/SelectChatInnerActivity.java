/*
 * Lets the user pick friends, groups or chats as targets for content that arrives by a SEND or
 * SEND_MULTIPLE intent, by one of the static create*Intent factories, or in chooser or shortcut
 * mode. parseIntent copies the intent's payload into fields and hands any media URIs to a
 * ShareHelper. onCreate then builds the tabs and a pager adapter, which owns the selection in
 * selectedIds and selectionMap. onSelectionChanged and updateBottomButton mirror that selection as
 * thumbnail chips and a count on the bottom button. send either hands a single target to the
 * adapter, starts a ShareTask for an official account, or runs the private-chat checks before
 * startShare launches a background PrefetchTask. Contact events registered in onCreate reach
 * onContactsChanged, and onDestroy unregisters the listener and saves the current tab index.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.channel.plugin.ChooserTargetType;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeItemType;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.common.view.ScrollIndicaterTabContainer;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.CommonBottomButton;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.model.ChatRoom;
import jp.quatenex.line.androig.model.Location;
import jp.quatenex.line.androig.obs.model.MediaType;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.util.ExecutorType;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.activity.write.OBSCopy;
import jp.quatenex.myhome.android.activity.write.PostWriteActivity;
import jp.quatenex.myhome.android.activity.write.WriteParams;
import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.AlertDialogBuilder;
import unnamed.ActivityFinishOnDialogClick;
import unnamed.ChatBo;
import unnamed.ChatDao;
import unnamed.ChatInfoCache;
import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.ContactChangeListener;
import unnamed.ContactEventBus;
import unnamed.ErrorClassifier;
import unnamed.FeatureFlags;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.GroupInfo;
import unnamed.GroupTable;
import unnamed.KeepShareUtils;
import unnamed.Localization;
import unnamed.MyHomeHelper;
import unnamed.RequestType3;
import unnamed.SharedTextTracker;
import unnamed.StringUtils;
import unnamed.UrlFilters;

public class SelectChatInnerActivity extends BaseActivity
{
    /**
     * Operation types passed to ContactEventBus when contactChangeListener is registered in
     * onCreate; these are the contact, group and room events that can remove or rename a target
     * that is already selected.
     */
    private static final RequestType3[] WATCHED_OPERATION_TYPES = {
            RequestType3.BLOCK_CONTACT,
            RequestType3.UNBLOCK_CONTACT,
            RequestType3.NOTIFIED_UNREGISTER_USER,
            RequestType3.NOTIFIED_REGISTER_USER,
            RequestType3.NOTIFIED_UPDATE_PROFILE,
            RequestType3.ADD_CONTACT,
            RequestType3.UPDATE_CONTACT,
            RequestType3.LEAVE_GROUP,
            RequestType3.LEAVE_ROOM,
            RequestType3.UPDATE_GROUP,
            RequestType3.ACCEPT_GROUP_INVITATION,
            RequestType3.CREATE_GROUP,
            RequestType3.NOTIFIED_UPDATE_GROUP,
            RequestType3.NOTIFIED_KICKOUT_FROM_GROUP,
            RequestType3.NOTIFIED_ACCEPT_GROUP_INVITATION,
            RequestType3.NOTIFIED_INVITE_INTO_GROUP,
            RequestType3.NOTIFIED_CANCEL_INVITATION_GROUP,
            RequestType3.NOTIFIED_LEAVE_GROUP
    };
    /**
     * selectionBar and selectionArea are GONE while nothing is selected; updateBottomButton
     * switches them to VISIBLE as soon as the adapter reports at least one selected id.
     */
    View selectionBar;
    LinearLayout selectedContainer;
    HorizontalScrollView selectedScrollView;
    ScrollIndicaterTabContainer tabContainer;
    private TextView friendTab;
    private TextView groupTab;
    private TextView talkTab;
    /**
     * Target keys from EXTRA_TARGETS in chooser mode; parseIntent turns only the FRIENDS and
     * GROUPS keys into tabs and ignores any other key.
     */
    private List<String> chooserTargets;
    /**
     * Read from EXTRA_CALLBACK_ID in chooser mode only; it is null for every other kind of start.
     */
    String callbackId;
    /**
     * Set by createTextIntent; together with sharedTextTracked it makes onResume pass the text to
     * SharedTextTracker at most once per activity instance.
     */
    private boolean fromScheme;
    private boolean sharedTextTracked;
    private View hintView;
    protected CommonBottomButton bottomButton;
    /**
     * Null means no text payload; parseIntent sets it to the empty string when the intent carries
     * no other shareable content, so send then skips its content checks.
     */
    String text;
    /**
     * Rebuilt on each parseIntent, except when the video branch returns early, which leaves it
     * null; send relies on it for file counts and content-type checks.
     */
    ShareHelper shareHelper;
    /**
     * Length of the voice clip from the "voice_duration" extra, which is 0 when the extra is
     * missing.
     */
    long voiceDuration;
    Location location;
    String profileMid;
    /**
     * When non-null, send skips all target logic and runs a ShareTask instead.
     */
    String officialAccountMid;
    OBSCopyInfo obsCopyInfo;
    String postUserMid;
    String postId;
    /**
     * Local ids of messages being forwarded; send compares their count with the per-media counts
     * stored in the intent by createForwardMessagesIntent.
     */
    long[] messageIds;
    KeepContentShareModel[] keepContents;
    ViewPager viewPager;
    SelectChatPagerAdapter adapter;
    View selectionArea;
    /**
     * Set only for CREATE_SHORTCUT; it adds a header button and hides the hint.
     */
    boolean shortcutMode = false;
    boolean chooserMode = false;
    /**
     * True when the content can only go to chats. With shortcutMode it chooses between the normal
     * layout (hint shown, bottom button hidden until something is selected) and the reduced one.
     */
    boolean shareOnlyChat = false;
    /**
     * Defaults to true but becomes false in chooser mode unless EXTRA_SHOW_BUDDIES says otherwise;
     * it is passed unchanged to the pager adapter.
     */
    boolean showBuddies = true;
    /**
     * Order of pages in the pager; the first entry is the tab marked selected in onCreate.
     */
    List<TabType> tabTypes = new ArrayList<>();
    Handler handler = new Handler();
    /** Shown while a share is prepared or sent; PrefetchTask dismisses it. */
    android.app.ProgressDialog progressDialog;
    /**
     * Selected id to its chip view inside selectedContainer; onSelectionChanged and
     * onContactsChanged add and remove entries in step with the chips.
     */
    Map<String, View> selectedViews = new HashMap<>();
    private final ContactChangeListener contactChangeListener = new ContactChangeHandler(this, handler);
    /**
     * Set only from EXTRA_TITLE in chooser mode; setupHeader shows it only when it is non-empty.
     */
    private String title = null;
    /**
     * Maximum number of targets, 10 unless EXTRA_LIMIT overrides it in chooser mode;
     * isOverSelectionLimit compares against it.
     */
    private int selectLimit = 10;

    private static ArrayList<Uri> collectImageUris(Context paramContext, Intent paramIntent, String paramString)
    {
        ArrayList<Uri> localArrayList = null;
        if (paramString.startsWith("image/")) {
            localArrayList = paramIntent.getParcelableArrayListExtra("android.intent.extra.STREAM");
        } else if (paramString.startsWith("*/")) {
            // This path assumes the STREAM extra holds an ArrayList of Uri.
            Iterator localIterator = paramIntent.getParcelableArrayListExtra("android.intent.extra.STREAM").iterator();
            // The query projection asks for the mime_type column only.
            String[] arrayOfString = new String[1];
            arrayOfString[0] = "mime_type";
            while (localIterator.hasNext())
            {
                Uri localUri = (Uri)localIterator.next();
                // A file URI has no content provider to query, so its type is read from the
                // decoded image header instead.
                if ("file".equals(localUri.getScheme()))
                {
                    // Only the image header is decoded to learn the MIME type of a local file
                    BitmapFactory.Options localOptions = new BitmapFactory.Options();
                    localOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(localUri.getPath(), localOptions);
                    String str2 = localOptions.outMimeType;
                    if ((str2 != null) && (str2.startsWith("image/")))
                    {
                        if (localArrayList == null) {
                            localArrayList = new ArrayList<>();
                        }
                        localArrayList.add(localUri);
                    }
                }
                else
                {
                    // Content and other non-file URIs ask their provider for the mime_type column.
                    Cursor localCursor = paramContext.getContentResolver().query(localUri, arrayOfString, null, null, null);
                    try
                    {
                        // Each test guards the next: a missing cursor, an empty result, a missing
                        // column or a null value all leave the URI out. The match is a substring
                        // test for "image", not a prefix test.
                        if ((localCursor != null) && (localCursor.moveToFirst()) && (localCursor.getColumnIndex("mime_type") >= 0) && (localCursor.getString(localCursor.getColumnIndex("mime_type")) != null) && (localCursor.getString(localCursor.getColumnIndex("mime_type")).contains("image")))
                        {
                            if (localArrayList == null) {
                                localArrayList = new ArrayList<>();
                            }
                            localArrayList.add(localUri);
                        }
                    }
                    finally
                    {
                        // Closed in finally so the cursor is released even if reading the column
                        // throws.
                        if (localCursor != null) {
                            localCursor.close();
                        }
                    }
                }
            }
        }
        if (localArrayList != null) {
            if (localArrayList.size() == 0) {
                localArrayList = null;
            } else if (paramString.startsWith("*/")) {
                DialogUtils.showDialog(paramContext, null, paramContext.getString(2131166565), null);
            }
        }
        return localArrayList;
    }

    /**
     * fromScheme makes onResume report the shared text once.
     */
    public static final Intent createTextIntent(Context paramContext, String paramString)
    {
        Intent localIntent = new Intent(paramContext, SelectChatInnerActivity.class);
        localIntent.setAction("android.intent.action.SEND");
        localIntent.setType("text/plain");
        localIntent.putExtra("android.intent.extra.TEXT", paramString);
        localIntent.putExtra("fromScheme", true);
        return localIntent;
    }

    /**
     * The "profile" type makes parseIntent read the profile extra and switch to chat-only sharing.
     */
    public static final Intent createProfileIntent(Context paramContext, String paramString)
    {
        Intent localIntent = new Intent(paramContext, SelectChatInnerActivity.class);
        localIntent.setAction("android.intent.action.SEND");
        localIntent.setType("profile");
        localIntent.putExtra("profile", paramString);
        return localIntent;
    }

    /**
     * The copy info written by OBSCopyInfo.putToIntent is read back in parseIntent's image branch
     * with OBSCopyInfo.getFromIntent.
     */
    public static final Intent createImageIntent(Context paramContext, Uri paramUri, OBSCopyInfo paramOBSCopyInfo)
    {
        Intent localIntent = new Intent(paramContext, SelectChatInnerActivity.class);
        localIntent.setAction("android.intent.action.SEND");
        localIntent.setType("image/");
        localIntent.putExtra("android.intent.extra.STREAM", paramUri);
        OBSCopyInfo.putToIntent(localIntent, paramOBSCopyInfo, true);
        return localIntent;
    }

    /**
     * Same layout as the image intent. In parseIntent a video whose stream is null but which
     * carries copy info becomes chat-only.
     */
    public static final Intent createVideoIntent(Context paramContext, Uri paramUri, OBSCopyInfo paramOBSCopyInfo)
    {
        Intent localIntent = new Intent(paramContext, SelectChatInnerActivity.class);
        localIntent.setAction("android.intent.action.SEND");
        localIntent.setType("video/");
        localIntent.putExtra("android.intent.extra.STREAM", paramUri);
        OBSCopyInfo.putToIntent(localIntent, paramOBSCopyInfo, true);
        return localIntent;
    }

    /**
     * Audio is always chat-only; the duration travels as "voice_duration" and defaults to 0 when
     * read back.
     */
    public static final Intent createAudioIntent(Context paramContext, Uri paramUri, long paramDuration)
    {
        Intent localIntent = new Intent(paramContext, SelectChatInnerActivity.class);
        localIntent.setAction("android.intent.action.SEND");
        localIntent.setType("audio/aac");
        localIntent.putExtra("android.intent.extra.STREAM", paramUri);
        localIntent.putExtra("voice_duration", paramDuration);
        return localIntent;
    }

    /**
     * parseIntent stores the id in officialAccountMid, which makes send run a ShareTask instead of
     * the selection logic.
     */
    public static final Intent createOfficialAccountIntent(Context paramContext, String paramString)
    {
        Intent localIntent = new Intent(paramContext, SelectChatInnerActivity.class);
        localIntent.setAction("android.intent.action.SEND");
        localIntent.setType("official_account");
        localIntent.putExtra("official_account", paramString);
        return localIntent;
    }

    /**
     * A location with an empty name is copied with a name from a string resource; address, phone
     * and point are kept unchanged.
     */
    public static final Intent createLocationIntent(Context paramContext, Location paramLocation)
    {
        Location localLocation = paramLocation;
        if (StringUtils.isEmpty(paramLocation.name)) {
            localLocation = new Location(paramContext.getString(2131168705), paramLocation.address, paramLocation.phone, paramLocation.point);
        }
        Intent localIntent = new Intent(paramContext, SelectChatInnerActivity.class);
        localIntent.setAction("android.intent.action.SEND");
        localIntent.setType("location/line");
        localIntent.putExtra("location", localLocation);
        return localIntent;
    }

    /**
     * Unlike the other helpers, this starts the post writer directly and returns nothing. Without
     * copy info the URI is passed as a plain image; with copy info it is wrapped in an OBSCopy.
     * paramContext must be an Activity because of the cast.
     */
    public static final void startPostWrite(Context paramContext, Uri paramUri, OBSCopyInfo paramOBSCopyInfo)
    {
        WriteParams localWriteParams = new WriteParams();
        localWriteParams.postType = PostShareType.LINE_SHARE;
        if (paramOBSCopyInfo == null) {
            localWriteParams.setImages(null, new Uri[] { paramUri });
        } else {
            localWriteParams.files = WriteParams.mergeArrays(OBSCopy.class, null, new OBSCopy[] { OBSCopy.create(paramUri, paramOBSCopyInfo) });
        }
        PostWriteActivity.startForMyHome((Activity)paramContext, -1, unnamed.AccountSession.getInstance().getUserId(), localWriteParams);
    }

    /**
     * parseIntent reads both extras back under the same keys, and isPostShare needs both to be
     * non-empty.
     */
    public static final Intent createPostIntent(Context paramContext, String paramString1, String paramString2)
    {
        Intent localIntent = new Intent(paramContext, SelectChatInnerActivity.class);
        localIntent.setAction("android.intent.action.SEND");
        localIntent.setType("posttype/*");
        localIntent.putExtra("jp.quatenex.line.androig.activity.selectchat.userMid", paramString1);
        localIntent.putExtra("jp.quatenex.line.androig.activity.selectchat.postId", paramString2);
        return localIntent;
    }

    /**
     * Every element of the Long array must be non-null because each one is unboxed. The four
     * counts are read back in send to tell whether all, some or none of the forwarded messages are
     * media.
     */
    public static final Intent createForwardMessagesIntent(Context paramContext, Long[] paramArrayOfLong, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
    {
        Intent localIntent = new Intent(paramContext, SelectChatInnerActivity.class);
        localIntent.setAction("android.intent.action.SEND");
        localIntent.setType("messageid/*");
        long[] arrayOfLong = new long[paramArrayOfLong.length];
        for (int i1 = 0; i1 < paramArrayOfLong.length; i1++) {
            arrayOfLong[i1] = paramArrayOfLong[i1].longValue();
        }
        localIntent.putExtra("localMessageIds", arrayOfLong);
        localIntent.putExtra("forwardImageCount", paramInt1);
        localIntent.putExtra("forwardAudioCount", paramInt2);
        localIntent.putExtra("forwardVideoCount", paramInt3);
        localIntent.putExtra("forwardFileCount", paramInt4);
        return localIntent;
    }

    /**
     * Built from the application context, so no caller context is needed. EXTRA_SHOW_BUDDIES is
     * always false from this factory.
     */
    public static final Intent createChooserIntent(ArrayList<String> paramArrayList, String paramString1, int paramInt, String paramString2)
    {
        Intent localIntent = new Intent(ApplicationHolder.getApplication(), SelectChatInnerActivity.class);
        localIntent.setAction("android.intent.action.CHOOSER");
        localIntent.putExtra("EXTRA_TITLE", paramString1);
        localIntent.putExtra("EXTRA_LIMIT", paramInt);
        localIntent.putStringArrayListExtra("EXTRA_TARGETS", paramArrayList);
        localIntent.putExtra("EXTRA_CALLBACK_ID", paramString2);
        localIntent.putExtra("EXTRA_SHOW_BUDDIES", false);
        return localIntent;
    }

    public static final Intent createKeepContentsIntent(KeepContentShareModel[] paramArrayOfKeepContentShareModel)
    {
        Intent localIntent = new Intent(ApplicationHolder.getApplication(), SelectChatInnerActivity.class);
        localIntent.setAction("android.intent.action.SEND");
        localIntent.setType("keepcont/*");
        localIntent.putExtra("keepContents", paramArrayOfKeepContentShareModel);
        localIntent.putExtra("shareOnlyChat", true);
        return localIntent;
    }

    /**
     * Sets up the screen in a fixed order: parse the intent so tabTypes and the mode flags are
     * known, show or hide each tab, build the adapter, apply the theme, then reset the selection
     * widgets and restore the last tab.
     */
    @Override
    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        super.setContentView(2130903962);
        // Not cancelable, so the user cannot dismiss it while a share is being prepared or sent.
        this.progressDialog = new android.app.ProgressDialog(this);
        this.progressDialog.setCancelable(false);
        // The pass lock took over this start; the intent is read once it is passed.
        if (!this.isPassLockPassed)
            return;
        parseIntent(getIntent());
        this.tabContainer = ((ScrollIndicaterTabContainer)findViewById(2131692648));
        this.tabContainer.setIndicaterColorResource(2131624388);
        this.tabContainer.setVisibility(0);
        this.friendTab = ((TextView)findViewById(2131692649));
        // A tab whose type is not in tabTypes is hidden instead of wired, which in chooser mode
        // always hides the talk tab.
        if (this.tabTypes.contains(TabType.FRIEND))
            this.friendTab.setOnClickListener(new ConfirmUpgradeDialogListener(this));
        else
            this.friendTab.setVisibility(8);
        this.groupTab = ((TextView)findViewById(2131692986));
        if (this.tabTypes.contains(TabType.GROUP))
            this.groupTab.setOnClickListener(new InflateListener(this));
        else
            this.groupTab.setVisibility(8);
        this.talkTab = ((TextView)findViewById(2131692650));
        if (this.tabTypes.contains(TabType.TALK))
            this.talkTab.setOnClickListener(new InflateListener2(this));
        else
            this.talkTab.setVisibility(8);
        // tabTypes must hold at least one entry here; in chooser mode that means EXTRA_TARGETS
        // must name friends or groups. The adapter is still null at this point, so onTabSelected
        // skips its hint checks for the friend and group tabs.
        onTabSelected(this.tabTypes.get(0));
        this.viewPager = ((ViewPager)findViewById(2131692652));
        KeyboardListener localKeyboardListener = new KeyboardListener(this);
        // The adapter gets the negation of shortcutMode as a flag, plus the selection limit and
        // showBuddies; the keyboard listener is shared with its pages.
        this.adapter = new SelectChatPagerAdapterImpl(this, this, this.tabTypes, localKeyboardListener, !this.shortcutMode, this.selectLimit, this.showBuddies);
        this.viewPager.setAdapter(this.adapter);
        this.viewPager.setOnPageChangeListener(new PageChangeListener(this));
        ThemeElement[] arrayOfThemeElement = new ThemeElement[5];
        arrayOfThemeElement[0] = ThemeElement.VIEW_COMMON;
        arrayOfThemeElement[1] = ThemeElement.SELECT_CHAT_TAB;
        arrayOfThemeElement[2] = ThemeElement.SELECT_CHAT_BOTTOM;
        arrayOfThemeElement[3] = ThemeElement.MULTI_USER_SELECT;
        arrayOfThemeElement[4] = ThemeElement.MAIN_TAB_BAR;
        // When the theme is not applied, the three tabs fall back to a fixed background drawable.
        if (!ThemeManager.getInstance().applyThemesToActivity(this, arrayOfThemeElement))
        {
            this.friendTab.setBackgroundResource(2130840347);
            this.groupTab.setBackgroundResource(2130840347);
            this.talkTab.setBackgroundResource(2130840347);
        }
        // The tab indicator takes the theme's BG_COLOR when the color map has one; otherwise the
        // resource color set above stays.
        Map<ThemeItemType, Integer> localMap = ThemeManager.getInstance().getColorMap(ThemeElement.SELECT_CHAT_TAB, 2131689525);
        if (localMap != null)
        {
            Integer localInteger = localMap.get(ThemeItemType.BG_COLOR);
            if (localInteger != null)
                this.tabContainer.setIndicaterColor(localInteger.intValue());
        }
        this.selectionBar = findViewById(2131690642);
        this.selectionArea = findViewById(2131690645);
        this.selectedContainer = ((LinearLayout)findViewById(2131690647));
        this.selectedScrollView = ((HorizontalScrollView)findViewById(2131690646));
        this.selectionArea.setVisibility(8);
        this.selectionBar.setVisibility(8);
        this.bottomButton = ((CommonBottomButton)findViewById(2131692275));
        this.bottomButton.setOnClickListener(new DoneClickListener(this));
        this.bottomButton.setButtonText(2131166507);
        this.bottomButton.setEnabled(false);
        int i1;
        // i1 is 1 only in the normal mode, where neither shortcutMode nor shareOnlyChat is set. In
        // shortcut or chat-only mode the button is visible from the start but disabled until a
        // selection exists.
        if ((!this.shortcutMode) && (!this.shareOnlyChat))
            i1 = 1;
        else
            i1 = 0;
        // The bottom button stays hidden until something is selected in the normal share mode
        this.bottomButton.setVisibility((i1 != 0) && (!this.shortcutMode) ? 8 : 0);
        setupHeader();
        setupHint();
        // Restores the page saved in onDestroy; index 0 is skipped because the pager already
        // starts there.
        int i3 = GeneralKeyValueCache.getInt(GeneralKey.SELECTCHAT_LAST_TAB_INDEX, 0);
        if (i3 != 0)
            this.viewPager.setCurrentItem(i3);
        // Registered only after a full setup; onDestroy unregisters the same listener.
        ContactEventBus.getInstance().register(this.contactChangeListener, WATCHED_OPERATION_TYPES);
    }

    /**
     * A new intent reuses this instance, so the payload fields and two mode flags are cleared
     * first; otherwise data from the previous share would mix with the new one. The pager and
     * adapter from onCreate are kept, and only the header and hint are refreshed.
     */
    @Override
    protected void onNewIntent(Intent paramIntent)
    {
        super.onNewIntent(paramIntent);
        this.text = null;
        this.shareHelper = null;
        this.location = null;
        this.profileMid = null;
        this.postId = null;
        this.postUserMid = null;
        this.officialAccountMid = null;
        this.messageIds = null;
        this.keepContents = null;
        this.obsCopyInfo = null;
        this.shortcutMode = false;
        this.shareOnlyChat = false;
        parseIntent(paramIntent);
        setupHeader();
        setupHint();
    }

    private void parseIntent(Intent paramIntent)
    {
        Uri localAudioUri = null;
        // All three tabs are the default; only chooser mode replaces this list.
        this.tabTypes.add(TabType.FRIEND);
        this.tabTypes.add(TabType.GROUP);
        this.tabTypes.add(TabType.TALK);
        // With no action, only the empty-text fallback below applies.
        this.fromScheme = paramIntent.getBooleanExtra("fromScheme", false);
        String str1 = paramIntent.getAction();
        String str2 = paramIntent.getType();
        ArrayList<Uri> localArrayList = null;
        Uri localVideoUri = null;
        Uri localImageUri = null;
        if (StringUtils.isNotEmpty(str1))
        {
            // Read first so the intent can request chat-only sharing itself; several branches
            // below then force it to true.
            this.shareOnlyChat = paramIntent.getBooleanExtra("shareOnlyChat", false);
            if ("android.intent.action.CREATE_SHORTCUT".equals(str1)) {
                this.shortcutMode = true;
            } else if ("android.intent.action.CHOOSER".equals(str1)) {
                this.chooserMode = true;
                this.shareOnlyChat = true;
                this.selectLimit = paramIntent.getIntExtra("EXTRA_LIMIT", 10);
                this.title = paramIntent.getStringExtra("EXTRA_TITLE");
                this.chooserTargets = paramIntent.getStringArrayListExtra("EXTRA_TARGETS");
                this.callbackId = paramIntent.getStringExtra("EXTRA_CALLBACK_ID");
                this.showBuddies = paramIntent.getBooleanExtra("EXTRA_SHOW_BUDDIES", false);
                this.tabTypes.clear();
                // The targets list must be present here because it is iterated directly.
                for (String str3 : this.chooserTargets)
                {
                    if (str3.equals(ChooserTargetType.FRIENDS.getKey())) {
                        this.tabTypes.add(TabType.FRIEND);
                    } else if (str3.equals(ChooserTargetType.GROUPS.getKey())) {
                        this.tabTypes.add(TabType.GROUP);
                    }
                }
            } else if (("android.intent.action.SEND".equals(str1)) && (str2 != null)) {
                // A text share from a sender package that UrlFilters does not allow, whose text
                // also fails UrlFilters.isNotKakaoLink, gets a dialog whose button finishes the
                // activity.
                if (str2.startsWith("text/"))
                {
                    this.text = paramIntent.getStringExtra("android.intent.extra.TEXT");
                    String str6 = paramIntent.getStringExtra("sender");
                    String str7 = this.text;
                    if ((!UrlFilters.isAllowedPackage(str6)) && (!UrlFilters.isNotKakaoLink(str7)))
                        DialogUtils.showResourceDialog(this, -1, 2131168680, new ActivityFinishOnDialogClick(this));
                }
                else if (str2.startsWith("image/"))
                {
                    localImageUri = (Uri)paramIntent.getParcelableExtra("android.intent.extra.STREAM");
                    this.obsCopyInfo = OBSCopyInfo.getFromIntent(paramIntent);
                }
                else if (str2.startsWith("video/"))
                {
                    // When the feature settings exist and video is off, a non-cancelable dialog
                    // finishes the activity. Returning here skips both the empty-text fallback and
                    // the ShareHelper setup.
                    FeatureFlags localFeatureFlags = Localization.getInstance().settings;
                    if ((localFeatureFlags != null) && (!localFeatureFlags.video))
                    {
                        new AlertDialogBuilder(this.context).setPositiveButton(2131166507, new ActivityFinishOnDialogClick(this)).setMessage(2131166506).setCancelable(false).show();
                        return;
                    }
                    localVideoUri = (Uri)paramIntent.getParcelableExtra("android.intent.extra.STREAM");
                    this.obsCopyInfo = OBSCopyInfo.getFromIntent(paramIntent);
                    // Copy info without a stream URI can only be sent to chats.
                    if ((localVideoUri == null) && (this.obsCopyInfo != null))
                        this.shareOnlyChat = true;
                }
                else if (str2.startsWith("audio/"))
                {
                    localAudioUri = (Uri)paramIntent.getParcelableExtra("android.intent.extra.STREAM");
                    this.voiceDuration = paramIntent.getLongExtra("voice_duration", 0L);
                    this.shareOnlyChat = true;
                    this.obsCopyInfo = OBSCopyInfo.getFromIntent(paramIntent);
                }
                else if (str2.equals("location/line"))
                {
                    // Matched by exact type, unlike the media branches above, which match by
                    // prefix.
                    this.location = ((Location)paramIntent.getParcelableExtra("location"));
                }
                else if (str2.equals("profile"))
                {
                    // Profile, official-account, post and message-forward shares are all
                    // chat-only.
                    this.profileMid = paramIntent.getStringExtra("profile");
                    this.shareOnlyChat = true;
                }
                else if (str2.equals("official_account"))
                {
                    this.officialAccountMid = paramIntent.getStringExtra("official_account");
                    this.shareOnlyChat = true;
                }
                else if (str2.equals("posttype/*"))
                {
                    this.shareOnlyChat = true;
                    this.postUserMid = paramIntent.getStringExtra("jp.quatenex.line.androig.activity.selectchat.userMid");
                    this.postId = paramIntent.getStringExtra("jp.quatenex.line.androig.activity.selectchat.postId");
                }
                else if (str2.equals("messageid/*"))
                {
                    this.shareOnlyChat = true;
                    this.messageIds = paramIntent.getLongArrayExtra("localMessageIds");
                }
                else if (str2.equals("keepcont/*"))
                {
                    // The keep contents are converted into share models here; chat-only mode comes
                    // from the "shareOnlyChat" extra that createKeepContentsIntent sets.
                    this.keepContents = KeepShareUtils.toShareModels(paramIntent.getParcelableArrayExtra("keepContents"));
                }
            } else if (("android.intent.action.SEND_MULTIPLE".equals(str1)) && (str2 != null)) {
                // A multiple share that turns out to hold exactly one image becomes a single-image
                // share. For example, three URIs with one image give localImageUri set and no
                // list.
                localArrayList = collectImageUris(this, paramIntent, str2);
                if ((localArrayList != null) && (localArrayList.size() == 1))
                {
                    localImageUri = localArrayList.get(0);
                    localArrayList = null;
                }
            }
        }
        // Without any shareable content the selection acts as an empty text share
        if ((this.text == null) && (localImageUri == null) && (this.location == null) && (localVideoUri == null)
                && ((this.obsCopyInfo == null) || (this.obsCopyInfo.mediaType != MediaType.VIDEO)) && (localAudioUri == null) && (localArrayList == null)
                && (this.profileMid == null) && (!isPostShare()) && (this.messageIds == null) && (this.keepContents == null))
            this.text = "";
        // Null values can be passed to the builder calls; prepare runs once all four are set.
        this.shareHelper = new ShareHelper(this, this.handler);
        this.shareHelper.withImage(localImageUri).withVideo(localVideoUri).withAudio(localAudioUri).withFiles(localArrayList);
        this.shareHelper.prepare();
    }

    /**
     * Returns true and shows a dialog when the helper holds more than 20 files. Exactly 20 passes,
     * 21 is rejected.
     */
    final boolean exceedsFileLimit()
    {
        boolean exceeded;
        if (this.shareHelper.getFileCount() > 20)
        {
            DialogUtils.showDialog(this, null, getString(2131166561), new NoOpDialogClickListener(this));
            exceeded = true;
        }
        else
        {
            exceeded = false;
        }
        return exceeded;
    }

    /**
     * Called from both onCreate and onNewIntent, so it sets only what the current intent requires.
     */
    private void setupHeader()
    {
        Header localHeader = (Header)findViewById(2131689493);
        if (StringUtils.isNotEmpty(this.title))
            localHeader.setTitle(this.title);
        // In shortcut mode the header's right button is labeled and enabled as another way to act
        // on the selection.
        if (this.shortcutMode)
        {
            localHeader.setRightButtonLabel(2131166189);
            localHeader.setRightButtonEnabled(true);
            localHeader.setRightButtonOnClickListener(new ScrollViewListener(this));
        }
    }

    /**
     * paramBoolean tells whether paramString was just selected (true) or deselected (false). The
     * adapter has already updated its selection, so updateBottomButton runs first and the chip
     * strip is adjusted after it.
     */
    public final void onSelectionChanged(boolean paramBoolean, String paramString)
    {
        this.adapter.hideKeyboard(this.viewPager);
        updateBottomButton();
        // On deselection the chip recorded for this id is detached and forgotten.
        if (!paramBoolean)
        {
            View localView = this.selectedViews.remove(paramString);
            this.selectedContainer.removeView(localView);
        }
        else
        {
            // A new chip is inflated, themed and added at wrap_content size, then recorded in
            // selectedViews so it can be removed later by id.
            View localView = (ViewGroup)getLayoutInflater().inflate(2130903966, null);
            ThemeManager.getInstance().applyThemeToView(localView, ThemeElement.MULTI_USER_SELECT);
            this.selectedContainer.addView(localView, new LinearLayout.LayoutParams(-2, -2));
            this.selectedViews.put(paramString, localView);
            SelectedItem localSelectedItem = this.adapter.selectionMap.get(paramString);
            ThumbImageView localThumbImageView = (ThumbImageView)localView.findViewById(2131692993);
            // The thumbnail depends on the tab the item came from; items from the talk tab are
            // further split by chat type.
            if (localSelectedItem.tabType == TabType.FRIEND)
                localThumbImageView.setProfileImage(paramString, localSelectedItem.thumbnailUrl, localSelectedItem.pictureUrl, ThumbType.FRIEND_LIST);
            else if (localSelectedItem.tabType == TabType.GROUP)
                localThumbImageView.setGroupImage(paramString, localSelectedItem.pictureUrl, ThumbType.FRIEND_LIST);
            else if (localSelectedItem.tabType == TabType.TALK)
                switch (localSelectedItem.chatType)
                {
                case SINGLE:
                    // A single chat id with the private suffix uses the bare contact id for its
                    // picture and shows an extra marker view; a plain id hides that view.
                    View localView1 = localView.findViewById(2131692994);
                    if (ChatRoom.hasPrivateSuffix(paramString))
                    {
                        localThumbImageView.setProfileImage(ChatRoom.removePrivateSuffix(paramString), localSelectedItem.thumbnailUrl, localSelectedItem.pictureUrl, ThumbType.FRIEND_LIST);
                        localView1.setVisibility(0);
                    }
                    else
                    {
                        localThumbImageView.setProfileImage(paramString, localSelectedItem.thumbnailUrl, localSelectedItem.pictureUrl, ThumbType.FRIEND_LIST);
                        localView1.setVisibility(8);
                    }
                    break;
                case ROOM:
                    // A room image is drawn from the cached chat info rather than from the
                    // selected item.
                    localThumbImageView.setRoomImage(paramString, ChatInfoCache.getInstance().getCached(paramString), ThumbType.FRIEND_LIST);
                    break;
                case GROUP:
                    localThumbImageView.setGroupImage(paramString, localSelectedItem.pictureUrl, ThumbType.FRIEND_LIST);
                    break;
                default:
                    break;
                }
            ((TextView)localView.findViewById(2131692995)).setText(localSelectedItem.displayName);
            // The tag holds the id, so the chip's click listener can find out which selection it
            // belongs to.
            localView.setTag(paramString);
            localView.setOnClickListener(new ItemClickListener(this));
            // Queued on the container instead of run at once, so the scroll happens after the
            // current call has added the chip.
            this.selectedContainer.post(new ScrollToEndRunnable(this));
        }
    }

    /**
     * Rebuilds the button label from the adapter's count, for example "<label> (3)" for three
     * selections. It also keeps the selection strip and the hint in step with whether anything is
     * selected.
     */
    private void updateBottomButton()
    {
        // i1 is 1 in the normal mode only, the same test used in onCreate.
        int i1 = (!this.shortcutMode) && (!this.shareOnlyChat) ? 1 : 0;
        int i2 = this.adapter.selectedIds.size();
        StringBuilder localStringBuilder = new StringBuilder(getString(2131166507));
        if (i2 > 0)
        {
            localStringBuilder.append(" (").append(i2).append(")");
            this.bottomButton.setVisibility(0);
            this.bottomButton.setEnabled(true);
            this.selectionArea.setVisibility(0);
            this.selectionBar.setVisibility(0);
            hideHint();
        }
        else
        {
            // With nothing selected, the button is hidden in the normal mode and shown but
            // disabled otherwise, matching its state after onCreate.
            this.bottomButton.setVisibility(i1 != 0 ? 8 : 0);
            this.bottomButton.setEnabled(false);
            this.selectionArea.setVisibility(8);
            this.selectionBar.setVisibility(8);
            showHint();
        }
        this.bottomButton.setButtonText(localStringBuilder.toString());
    }

    /**
     * The hint exists only in the normal mode; in shortcut or chat-only mode it is hidden from the
     * start.
     */
    private final void setupHint()
    {
        if ((!this.shortcutMode) && (!this.shareOnlyChat))
        {
            findViewById(2131692987).setOnClickListener(new HintClickListener(this));
            showHint();
        }
        else
        {
            hideHint();
        }
    }

    /**
     * Hides the hint view found through the getHintView cache.
     */
    final void hideHint()
    {
        getHintView().setVisibility(8);
    }

    final void showHint()
    {
        // The hint appears only in the normal mode and only while the bottom button is not
        // visible, that is, while nothing is selected.
        if ((!this.shortcutMode) && (!this.shareOnlyChat) && (this.bottomButton.getVisibility() != 0))
            getHintView().setVisibility(0);
    }

    private final View getHintView()
    {
        // Looked up once and cached, since the hint is toggled on every selection change.
        if (this.hintView == null)
            this.hintView = findViewById(2131692987);
        return this.hintView;
    }

    /**
     * Marks exactly one tab as selected and decides whether the hint shows for the new page.
     */
    final void onTabSelected(TabType paramTabType)
    {
        switch (paramTabType)
        {
        case FRIEND:
            this.friendTab.setSelected(true);
            this.groupTab.setSelected(false);
            this.talkTab.setSelected(false);
            // The adapter is null during the call from onCreate, so the hint is left alone then.
            // Afterwards the hint shows only when the adapter reports the current page as not
            // visible and the share is not chat-only.
            if (this.adapter != null)
            {
                if ((!this.adapter.isCurrentPageVisible()) && (!this.shareOnlyChat))
                    showHint();
                else
                    hideHint();
            }
            break;
        case GROUP:
            this.friendTab.setSelected(false);
            this.groupTab.setSelected(true);
            this.talkTab.setSelected(false);
            if (this.adapter != null)
            {
                if ((!this.adapter.isCurrentPageVisible()) && (!this.shareOnlyChat))
                    showHint();
                else
                    hideHint();
            }
            break;
        default:
            this.friendTab.setSelected(false);
            this.groupTab.setSelected(false);
            this.talkTab.setSelected(true);
            // For the talk tab the adapter's page state is not consulted; only shareOnlyChat
            // decides.
            if (this.shareOnlyChat)
                hideHint();
            else
                showHint();
            break;
        }
    }

    /**
     * True once as many targets are selected as the limit allows, so no more can be added.
     */
    final boolean isOverSelectionLimit()
    {
        // Also false before the adapter exists. For example, with a limit of 10, the tenth
        // selection already makes this true.
        return (this.adapter != null) && (this.adapter.selectionMap.size() >= this.selectLimit);
    }

    /**
     * Both the poster id and the post id must be non-empty.
     */
    final boolean isPostShare()
    {
        return (StringUtils.isNotEmpty(this.postUserMid)) && (StringUtils.isNotEmpty(this.postId));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reports the scheme-supplied text once per instance, even though onResume runs again on
        // every return to the activity.
        if ((this.fromScheme) && (!this.sharedTextTracked))
        {
            SharedTextTracker.track(this.text);
            this.sharedTextTracked = true;
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    /**
     * Saves the current page for the next launch so onCreate can reopen it, then releases the
     * adapter's pages and the contact listener.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // If onCreate returned early at the pass lock, viewPager is null; the resulting exception
        // is swallowed so the remaining cleanup still runs.
        try
        {
            GeneralKeyValueCache.setInt(GeneralKey.SELECTCHAT_LAST_TAB_INDEX, this.viewPager.getCurrentItem());
        }
        catch (Throwable localThrowable)
        {
        }
        if (this.adapter != null)
            this.adapter.clearPages();
        ContactEventBus.getInstance().unregister(this.contactChangeListener);
    }

    /**
     * RESULT_OK with the given data finishes the activity; a null intent shows a dialog instead,
     * and the activity stays open.
     */
    final void finishWithResult(Intent paramIntent)
    {
        if (paramIntent != null)
        {
            setResult(-1, paramIntent);
            finish();
        }
        else
        {
            DialogUtils.showDialog(this.context, null, getResources().getString(2131166330), null);
        }
    }

    final void showError(Exception paramException)
    {
        DialogUtils.showDialog(this, null, ErrorClassifier.describe(paramException), new ErrorDialogClickListener(this, paramException));
        // RESULT_CANCELED carries the exception under "exception" for the caller, while the dialog
        // listener gets the same exception.
        setResult(0, new Intent().putExtra("exception", paramException));
    }

    /**
     * Counts selected ids with the private chat suffix; the result is never larger than
     * selectedIds.size().
     */
    private int countPrivateChats()
    {
        int i1 = 0;
        for (Object localMid : this.adapter.selectedIds)
        {
            if (ChatRoom.hasPrivateSuffix((String)localMid))
                i1++;
        }
        return i1;
    }

    final void startShare()
    {
        this.progressDialog.show();
        // A copy of the selection is taken, so the background PrefetchTask works on a snapshot
        // that later taps cannot change.
        HashMap<String, SelectedItem> localHashMap = new HashMap<>(this.adapter.selectionMap);
        ExecutorType localExecutorType = ExecutorType.BASEACTIVITY;
        ThreadPools.getExecutor().execute(new PrefetchTask(this, localHashMap));
    }

    final void showCannotShareDialog()
    {
        DialogUtils.showDialog(this, null, getString(2131166871), null);
    }

    final void postDelayedCheck()
    {
        // Runs the check 500 ms later on the main-thread handler.
        this.handler.postDelayed(new RegistrationInputChecker(this), 500L);
    }

    /**
     * Chooses how to send. An official account goes straight to a ShareTask. Exactly one target is
     * handed to the adapter. Any other count runs the checks below, which set a message str and a
     * proceed flag.
     */
    final void send()
    {
        boolean proceed = true;
        if (this.officialAccountMid != null)
        {
            if (this.officialAccountMid != null)
            {
                this.progressDialog.show();
                new ShareTask(this).executeOnExecutor(ThreadPools.getAsyncExecutor(), new Void[0]);
            }
        }
        else if (this.adapter.selectedIds.size() == 1)
        {
            // With one selection the adapter does the rest; a group picked from the group tab uses
            // onSelectedWithMessage, while friends and talk chats use onChatSelected.
            String str5 = (String)this.adapter.selectedIds.iterator().next();
            SelectedItem localSelectedItem = this.adapter.selectionMap.get(str5);
            switch (localSelectedItem.tabType)
            {
            case FRIEND:
                this.adapter.onChatSelected(str5, localSelectedItem.selectable, localSelectedItem.displayName);
                break;
            case GROUP:
                this.adapter.onSelectedWithMessage(str5, localSelectedItem.displayName);
                break;
            case TALK:
                this.adapter.onChatSelected(str5, localSelectedItem.selectable, localSelectedItem.displayName);
                break;
            default:
                break;
            }
        }
        else
        {
            // str is a warning text or null. proceed false means the share is blocked.
            String str;
            // Checks apply only when there is no text and the helper holds content; otherwise str
            // stays null and startShare runs directly.
            if ((this.text == null) && (this.shareHelper.hasContent()))
            {
                // Single-target helper content with payload items, not a video copy and not a
                // post, goes to the type-specific checks. Everything else falls through to the
                // plain private-chat check below.
                if ((this.shareHelper.isSingleTarget()) && ((this.obsCopyInfo == null) || (this.obsCopyInfo.mediaType != MediaType.VIDEO)) && (this.shareHelper.hasPayloadItems()) && (!isPostShare()))
                {
                    if ((this.location == null) && (this.profileMid == null))
                    {
                        // When the helper reports a type that is not allowed, only the file limit
                        // is checked, which shows its own dialog when it blocks.
                        if (!this.shareHelper.isAllowedType())
                        {
                            proceed = !exceedsFileLimit();
                            str = null;
                        }
                        else if (this.messageIds != null)
                        {
                            // The per-media counts come from the extras written by
                            // createForwardMessagesIntent.
                            Intent localIntent = getIntent();
                            int i1 = localIntent.getIntExtra("forwardImageCount", 0);
                            int i2 = localIntent.getIntExtra("forwardAudioCount", 0);
                            int i3 = localIntent.getIntExtra("forwardVideoCount", 0);
                            int i4 = localIntent.getIntExtra("forwardFileCount", 0);
                            boolean hasMedia;
                            boolean mixed;
                            // When every forwarded message is media the forward is not mixed; when
                            // only some are, it is mixed. For example, 5 messages with 2 images
                            // and 1 video give 3 out of 5, so mixed.
                            if (this.messageIds.length == i2 + i3 + i4 + i1)
                            {
                                hasMedia = true;
                                mixed = false;
                            }
                            else if (i4 + (i2 + i3) + i1 > 0)
                            {
                                hasMedia = true;
                                mixed = true;
                            }
                            else
                            {
                                hasMedia = false;
                                mixed = false;
                            }
                            if (hasMedia)
                            {
                                // In the mixed case any private target gets the confirmation text,
                                // because the private count can never exceed the selection size.
                                // In the all-media case private targets mixed with others get a
                                // confirmation, while a selection made up only of private targets
                                // is blocked. For example, with 3 targets and all media, 2 private
                                // asks for confirmation and 3 private blocks the share.
                                int i5 = countPrivateChats();
                                if (i5 > 0)
                                {
                                    if (((mixed) && (i5 <= this.adapter.selectedIds.size())) || ((!mixed) && (i5 < this.adapter.selectedIds.size())))
                                    {
                                        str = getString(2131166860);
                                    }
                                    else if ((!mixed) && (i5 == this.adapter.selectedIds.size()))
                                    {
                                        str = getString(2131166871);
                                        proceed = false;
                                    }
                                    else
                                    {
                                        str = null;
                                    }
                                }
                                else
                                {
                                    str = null;
                                }
                            }
                            else
                            {
                                str = null;
                            }
                        }
                        else if ((this.keepContents != null) && (countPrivateChats() > 0))
                        {
                            // Keep contents cannot go to a private chat, so a single private
                            // target blocks the whole share.
                            str = getString(2131166871);
                            proceed = false;
                        }
                        else
                        {
                            str = null;
                        }
                    }
                    else
                    {
                        str = null;
                    }
                }
                else
                {
                    // Same rule as countPrivateChats, counted inline. All private blocks the
                    // share, some private asks for confirmation, none shares at once.
                    int i6 = 0;
                    for (Object localMid : this.adapter.selectedIds)
                    {
                        if (ChatRoom.hasPrivateSuffix((String)localMid))
                            i6++;
                    }
                    if (i6 == this.adapter.selectedIds.size())
                    {
                        str = getString(2131166871);
                        proceed = false;
                    }
                    else if ((i6 > 0) && (i6 < this.adapter.selectedIds.size()))
                    {
                        str = getString(2131166860);
                    }
                    else
                    {
                        str = null;
                    }
                }
            }
            else
            {
                str = null;
            }
            // Four outcomes. Proceed with a warning shows a confirmation whose listener is
            // RetryDialogClickListener. Proceed without a warning starts the share. A block with a
            // message shows it. A block without a message does nothing more, since
            // exceedsFileLimit has already shown its dialog.
            if (proceed)
            {
                if (str != null)
                    DialogUtils.showConfirmDialog(this.context, null, str, new RetryDialogClickListener(this));
                else
                    startShare();
            }
            else if (str != null)
            {
                DialogUtils.showDialog(this.context, null, str, null);
            }
        }
    }

    /**
     * Keeps the selection consistent with contact events. Removed ids are dropped from the adapter
     * and their chips are detached before the pages refresh. Updated ids that are still selected
     * get their chip redrawn from the current caches.
     */
    protected final void onContactsChanged(List<String> paramRemoved, List<String> paramUpdated)
    {
        // Removed ids are cleared from both selectedIds and selectionMap, and their chips are
        // detached, so the count in updateBottomButton matches.
        for (String str : paramRemoved)
        {
            this.adapter.selectedIds.remove(str);
            this.adapter.selectionMap.remove(str);
            View localView = this.selectedViews.remove(str);
            this.selectedContainer.removeView(localView);
        }
        this.adapter.refreshPages(true);
        updateBottomButton();
        // Ids that are not selected have no chip and are skipped.
        for (String str : paramUpdated)
        {
            SelectedItem localSelectedItem = this.adapter.selectionMap.get(str);
            if (localSelectedItem != null)
            {
                View localView = this.selectedViews.get(str);
                ThumbImageView localThumbImageView = (ThumbImageView)localView.findViewById(2131692993);
                TextView localTextView = (TextView)localView.findViewById(2131692995);
                if (localSelectedItem.tabType == TabType.FRIEND)
                {
                    // Name and picture come from ContactCache, not from the stale SelectedItem.
                    Contact2 localContact = ContactCache.getInstance().getContact(str);
                    localTextView.setText(localContact.getDisplayName());
                    localThumbImageView.setProfileImage(str, localContact.getPictureStatus(), localContact.getPicturePath(), ThumbType.FRIEND_LIST);
                    continue;
                }
                if (localSelectedItem.tabType == TabType.GROUP)
                {
                    // A group no longer in GroupTable is shown with an empty name and no picture
                    // status.
                    GroupInfo localGroupInfo = GroupTable.findGroup(str);
                    if (localGroupInfo != null)
                    {
                        localTextView.setText(localGroupInfo.getName());
                        localThumbImageView.setGroupImage(str, localGroupInfo.getPictureStatus(), ThumbType.FRIEND_LIST);
                        continue;
                    }
                    localTextView.setText("");
                    localThumbImageView.setGroupImage(str, null, ThumbType.FRIEND_LIST);
                    continue;
                }
                if (localSelectedItem.tabType == TabType.TALK)
                {
                    if (localSelectedItem.chatType == ChatType.SINGLE)
                    {
                        Contact2 localContact = ContactCache.getInstance().getContact(str);
                        localTextView.setText(localContact.getDisplayName());
                        localThumbImageView.setProfileImage(str, localContact.getPictureStatus(), localContact.getPicturePath(), ThumbType.FRIEND_LIST);
                        continue;
                    }
                    // For rooms only the display name is refreshed; the thumbnail is left
                    // unchanged.
                    if (localSelectedItem.chatType == ChatType.ROOM)
                    {
                        ChatDao localChatDao = ChatBo.roomStore;
                        localTextView.setText(ChatDao.getChat(str).getDisplayName());
                        continue;
                    }
                    // Group chats from the talk tab follow the same lookup and blank fallback as
                    // the group tab above.
                    if (localSelectedItem.chatType == ChatType.GROUP)
                    {
                        GroupInfo localGroupInfo = GroupTable.findGroup(str);
                        if (localGroupInfo != null)
                        {
                            localTextView.setText(localGroupInfo.getName());
                            localThumbImageView.setGroupImage(str, localGroupInfo.getPictureStatus(), ThumbType.FRIEND_LIST);
                            continue;
                        }
                        localTextView.setText("");
                        localThumbImageView.setGroupImage(str, null, ThumbType.FRIEND_LIST);
                    }
                }
            }
        }
    }
}
