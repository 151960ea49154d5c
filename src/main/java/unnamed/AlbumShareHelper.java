/*
 * Sends album sharing requests from chats to the album screens and deletes album data.
 * createIntent, startAlbumShare and openPicker first check one-to-one chats. With no GroupHomeDao
 * record, they start OneToOneHomeGuideActivity carrying the request in an
 * AlbumListActivity$ShareToAlbumData, and an exception during the lookup shows a toast and stops;
 * otherwise they go on to AlbumListActivity. Access state calls are handed to AlbumAccessCache,
 * and the delete methods wrap each step in its own try so that one failing step does not stop the
 * later ones.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import jp.quatenex.gallery.android.media.MediaItem;
import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.activity.grouphome.OneToOneHomeGuideActivity;
import jp.quatenex.line.androig.common.access.AccessLevel;
import jp.quatenex.line.androig.common.access.MediaIntentFactory;
import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.linealbum.android.activity.album.AlbumListActivity;
import jp.quatenex.linealbum.android.activity.album.AlbumListActivity$ShareToAlbumData;
import jp.quatenex.linealbum.android.service.UploadService;

/**
 * アルバム共有のヘルパークラス.
 */
public final class AlbumShareHelper implements MediaIntentFactory {

    private static volatile AlbumShareHelper instance = null;

    private AlbumShareHelper() {
    }

    /**
     * Uses double-checked locking on a volatile field, as AlbumAccessCache does.
     */
    public static AlbumShareHelper getInstance() {
        if (instance == null) {
            synchronized (AlbumShareHelper.class) {
                if (instance == null) {
                    instance = new AlbumShareHelper();
                }
            }
        }
        return instance;
    }

    /**
     * アルバムのディレクトリからローカルファイルを削除
     *
     * @param localFilePath
     */
    public static void removeLocalFile(String localFilePath) {
        // localFilePath is taken relative to the toyboximg directory. If that directory is missing
        // or the lookup fails, nothing is deleted.
        File localFile = null;
        try {
            File albumDir = IoUtils.getDirectory("toyboximg");
            if (albumDir != null && albumDir.exists()) {
                String absPath = albumDir.getAbsolutePath();
                localFile = new File(absPath + File.separatorChar + localFilePath);
            }
        } catch (RuntimeException ignore) {}

        if (localFile != null) {
            // FileUtils.delete runs outside the try, so its exceptions reach the caller; both
            // delete methods below catch them.
            FileUtils.delete(localFile);
        }
    }

    /**
     *
     * @param albumId アルバムのID
     * @return アルバムの共有状態
     */
    public static AccessLevel getShareState(String albumId) {
        // Called through getInstance although getAccessLevel is static; the result is NONE when
        // the record lookup fails.
        return AlbumAccessCache.getInstance().getAccessLevel(albumId);
    }

    /**
     * 共有ユーザーリストのキャッシュを削除
     *
     * @param albumId アルバムID
     */
    public static void clearSharedUsers(String albumId) {
        // A null list makes saveSharedUsers store an empty string with AccessLevel.NONE.
        AlbumAccessCache.getInstance().saveSharedUsers(albumId, null);
    }

    /**
     * アルバムバッジのクリック時刻を保存
     *
     * @param albumId アルバムID
     */
    public static void markBadgeClicked(final String albumId) {
        // A timestamp is written only when the group's record has the new-album flag; otherwise
        // nothing is stored.
        AlbumAccessCache.getInstance().markBadgeShown(albumId);
    }

    /**
    *
    * @param chatId  グループもしくは個人のチャットID
    * @param contents
    * @param type
    * @param isStartedFromChat
    * @return アルバム一覧のインテント
    */
   @Override
   public final Intent createIntent(Context context, String chatId,
           ArrayList<MediaItem> contents, int type, boolean isStartedFromChat) {
       // Stays null when the guide screen is shown or the lookup fails, so callers must check it
       // before starting an activity, as shareToAlbum does.
       Intent intent = null;
       // 個人チャットでホームがない場合はガイド画面を表示する
       if (ChatType3.SINGLE.getCode() == type) {
           try {
               final HomeRecord2 h2h = GroupHomeDao.findByMid(chatId);
               if (h2h == null) {
                   AlbumListActivity$ShareToAlbumData albumData = new AlbumListActivity$ShareToAlbumData();
                   albumData.setMediaItems(chatId, contents, type);
                   OneToOneHomeGuideActivity.start(context, chatId, albumData);
                   return intent;
               }
           } catch (Exception e) {
               // Any exception from the lookup shows the toast and returns null instead of falling
               // through to the album list.
               Toast.makeText(context, 2131166637, Toast.LENGTH_SHORT).show();
               return intent;
           }
       }

       // Group chats, and one-to-one chats that have a home, skip the check and get the gallery
       // intent.
       intent = AlbumListActivity.createGalleryIntent(context, chatId, contents, type, isStartedFromChat);
       return intent;
   }

    /**
     *
     * @param context
     * @param groupId
     * @param fileUri ローカルにあるデータのURI
     * @param chatType group or one2One
     */
    public static void startAlbumShare(Context context, final String groupId, ArrayList<Uri> fileUri, int chatType) {
        // 個人チャットでホームがない場合はガイド画面を表示する
        if (ChatType3.SINGLE.getCode() == chatType) {
            try {
                final HomeRecord2 h2h = GroupHomeDao.findByMid(groupId);
                if (h2h == null) {
                    AlbumListActivity$ShareToAlbumData albumData = new AlbumListActivity$ShareToAlbumData();
                    albumData.setUris(groupId, fileUri, chatType);
                    OneToOneHomeGuideActivity.start(context, groupId, albumData);
                    return;
                }
            } catch (Exception e) {
                Toast.makeText(context, 2131166637, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Unlike createIntent, this method starts the activity itself.
        final Intent intent = AlbumListActivity.createIntentFromUris(context, groupId, fileUri, chatType);
        // 共有アルバムを選択する画面を起動
        context.startActivity(intent);
    }

   @Override
   public final void openPicker(Activity activity, String groupId,
           int chatType, int selectType) {
       // 個人チャットでホームがない場合はガイド画面を表示する
       if (ChatType3.SINGLE.getCode() == chatType) {
           try {
               final HomeRecord2 h2h = GroupHomeDao.findByMid(groupId);
               if (h2h == null) {
                   AlbumListActivity$ShareToAlbumData albumData = new AlbumListActivity$ShareToAlbumData();
                   albumData.setOptions(groupId, chatType, selectType);
                   OneToOneHomeGuideActivity.start(activity, groupId, albumData);
                   return;
               }
           } catch (Exception e) {
               Toast.makeText(activity, 2131166637, Toast.LENGTH_SHORT).show();
               return;
           }
       }

       Intent intent = AlbumListActivity.createChatRoomIntent(activity, groupId, chatType, selectType);
       // The result comes back to the calling activity's onActivityResult with request code 1014.
       activity.startActivityForResult(intent, 1014);
   }


    /**
     * Chat内で作成されたアルバム用データ削除
     * @param talkId
     */
    public static void deleteAlbumData(String talkId){
        // An empty id would turn the local path below into AlbumConstants.albumDirectory alone,
        // which is the same path deleteAllAlbumData clears.
        if(TextUtils.isEmpty(talkId)){
            return;
        }

        // Local files go first, then the album and its photos in AlbumCache, then the badge cache
        // entry, then the uploader directory; each step runs even if an earlier one threw.
        try {
            AlbumShareHelper.removeLocalFile(AlbumConstants.albumDirectory + talkId);
        } catch (Exception e) {
            // do nothing.
        }

        //albumDB削除
        try {
            AlbumCache.getInstance().removeAlbumAndPhotos(talkId);
        } catch (Exception e) {
            // do nothing.
        }

        try {
            AlbumAccessCache.getInstance().deleteAlbumCache(talkId);
        } catch (Exception e) {
            // do nothing.
        }

        //Upload用ディレクトリ削除
        try {
            // prepare runs before the uploader directory is resolved; the result of getInstance is
            // not used.
            UploadFileDirs.getInstance();
            UploadFileDirs.prepare();
            FileUtils.delete(AlbumFileDirs.getDir("albumuploader/" + talkId));
        } catch (Exception e) {
            // do nothing.
        }
    }


    /**
     * アルバムのデータをすべて削除
     */
    public static void deleteAllAlbumData(){
        //アルバムのLocalFile削除
        try{
            AlbumShareHelper.removeLocalFile(AlbumConstants.albumDirectory);
        }catch(Exception e){
            //do nothing.
        }

        //アルバムDB削除
        try {
            AlbumCache.getInstance().clearAll();
        } catch (Exception e) {
            // do nothing.
        }

        try {
            AlbumAccessCache.getInstance().clearAlbumCache();
        } catch (Exception e) {
            // do nothing.
        }

        //Uploadのディレクトリ削除
        try{
            UploadFileDirs.getInstance();
            UploadFileDirs.prepare();
            FileCopier.copy(AlbumFileDirs.getDir("albumuploader"), null, true);
        } catch (Exception e) {
            // do nothing.
        }

        //アップロードサービスを止める
        UploadService.stop(ApplicationHolder.getApplication());
    }


    public static void shareToAlbum(Activity context, ArrayList<MediaItem> contents, String chatId, int type) {
        // AlbumLayoutUtil.init runs before the intent is built.
        AlbumLayoutUtil.init();
        Intent intent = AlbumShareHelper.getInstance().createIntent(context, chatId, contents, type, false);
        // A null intent means the guide or the error toast was shown, so the calling activity
        // stays open; otherwise it starts the album screen, sets result 1000 and finishes.
        if (intent != null) {
            context.startActivity(intent);
            context.setResult(1000);
            context.finish();
        }
    }

}
