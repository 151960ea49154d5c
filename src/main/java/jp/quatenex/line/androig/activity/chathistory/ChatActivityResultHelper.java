/*
 * Starts the screens a chat opens for pickers, settings, files and shares, and turns their results
 * back into chat actions. Each static launcher starts a screen with a fixed request code, and
 * handleResultWithFlag switches on that code, checks the result code and extras, and calls one of
 * the abstract callbacks a subclass implements. The context given at construction is used for
 * dialogs and, for request codes 15 and 16, to start the next screen, so there it must be a
 * ChatHistoryActivity. Member selections go through a size limit check, and file and video results
 * through a network confirmation.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.linecorp.line.media.picker.MediaPickerActivity;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.gallery.android.activity.PhotoDetailActivity;
import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.choosemember.ChooseMemberActivity;
import jp.quatenex.line.androig.activity.choosemember.ChooseMemberType;
import jp.quatenex.line.androig.activity.choosemember.SelectionPolicy;
import jp.quatenex.line.androig.activity.group.GroupInviteMemberActivity;
import jp.quatenex.line.androig.activity.location.LocationPickerLauncher;
import jp.quatenex.line.androig.activity.pushdialog.PushState;
import jp.quatenex.line.androig.activity.report.ReportActivity;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.common.access.keep.KeepShareManager;
import jp.quatenex.line.androig.common.passlock.PassLockManager;
import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.model.Location;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.util.DeviceUtils;
import jp.quatenex.line.androig.util.IntentUtils;

import unnamed.AccountSession;
import unnamed.AlertDialogBuilder;
import unnamed.AppFeature;
import unnamed.AppVersionStore;
import unnamed.BooleanOption;
import unnamed.ChatHistoryUtils;
import unnamed.ChatRoomInfo;
import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.ImageFileManager;
import unnamed.Localization;
import unnamed.MessageContent;
import unnamed.MovieException;
import unnamed.ServerConfig;
import unnamed.SnapMovieHelper;
import unnamed.StickerPackageInfo;
import unnamed.UriResolver;
import unnamed.YconLinkLauncher;

public abstract class ChatActivityResultHelper
{
    /**
     * Passed to collectMemberIds when the chat state has no member list, so the for-each never
     * sees null; it is only read, never added to.
     */
    private static final List<Contact2> EMPTY_LIST = Collections.emptyList();
    /**
     * Used for dialogs, resources and system services; cases 15 and 16 cast it to Activity and
     * ChatHistoryActivity to start the next screen.
     */
    private final Context context;

    protected ChatActivityResultHelper(Context paramContext)
    {
        this.context = paramContext;
    }

    /**
     * A HashSet removes duplicates, so the size is a count of distinct ids. Example: contacts with
     * mids a, b, a and a profile whose getBirthday() returns c give {a, b, c}, size 3. With a null
     * profile nothing extra is added. The collection must not be null, because the for-each would
     * throw NullPointerException.
     */
    public static Collection<String> collectMemberIds(Collection<Contact2> paramCollection, Profile paramProfile)
    {
        Set<String> localSet = new HashSet<>();
        for (Contact2 localContact2 : paramCollection)
            localSet.add(localContact2.getMid());
        if (paramProfile != null)
            localSet.add(paramProfile.getBirthday());
        return localSet;
    }

    /**
     * The ids go into a new ArrayList; request code 1 brings the selection back to case 1, which
     * runs the member limit check.
     */
    public static void openChooseMember(ChatHistoryActivity paramChatHistoryActivity, List<Contact2> paramList, Profile paramProfile)
    {
        Collection localCollection = collectMemberIds(paramList, paramProfile);
        paramChatHistoryActivity.startActivityForResult(ChooseMemberActivity.newChatIntent(paramChatHistoryActivity, new ArrayList(localCollection)), 1);
    }

    public static void openLocationPicker(Activity paramActivity)
    {
        // Request code 2 matches case 2, which builds a Location from the returned extras.
        LocationPickerLauncher.start(paramActivity, 2);
    }

    public static void openMediaPicker(Activity paramActivity)
        throws MovieException
    {
        // When storage is not mounted it throws before launching, so neither the picker nor
        // skipNextLock runs; the single pick returns under request code 3.
        if (!AppStorage.isMounted())
            throw new MovieException();
        paramActivity.startActivityForResult(MediaPickerActivity.createSingleIntent(paramActivity), 3);
        PassLockManager.getInstance().skipNextLock();
    }

    public static void openCamera(Activity paramActivity)
    {
        ApplicationHolder.getApplication();
        // The output file is named from the current time in milliseconds. The Uri is not stored,
        // so case 11 reads the image only from the returned Intent.
        Uri localUri = Uri.fromFile(ImageFileManager.getFileById(System.currentTimeMillis()));
        try
        {
            Intent localIntent = new Intent("jp.quatenex.linecamera.android.IMAGE_CAPTURE");
            localIntent.putExtra("output", localUri);
            // Request code 11 matches case 11. If no app handles the capture action, the catch
            // opens the market page for that package instead.
            paramActivity.startActivityForResult(localIntent, 11);
            return;
        }
        catch (ActivityNotFoundException localActivityNotFoundException)
        {
            // the camera app is not installed
            IntentUtils.openMarket(paramActivity, "jp.quatenex.linecamera.android");
        }
    }

    protected static void openVideoPicker(ChatHistoryActivity paramChatHistoryActivity)
    {
        // When the features object is null or lacks the flag, the GET_CONTENT action is used; only
        // an enabled flag switches to PICK.
        StickerPackageInfo localStickerPackageInfo = ServerConfig.getInstance().getFeatures();
        Intent localIntent;
        if ((localStickerPackageInfo != null) && (localStickerPackageInfo.hasFeature(AppFeature.CHOODE_MOVIE_USE_ACTION_PICK)))
            localIntent = new Intent("android.intent.action.PICK");
        else
            localIntent = new Intent("android.intent.action.GET_CONTENT");
        localIntent.setType("video/*");
        // Request code 9 leads to case 9, which may hold the video back for a network confirmation
        // before calling onVideoSelected.
        paramChatHistoryActivity.startActivityForResult(localIntent, 9);
        PassLockManager.getInstance().skipNextLock();
        ChatHistoryManager.getInstance().ignoreNextPause();
    }

    protected static void openChooseMemberSingle(ChatHistoryActivity paramChatHistoryActivity)
    {
        // Request code 13 leads to case 13, which uses only the first selected id.
        paramChatHistoryActivity.startActivityForResult(ChooseMemberActivity.newContactIntent(paramChatHistoryActivity), 13);
        PassLockManager.getInstance().skipNextLock();
    }

    public static void openMediaPickerMulti(Activity paramActivity)
    {
        try
        {
            // The temp file is not kept here; a MovieException from it skips the launch and shows
            // the storage error dialog instead.
            ObsFileLocator.createTempFile(true);
            Contact2 localContact2 = ChatHistoryContext.getCurrentMember();
            // The flag is true only in a chat that is not multi-member and whose current member is
            // null or not restricted.
            boolean bool = !ChatHistoryContext.isMultiMemberChat() && ((localContact2 == null) || (!localContact2.isRestricted()));
            paramActivity.startActivityForResult(MediaPickerActivity.createImageIntent(paramActivity, bool), 4);
            // The cast below runs after the picker is already started, so passing an Activity that
            // is not a ChatHistoryActivity throws ClassCastException at that point.
            ChatHistoryManager.getInstance().ignoreNextPause();
            ((ChatHistoryActivity)paramActivity).photoViewerOpened = true;
        }
        catch (MovieException localMovieException)
        {
            DialogUtils.showStorageError(paramActivity);
        }
    }

    public static void openChatMemberList(ChatHistoryActivity paramChatHistoryActivity, ChatRoomInfo paramChatRoomInfo)
    {
        // A null room starts nothing; the boolean passed on is true only for ChatType.GROUP, and
        // request code 5 brings the ids back to case 5.
        if (paramChatRoomInfo != null)
            paramChatHistoryActivity.startActivityForResult(ChatMemberListActivity.createIntent(paramChatHistoryActivity, paramChatRoomInfo.getChatId(), paramChatRoomInfo.getChatType() == ChatType.GROUP), 5);
    }

    public static void openChatSettings(ChatHistoryActivity paramChatHistoryActivity, ChatType paramChatType, String paramString1, String paramString2, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3)
    {
        // Request code 7 matches case 7, which reads three flags from the result.
        paramChatHistoryActivity.startActivityForResult(ChatSettingsActivity.createIntent(paramChatHistoryActivity, paramChatType, paramString1, paramString2, paramBoolean1, paramBoolean2, paramBoolean3), 7);
    }

    public static void openGroupInvite(ChatHistoryActivity paramChatHistoryActivity, String paramString)
    {
        // Null or empty ids start nothing; startActivity is used, so no result comes back.
        if (!TextUtils.isEmpty(paramString))
            paramChatHistoryActivity.startActivity(GroupInviteMemberActivity.createIntent(paramChatHistoryActivity, paramString));
    }

    public static void openFile(Activity paramActivity, File paramFile)
    {
        // The name is URL-encoded before its extension is taken, and the extension is lowercased
        // with Locale.ROOT so the MIME lookup does not depend on the device locale; an extension
        // of PDF is looked up as pdf.
        String str1 = FileCopier.getExtension(URLEncoder.encode(paramFile.getName()));
        String str2;
        if (TextUtils.isEmpty(str1))
            str2 = null;
        else
            str2 = MimeTypeMap.getSingleton().getMimeTypeFromExtension(str1.toLowerCase(Locale.ROOT));
        // No extension or an unknown type shows the same alert as having no app to open the file,
        // and nothing is started.
        if (TextUtils.isEmpty(str2))
        {
            DialogUtils.showAlert(paramActivity, null, paramActivity.getString(2131166290), null);
            return;
        }
        Intent localIntent = new Intent("android.intent.action.VIEW");
        localIntent.setDataAndType(Uri.fromFile(paramFile), str2);
        localIntent.setFlags(268435456);
        try
        {
            paramActivity.startActivity(localIntent);
            // skipNextLock runs only after startActivity returns normally; when no app is found
            // the catch shows the alert instead.
            PassLockManager.getInstance().skipNextLock();
            return;
        }
        catch (ActivityNotFoundException localActivityNotFoundException)
        {
            DialogUtils.showAlert(paramActivity, null, paramActivity.getString(2131166290), null);
        }
        return;
    }

    public static void shareFile(Activity paramActivity, File paramFile)
    {
        Intent localIntent = new Intent("android.intent.action.SEND");
        // The generic octet-stream type lets any app that accepts a stream be offered; if none
        // exists, a different alert is shown.
        localIntent.setType("application/octet-stream");
        localIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(paramFile));
        localIntent.setFlags(268435456);
        try
        {
            paramActivity.startActivity(localIntent);
            PassLockManager.getInstance().skipNextLock();
            return;
        }
        catch (ActivityNotFoundException localActivityNotFoundException)
        {
            DialogUtils.showAlert(paramActivity, null, paramActivity.getString(2131167645), null);
        }
        return;
    }

    public static void openReport(Activity paramActivity, String paramString1, String paramString2)
    {
        // Request code 17 reaches case 17, which returns false and does nothing with the result.
        paramActivity.startActivityForResult(ReportActivity.createSpammerIntent(paramActivity, paramString1, paramString2), 17);
    }

    public static void openShareSheet(ChatHistoryActivity paramChatHistoryActivity)
    {
        // Request code 18 leads to case 18, which treats the result as a file selection after the
        // network check.
        SnapMovieHelper.launchSnapMovie(paramChatHistoryActivity, 18, DeviceUtils.getDeviceInfo(), false);
    }

    public static void openMusicPlayer(ChatHistoryActivity paramChatHistoryActivity, String paramString)
    {
        MusicManager.shareMusicList(paramChatHistoryActivity, paramString);
    }

    public static void openStatusMessage(ChatHistoryActivity paramChatHistoryActivity)
    {
        // Unlike the two notice methods below, this does not check for an empty URL or a null
        // activity.
        paramChatHistoryActivity.openUrl(Localization.getInstance().settings.statusMessageUrl);
    }

    public static void openFirstNotice(ChatHistoryActivity paramChatHistoryActivity)
    {
        String str = Localization.getInstance().settings.firstNoticeUrl;
        // An empty or missing URL, or a null activity, opens nothing.
        if ((!TextUtils.isEmpty(str)) && (paramChatHistoryActivity != null))
            paramChatHistoryActivity.openUrl(str);
    }

    public static void openSecondNotice(ChatHistoryActivity paramChatHistoryActivity)
    {
        String str = Localization.getInstance().settings.secondNoticeUrl;
        if ((!TextUtils.isEmpty(str)) && (paramChatHistoryActivity != null))
            paramChatHistoryActivity.openUrl(str);
    }

    public static void openKeepContent(ChatHistoryActivity paramChatHistoryActivity)
    {
        // Request code 20 leads to case 20, which parses the returned share models.
        paramChatHistoryActivity.startActivityForResult(KeepShareManager.getHandler().createChatIntent(paramChatHistoryActivity), 20);
    }

    public static void showErrorToast(Context paramContext, int paramInt, String paramString)
    {
        // Forwards all three arguments to YconLinkLauncher.openHomeLink and does nothing else.
        YconLinkLauncher.openHomeLink(paramContext, paramInt, paramString);
    }

    protected final Context getContext()
    {
        return this.context;
    }

    protected final boolean handleResult(int paramInt1, int paramInt2, Intent paramIntent)
    {
        // Passing null means no caller is told when case 15 relaunches the gallery.
        return handleResultWithFlag(paramInt1, paramInt2, paramIntent, null);
    }

    /**
     * Returns true when the request code was handled here, and false for 15, 17 and unknown codes
     * so the caller can handle them. For cases 8, 9, 15 and 18 a null Intent passes localUri,
     * which is still null at that point, to the callback. Only the case 15 cancel path sets the
     * flag.
     */
    protected final boolean handleResultWithFlag(int paramInt1, int paramInt2, Intent paramIntent, AtomicBoolean paramAtomicBoolean)
    {
        Location localLocation = null;
        Uri localUri = null;
        boolean bool;
        switch (paramInt1)
        {
        case 1:
            if (paramInt2 == -1)
            {
                String[] arrayOfString1 = ChooseMemberActivity.getSelectedMids(paramIntent);
                // A null or empty selection skips the limit check and adds no one.
                if ((arrayOfString1 != null) && (arrayOfString1.length > 0))
                    checkMemberLimit(arrayOfString1, ChatHistoryContext.getState());
            }
            bool = true;
            break;
        case 2:
            if (paramInt2 == -1)
            {
                // Both the latitude key and the key spelled logitude must be present; both are
                // read as int, and the name, address and phone strings may be null.
                if ((paramIntent != null) && (paramIntent.getExtras().containsKey("latitude"))
                        && (paramIntent.getExtras().containsKey("logitude")))
                {
                    MessageContent localMessageContent = new MessageContent(paramIntent.getExtras().getInt("latitude"), paramIntent.getExtras().getInt("logitude"));
                    localLocation = new Location(paramIntent.getStringExtra("name"), paramIntent.getStringExtra("address"),
                            paramIntent.getStringExtra("phone"), localMessageContent);
                }
                if (localLocation != null)
                    onLocationPicked(localLocation);
            }
            bool = true;
            break;
        case 3:
            // Runs for every result code, including a cancel, before the result is checked.
            PushState.reset();
            if (paramInt2 == -1)
            {
                ArrayList localArrayList1 = paramIntent.getParcelableArrayListExtra("mediaPickerResult");
                if (localArrayList1 != null)
                {
                    // Only the first picked item is used, and a null Uri calls nothing.
                    Uri localUri1 = ((MediaItem)localArrayList1.get(0)).getUri();
                    if (localUri1 != null)
                        onPhotoSelected(localUri1);
                }
            }
            bool = true;
            break;
        case 4:
            if (paramInt2 == -1)
            {
                ArrayList localArrayList2 = paramIntent.getParcelableArrayListExtra("mediaPickerResult");
                if (localArrayList2 != null)
                    onMediaPicked(localArrayList2);
            }
            bool = true;
            break;
        case 5:
            if (paramInt2 == -1)
                checkMemberLimit(ChatMemberListActivity.extractMids(paramIntent), ChatHistoryContext.getState());
            bool = true;
            break;
        case 7:
            if (paramInt2 == -1)
            {
                boolean bool1 = ChatSettingsActivity.isHistoryDeleted(paramIntent);
                boolean bool2 = ChatSettingsActivity.hasChangedSkin(paramIntent);
                boolean bool3 = ChatSettingsActivity.isNotificationEnabled(paramIntent);
                // Order is fixed: a history reset comes first, onSettingChanged always runs with
                // the notification flag, and a changed skin then calls onHistoryCleared.
                if (bool1)
                    onHistoryReset();
                onSettingChanged(bool3);
                if (bool2)
                    onHistoryCleared();
            }
            bool = true;
            break;
        case 8:
            PushState.reset();
            // When the confirmation dialog is shown, the file is not sent now;
            // ChatUriClickListener calls onFileSelected when its button is pressed.
            if ((paramInt2 == -1) && (checkNetworkForUpload(false, paramIntent)))
                onFileSelected(paramIntent != null ? paramIntent.getData() : localUri);
            bool = true;
            break;
        case 9:
            if ((paramInt2 == -1) && (checkNetworkForUpload(true, paramIntent)))
                onVideoSelected(paramIntent != null ? paramIntent.getData() : localUri);
            bool = true;
            break;
        case 10:
            // Consumed without any action, so the caller treats it as handled.
            bool = true;
            break;
        case 11:
            if ((paramInt2 == -1) && (paramIntent != null))
            {
                // Lookup order is the data Uri, then an output extra that is a Uri or a Bitmap,
                // then a data extra as a Bitmap.
                if (paramIntent.getData() != null)
                {
                    onPhotoSelected(paramIntent.getData());
                }
                else
                {
                    Parcelable localParcelable = paramIntent.getParcelableExtra("output");
                    if ((localParcelable instanceof Uri))
                        onPhotoSelected((Uri)localParcelable);
                    else if ((localParcelable instanceof Bitmap))
                        onBitmapPicked((Bitmap)localParcelable);
                    else
                        try
                        {
                            // A data extra of another type throws ClassCastException at this cast,
                            // and the catch leaves the result unused.
                            Bitmap localBitmap = (Bitmap)paramIntent.getParcelableExtra("data");
                            if (localBitmap != null)
                                onBitmapPicked(localBitmap);
                        }
                        catch (Exception localException1)
                        {
                            // the result carries no usable image
                        }
                }
            }
            bool = true;
            break;
        case 12:
            // Only a data Uri is used; a result without one is consumed and ignored.
            if ((paramInt2 == -1) && (paramIntent != null) && (paramIntent.getData() != null))
                onPhotoSelected(paramIntent.getData());
            bool = true;
            break;
        case 13:
            if (paramInt2 == -1)
            {
                String[] arrayOfString2 = ChooseMemberActivity.getSelectedMids(paramIntent);
                if ((arrayOfString2 != null) && (arrayOfString2.length > 0))
                    onMemberPicked(arrayOfString2[0], null);
            }
            bool = true;
            break;
        case 15:
            if (paramInt2 == -1)
            {
                // Returns false even after handling, as the cancel path below also does; result
                // codes other than -1 and 0 do nothing.
                onPhotoSelected(paramIntent != null ? paramIntent.getData() : localUri);
            }
            else if (paramInt2 == 0)
            {
                // cancelled: let the user pick another image from the gallery
                Activity localActivity = (Activity)this.context;
                try
                {
                    Intent localIntent = new Intent("android.intent.action.GET_CONTENT");
                    localIntent.setType("image/*");
                    // Request code 16 leads to case 16, which opens the photo detail screen under
                    // code 15 again. Each cancel in that screen returns to the gallery, so the
                    // loop ends only when the user confirms there or leaves the gallery without a
                    // pick.
                    localActivity.startActivityForResult(localIntent, 16);
                    PassLockManager.getInstance().extendSession();
                    PassLockManager.getInstance().skipNextLock();
                    ((ChatHistoryActivity)localActivity).photoViewerOpened = true;
                }
                catch (ActivityNotFoundException localActivityNotFoundException)
                {
                    DialogUtils.showMessage(localActivity, localActivity.getString(2131166687));
                }
                // The flag is set even when no gallery app was found and only the message was
                // shown.
                if (paramAtomicBoolean != null)
                    paramAtomicBoolean.set(true);
            }
            bool = false;
            break;
        case 16:
            if (paramInt2 == -1)
            {
                if (paramIntent != null)
                    localUri = paramIntent.getData();
                if (localUri != null)
                {
                    // The converted Uri is passed as a string, together with the path of a new
                    // temp file, to PhotoDetailActivity under request code 15.
                    Uri localUri2 = UriResolver.convertUri(localUri);
                    try
                    {
                        File localFile = ObsFileLocator.createTempFile(true);
                        String str = localUri2.toString();
                        ((Activity)this.context)
                                .startActivityForResult(PhotoDetailActivity.createIntent(this.context, str, localFile.getAbsolutePath()),
                                15);
                        PassLockManager.getInstance().extendSession();
                        ChatHistoryManager.getInstance().ignoreNextPause();
                    }
                    catch (Exception localException2)
                    {
                        // the photo detail screen is skipped if it cannot be opened
                    }
                }
            }
            bool = true;
            break;
        case 17:
            // Left unhandled so the caller can act on the report result.
            bool = false;
            break;
        case 18:
            if ((paramInt2 == -1) && (checkNetworkForUpload(false, paramIntent)))
                onFileSelected(paramIntent != null ? paramIntent.getData() : localUri);
            bool = true;
            break;
        case 19:
            {
                ChatHistoryUtils.getInstance();
                BooleanOption localBooleanOption = ChatHistoryUtils.handleResult(paramInt1, paramInt2, paramIntent);
                // Only a non-null option that is enabled triggers a refresh.
                if ((localBooleanOption != null) && (localBooleanOption.enabled))
                    onRefreshRequired();
                bool = true;
                break;
            }
        case 20:
            if (paramInt2 == -1)
                onKeepContentShared(KeepShareManager.getHandler().parseShareModels(paramIntent));
            bool = true;
            break;
        default:
            // Unknown codes return false so the activity can pass them on.
            bool = false;
            break;
        }
        return bool;
    }

    // asks for confirmation before uploading over a connection other than Wi-Fi
    private boolean checkNetworkForUpload(boolean paramBoolean, Intent paramIntent)
    {
        // Returns true to continue now, or false when it shows the dialog and the upload waits for
        // the button. The check runs only while isMovie3gSendDone() is false, and a null network
        // info also returns true.
        if (!AppVersionStore.isMovie3gSendDone())
        {
            NetworkInfo localNetworkInfo = ((ConnectivityManager)this.context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (localNetworkInfo == null)
                return true;
            int j = localNetworkInfo.getType();
            // Only an available network whose type is not 1 asks; an unavailable one returns true
            // at once. Example: the flag is false and an available network of another type is
            // active, so the dialog shows, markMovie3gSendDone runs and false is returned.
            if ((localNetworkInfo.isAvailable()) && (j != 1))
            {
                // The dialog cannot be cancelled and sets only a positive button;
                // ChatUriClickListener gets the same boolean and Intent so it can run the callback
                // that was held back.
                new AlertDialogBuilder(this.context).setMessage(2131166392).setPositiveButton(2131166507, new ChatUriClickListener(this, paramBoolean, paramIntent)).setCancelable(false).create().show();
                AppVersionStore.markMovie3gSendDone();
                return false;
            }
        }
        return true;
    }

    private void checkMemberLimit(String[] paramArrayOfString, ChatHistoryState paramChatHistoryState)
    {
        // A null state, or a state with a null chat type, leads to no alert and no onMembersPicked
        // call.
        if (paramChatHistoryState != null)
        {
            List<Contact2> localList;
            if (paramChatHistoryState != null)
                localList = paramChatHistoryState.getMembers();
            else
                localList = null;
            Profile localProfile = AccountSession.getMyProfile();
            // Counts the distinct current members plus the profile value, then adds the picked ids
            // without removing those already counted. Example: members a and b, profile value c,
            // picked [d, e] gives 3 + 2 = 5; with a maximum of 4 the alert shows 5, otherwise
            // onMembersPicked gets [d, e].
            Collection<String> localCollection = collectMemberIds(localList == null ? EMPTY_LIST : localList, localProfile);
            int i;
            if (paramArrayOfString != null)
                i = localCollection.size() + paramArrayOfString.length;
            else
                i = localCollection.size();
            ChatType localChatType = paramChatHistoryState.getChatType();
            if (localChatType != null)
            {
                // Group chats use the GROUP policy; every other chat type uses CHAT.
                SelectionPolicy localSelectionPolicy = SelectionPolicy.forType(localChatType == ChatType.GROUP ? ChooseMemberType.GROUP : ChooseMemberType.CHAT);
                if (i > localSelectionPolicy.getMaxCount())
                    DialogUtils.showAlert(this.context, null, localSelectionPolicy.getLimitMessage(this.context.getResources(), i), null);
                else
                    onMembersPicked(paramArrayOfString);
            }
        }
    }

    /**
     * Called from case 11 when the camera returns a Bitmap instead of a Uri.
     */
    protected abstract void onBitmapPicked(Bitmap paramBitmap);

    protected abstract void onCameraImageSaved(Uri paramUri);

    /**
     * Called from cases 8 and 18 and from ChatUriClickListener; the Uri may be null when the
     * result had no Intent.
     */
    protected abstract void onFileSelected(Uri paramUri);

    /**
     * Called from case 7 when hasChangedSkin reports true.
     */
    protected abstract void onHistoryCleared();

    protected abstract void onHistoryReset();

    protected abstract void onKeepContentShared(List<KeepContentShareModel> paramList);

    protected abstract void onLocationPicked(Location paramLocation);

    /**
     * Receives the full list from the multi picker under request code 4.
     */
    protected abstract void onMediaPicked(ArrayList<MediaItem> paramArrayList);

    /**
     * handleResultWithFlag passes null as the second argument.
     */
    protected abstract void onMemberPicked(String paramString1, String paramString2);

    /**
     * Called only when the member count fits the policy; the array may be null from case 5.
     */
    protected abstract void onMembersPicked(String[] paramArrayOfString);

    /**
     * Called from cases 3, 11, 12 and 15; case 15 may pass null when the result had no Intent.
     */
    protected abstract void onPhotoSelected(Uri paramUri);

    /**
     * Called from case 19 when the returned option is enabled.
     */
    protected abstract void onRefreshRequired();

    protected abstract void onSettingChanged(boolean paramBoolean);

    /**
     * Called from case 9 and from ChatUriClickListener, possibly with a null Uri.
     */
    protected abstract void onVideoSelected(Uri paramUri);
}
