/*
 * Static hub for playback through an external music app. It checks whether music is enabled and
 * the app is installed, opens the app by URI, starts verify-then-act tasks, and fans player events
 * out to listeners. One currentTask slot holds the running MusicAsyncTask; starting another task
 * cancels the old one, and a finished task clears the slot itself. initPlayer installs a
 * PlayerCallback into CacheNotifier, whose events come back through notifyListeners to each
 * MusicListener in the shared list. release stops playback but keeps the listeners; reset drops
 * the listeners, the callback and the task, and destroys the player.
 */
package jp.quatenex.line.androig.music;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.util.ConnectionChecker;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AccountSession;
import unnamed.AlertDialogBuilder;
import unnamed.CacheNotifier;
import unnamed.DialogUtils;
import unnamed.Localization;
import unnamed.StringBuilderPool;
import unnamed.StringUtils;
import unnamed.VoipInfo;

public final class MusicManager
{
    /**
     * Created lazily by addListener and set to null by reset, so notifyListeners and
     * removeListener check for null. Entries are unique by reference.
     */
    static ArrayList<MusicListener> listeners;
    /**
     * The single in-flight task. playSong and playTrack replace it after cancelling the old one;
     * the task's onPostExecute, release or reset clear it.
     */
    static MusicAsyncTask currentTask;
    /**
     * Non-null once initPlayer has run. reset sets it back to null, so the next PlayTask
     * initialises CacheNotifier and sets the callback again.
     */
    static PlayerCallback callback;

    // Registers the player callback once; callers hold the MusicManager lock
    static void initPlayer(Context context)
    {
        if(callback == null)
        {
            callback = new PlayerCallback();
            CacheNotifier.getInstance();
            CacheNotifier.init(context.getApplicationContext(), getMusicAppPackage());
            CacheNotifier.getInstance();
            CacheNotifier.setCallback(callback);
        }
    }

    public final static String getMusicAppPackage()
    {
        return Localization.getInstance().settings.musicPackageName;
    }

    public final static boolean isMusicEnabled()
    {
        return Localization.getInstance().settings.music;
    }

    public final static boolean isPlayable(String url)
    {
        // A URL is playable only if it is non-null, the account profile's isMid accepts it, and
        // the music setting is on; the null test comes first so isMid never sees null.
        return url != null && AccountSession.getProfile().isMid(url) && isMusicEnabled();
    }

    public final static boolean isProfileMusicPlayable(ProfileMusic profilemusic)
    {
        return profilemusic != null && !profilemusic.isEmpty() && isPlayable(profilemusic.country);
    }

    /**
     * When the URL is not playable, shows an alert and returns false; otherwise returns whether
     * the app is installed, showing the install prompt if it is not.
     */
    public final static boolean canPlay(Context context, String musicUrl)
    {
        if(!isPlayable(musicUrl))
            DialogUtils.showAlert(context, 2131167126, null);
        else
            return checkInstalled(context, true);
        return false;
    }

    public final static void playSong(Activity activity, String musicUrl, MusicPlayInfo musicPlayInfo)
    {
        playSong(activity, musicUrl, true, musicPlayInfo);
    }

    /**
     * Playability is decided by musicPlayInfo.mid, not by musicUrl. With showErrorDialog false and
     * the app installed, musicUrl is opened at once without verification, and an empty URL does
     * nothing. With showErrorDialog true, a ShareTask verifies musicPlayInfo in the background and
     * opens musicUrl only on success.
     */
    public final static void playSong(Activity activity, String musicUrl, boolean showErrorDialog, MusicPlayInfo musicPlayInfo)
    {
        if(!isPlayable(musicPlayInfo.mid))
            DialogUtils.showAlert(activity, 2131167126, null);
        else
        if(checkInstalled(activity, true))
            if(!showErrorDialog)
            {
                if(!TextUtils.isEmpty(musicUrl))
                {
                    CacheNotifier.getInstance();
                    CacheNotifier.openUri(activity, musicUrl);
                }
            } else
            {
                // Once cancelled, an AsyncTask gets no onPostExecute, so only the newest request
                // can act.
                if(currentTask != null)
                {
                    currentTask.cancel(true);
                    currentTask = null;
                }
                currentTask = new ShareTask(activity, musicUrl);
                currentTask.executeOnExecutor(ThreadPools.getExecutor(), new MusicPlayInfo[] {
                    musicPlayInfo
                });
                return;
            }
    }

    public final static void openShareList(Activity activity)
    {
        openMusicTarget(activity, 20225, "sharelist");
    }

    public final static void openMusicHome(Activity activity)
    {
        if(checkInstalled(activity, true))
        {
            // The string is taken before the builder goes back to the pool, since a pooled builder
            // may be reused.
            StringBuilder uriB = StringBuilderPool.getInstance().acquire();
            String uri = uriB.append("linemusic://open").toString();
            StringBuilderPool.getInstance().release(uriB);
            CacheNotifier.getInstance();
            CacheNotifier.openUri(activity, uri);
        }
    }

    public final static void openProfile(Activity activity)
    {
        openMusicTarget(activity, 2, "lineProfile");
    }

    public final static void openMusicShop(Activity activity)
    {
        if(checkInstalled(activity, true))
        {
            StringBuilder uriB = StringBuilderPool.getInstance().acquire();
            String uri = uriB.append("linemusic://open?target=shop&cc=").append(AccountSession.getProfile().getLanguage()).toString();
            StringBuilderPool.getInstance().release(uriB);
            CacheNotifier.getInstance();
            CacheNotifier.openUri(activity, uri);
        }
    }

    private static void openMusicTarget(Activity activity, int cick, String target)
    {
        if(checkInstalled(activity, true))
        {
            Profile accountSess = AccountSession.getProfile();
            StringBuilder urlBuilder = StringBuilderPool.getInstance().acquire();
            urlBuilder.append("linemusic://open?cc=");
            urlBuilder.append(accountSess.getLanguage()).append('&');
            urlBuilder.append("target=");
            urlBuilder.append(target).append('&');
            urlBuilder.append("item=");
            urlBuilder.append("T");
            urlBuilder.append("&v=").append("1");
            String url = urlBuilder.toString();
            StringBuilderPool.getInstance().release(urlBuilder);
            CacheNotifier.getInstance();
            CacheNotifier.openForResult(activity, cick, accountSess.getBirthday(), url);
        }
    }

    public final static void playTrack(Activity activity, MusicData trackData)
    {
        playTrack(activity, trackData, true);
    }

    /**
     * Checks run in this order: if VoipInfo.isOnCalling or ConnectionChecker.isBusy is true,
     * listeners get state 7 with a resource message; if the app is missing, state 7 with no
     * message; otherwise a PlayTask starts.
     */
    public final static void playTrack(Activity activity, MusicData trackData, boolean showErrorDialog)
    {
        if(VoipInfo.isOnCalling() || ConnectionChecker.isBusy(activity))
        {
            notifyListeners(trackData.trackId, trackData.requestKey, 7, activity.getResources().getString(2131169367));
            return;
        }
        if(!checkInstalled(activity, showErrorDialog))
        {
            notifyListeners(trackData.trackId, trackData.requestKey, 7, null);
            return;
        }
        if(currentTask != null)
        {
            currentTask.cancel(true);
            currentTask = null;
        }
        currentTask = new PlayTask(activity, trackData, showErrorDialog);
        // The task verifies trackData.playInfo, while PlayTask keeps the whole MusicData for
        // onSuccess.
        currentTask.executeOnExecutor(ThreadPools.getExecutor(), new MusicPlayInfo[] {
            trackData.playInfo
        });
        // Listeners get state 4 through onStateChanged right away, before verification finishes.
        notifyListeners(trackData.trackId, trackData.requestKey, 4, 0);
    }

    public final static String buildTrackLabel(String trackTitle, String artistName)
    {
        // ("Song", "Artist") gives "Song - Artist"; an empty or null artist gives just "Song".
        // trackTitle must be non-null for the StringBuilder constructor.
        StringBuilder str = new StringBuilder(trackTitle);
        if(!TextUtils.isEmpty(artistName))
            str.append(" - ").append(artistName);
        return str.toString();
    }

    /**
     * With language "ja" and shareId "abc", builds
     * "<musicLaunchUrl>?cc=ja&target=sharelist&item=C&subitem=abc" and opens it with the profile
     * birthday.
     */
    public final static void shareMusicList(Activity activity, String shareId)
    {
        if(checkInstalled(activity, true))
        {
            Profile accountSess = AccountSession.getProfile();
            String birth = accountSess.getBirthday();
            String cc = accountSess.getLanguage();
            StringBuilder sharelistB = StringBuilderPool.getInstance().acquire();
            sharelistB.append(Localization.getInstance().settings.musicLaunchUrl);
            sharelistB.append("?");
            sharelistB.append("cc").append("=").append(cc);
            sharelistB.append("&");
            sharelistB.append("target").append("=").append("sharelist");
            sharelistB.append("&");
            sharelistB.append("item").append("=").append("C");
            sharelistB.append("&");
            sharelistB.append("subitem").append("=").append(shareId);
            String sharelist = sharelistB.toString();
            StringBuilderPool.getInstance().release(sharelistB);
            CacheNotifier.getInstance();
            CacheNotifier.openWithUser(activity, birth, sharelist);
        }
    }

    /**
     * While any task is in flight, returns 3 if the task's params match (its trackId equals birth
     * and its requestKey equals trackId) and 1 if they do not, without asking the player. With no
     * task, the player's state for trackId is mapped through toPlayerState.
     */
    public final static int getPlayStatus(String birth, String trackId)
    {
        if(currentTask != null)
        {
            MusicPlayInfo trackParams = currentTask.params;
            if(trackParams != null && trackParams.trackId.equals(birth) && trackParams.requestKey.equals(trackId))
                return 3;
            return 1;
        }
        return toPlayerState(CacheNotifier.getInstance().getPlayState(trackId));
    }

    public final static boolean canStartMusic(Context context)
    {
        // Playback is refused when the audio service is missing, other music is already active, or
        // VoipInfo.isOnCalling or ConnectionChecker.isBusy reports true.
        AudioManager audioManager = (AudioManager)context.getSystemService("audio");
        if(audioManager == null || audioManager.isMusicActive())
            return false;
        if(VoipInfo.isOnCalling() || ConnectionChecker.isBusy(context))
            return false;
        AudioManager audio = (AudioManager)context.getSystemService("audio");
        boolean headsetOn = audio.isWiredHeadsetOn();
        // silent or vibrate mode without a wired headset blocks playback
        boolean flag = false;
        if(!headsetOn)
            switch(audio.getRingerMode())
            {
            case 0: // '\0'
            case 1: // '\001'
                flag = true;
                break;
            }
        return !flag;
    }

    public final static MusicOptions fetchTrackDetails(String row_ids[])
    {
        return MusicApi.verifyTracks(row_ids);
    }

    public final static void sendAsync(String srcUrl, String destUrl)
    {
        // Returns before setRingTone runs and reports no result to the caller.
        ThreadPools.execute(new ActionRunnable(srcUrl, destUrl));
    }

    static int toPlayerState(int nativeState)
    {
        // Values 2 and 3 map to themselves; every other value, such as 4 or 0, maps to 1.
        switch(nativeState)
        {
        default:
            return 1;

        case 2: // '\002'
            return 2;

        case 3: // '\003'
            return 3;
        }
    }

    public final static boolean hasPlayingFlag(int flags)
    {
        // Tests bit 0: flags 3 gives true, flags 2 gives false.
        return (flags & 1) == 1;
    }

    public final static boolean hasShareFlags(int flags)
    {
        // Both bits must be set: 34 gives true, while 2 or 32 alone gives false.
        return (flags & 2) == 2 && (flags & 32) == 32;
    }

    /**
     * Unlike reset, release keeps the listeners and the callback, so a later playTrack reports to
     * the same listeners.
     */
    public final static void release()
    {
    	synchronized (MusicManager.class) {
	        if(currentTask != null)
	            currentTask.cancel(true);
	        CacheNotifier.getInstance().stop();
	        currentTask = null;
		}
    }

    public final static void reset()
    {
    	synchronized (MusicManager.class) {
	        // Listeners added before a reset stop receiving events until they are added again.
	        callback = null;
	        listeners = null;
	        if(currentTask != null)
	        {
	            currentTask.cancel(true);
	            currentTask = null;
	        }
	        CacheNotifier.getInstance().destroy();
		}
    }

    /**
     * Null is ignored, and a reference already in the list is not added a second time.
     */
    public final static void addListener(MusicListener musicListener)
    {
    	if(musicListener == null)
            return;
    	synchronized (MusicManager.class) {
	        if(listeners == null)
	            listeners = new ArrayList<MusicListener>();
	        for(Iterator<MusicListener> iterator = listeners.iterator(); iterator.hasNext();)
	            if(musicListener == iterator.next())
	                return;
	
	        listeners.add(musicListener);
		}
    }

    /**
     * Removes the first entry that is the same reference; does nothing if the listener is absent
     * or the list is null.
     */
    public final static void removeListener(MusicListener musicListener)
    {
    	if(musicListener == null)
            return;
    	 synchronized (MusicManager.class) {
	        if(listeners != null)
	        {
	            int i = listeners.size();
	            for(int j = 0; j < i; j++)
	                if(musicListener == listeners.get(j))
	                {
	                    listeners.remove(j);
	                    return;
	                }
	
	        }
		}
    }

    static void notifyListeners(String trackId, String packageName, int nativeState, String message)
    {
        synchronized (MusicManager.class) {
            if(listeners != null)
            {
                // Passes states 1 to 6 through unchanged; any other value, such as the 7 used for
                // failures, reaches listeners as 0.
                byte state = 0;
                switch(nativeState)
                {
                case 1: // '\001'
                    state = 1;
                    break;

                case 2: // '\002'
                    state = 2;
                    break;

                case 3: // '\003'
                    state = 3;
                    break;

                case 4: // '\004'
                    state = 4;
                    break;

                case 5: // '\005'
                    state = 5;
                    break;

                case 6: // '\006'
                    state = 6;
                    break;
                }
                // A listener that throws ends the loop, so listeners later in the list do not get
                // this event.
                try
                {
                    MusicListener listener;
                    for(Iterator<MusicListener> iterator = listeners.iterator(); iterator.hasNext(); listener.onMessage(trackId, packageName, state, message))
                        listener = iterator.next();
                }
                catch(Exception e) { }
            }
        }
    }

    /**
     * Unlike the String overload, passes the state unchanged to onStateChanged.
     */
    static void notifyListeners(String trackId, String packageName, int nativeState, int data)
    {
        synchronized (MusicManager.class) {
            if(listeners != null)
                try
                {
                    MusicListener listener;
                    for(Iterator<MusicListener> iterator = listeners.iterator(); iterator.hasNext(); listener.onStateChanged(trackId, packageName, nativeState, data))
                        listener = iterator.next();
                }
                catch(Exception e) { }
        }
    }

    /**
     * Returns false whenever the app is missing. If showErrorDialog is set, it also shows a dialog
     * whose text includes the app-name resource when that is non-empty, with a positive button
     * that opens the store.
     */
    private static boolean checkInstalled(Context context, boolean showErrorDialog)
    {
        if(isAppInstalled(context))
            return true;
        if(showErrorDialog)
        {
            String msg = null;
            String appName = context.getString(2131167125);
            if(StringUtils.isNotEmpty(appName))
                msg = context.getString(2131166548, new Object[] { appName });
            else
                msg = context.getString(2131166547);
            (new AlertDialogBuilder(context))
                .setMessage(msg)
                .setPositiveButton(2131169426, new OpenStoreClickListener(context))
                .setNegativeButton(2131167640, null)
                .show();
        }
        return false;
    }

    private static boolean isAppInstalled(Context context)
    {
        PackageManager packageManager = context.getPackageManager();
        try
        {
            // Only NameNotFoundException means the package is absent; GET_ACTIVITIES affects only
            // what information is returned.
            packageManager.getPackageInfo(getMusicAppPackage(), PackageManager.GET_ACTIVITIES);
        }
        catch(PackageManager.NameNotFoundException e)
        {
            return false;
        }
        return true;
    }
}
