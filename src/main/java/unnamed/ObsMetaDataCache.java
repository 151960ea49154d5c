/*
 * Holds, per key, the ImageSize metadata used to build image URLs from object storage ids, in a
 * lazily built in-memory map backed by a SharedPreferences store. On first use, loadMetaDataMap
 * fills the map with four fixed keys. Each entry comes from JSON saved in the store or, when that
 * is absent or fails to parse, from hardcoded defaults. saveMetaData writes JSON to the store and
 * then updates the in-memory map, so later reads in this process see the new value. getMetaData
 * only reads the map.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.myhome.android.model.ImageSize;
import jp.quatenex.myhome.android.model.ProfileType;

/**
 * 오브젝트 스토리지ID를 가공하여 이미지 주소를 만들 때 사용되는 MetaData를 관리하기위한 DAO
 */
public final class ObsMetaDataCache {

    // MetaData를 위한 메모리 캐시
    private static volatile Map<String, ImageSize> metaDataMap;

    /**
     * 오브젝트스토리지ID를 이미지 주소로 바꿀 때 사용하는 MetaData를 로드한다.
     * 기본 키의 MetaData가 저장되어 있지 않으면 default MetaData를 리턴한다.
     */
    public static ImageSize getMetaData(final String key) {
        // Returns null for any key not in the map; fallback defaults are created only for
        // photoThumb, videoThumb, multiPhotoThumb and snapThumb.
        return loadMetaDataMap().get(key);
    }

    /**
     * 오브젝트스토리지ID를 이미지 주소로 바꿀 때 사용하는 MetaData를 업데이트한다.
     */
    public static void saveMetaData(final String key, final ImageSize data) {
        // Null or invalid data is dropped without touching the store or the map.
        if (data != null && data.isValid()) {
            SharedPreferences prefs = PrefStoreRegistry.openPrefs(PrefStoreName.MYHOME_OBS_METADATA);
            SharedPreferences.Editor editor = prefs.edit();
            // The store entry is named by data.key while the map entry below uses the key
            // argument. A reload reads the store only by the four fixed names, so a saved value
            // comes back after restart only when data.key is one of them.
            editor.putString(data.key, data.toJson());
            // commit writes synchronously, so the store is updated before the map changes.
            editor.commit();
            // Calling loadMetaDataMap here builds the map first if needed, so this entry is added
            // on top of the four loaded ones rather than being replaced when the map is built
            // later.
            loadMetaDataMap().put(key, data);
        }
    }

    /**
     * Double-checked lazy init: the unsynchronized null check is the fast path, and the second
     * check under the class lock stops two threads from both building the map. The volatile field
     * lets other threads see the finished map.
     */
    private static Map<String, ImageSize> loadMetaDataMap() {
        if (metaDataMap == null) {
            synchronized (ObsMetaDataCache.class) {
                if (metaDataMap == null) {
                    // The map is filled in this local variable, which shadows the field, and
                    // published only at the end, so no thread sees it with some entries missing.
                    // The synchronized wrapper lets saveMetaData put while other threads get.
                    Map<String, ImageSize> metaDataMap = Collections.synchronizedMap(new HashMap<String, ImageSize>());

                    ProfileHandler profileHandler = new ProfileHandler();

                    // photo
                    ImageSize photoProfile = null;
                    // The empty-string default makes a missing entry and an empty saved value
                    // behave the same: both are logged and replaced by the defaults below.
                    String json = PrefStoreRegistry.openPrefs(PrefStoreName.MYHOME_OBS_METADATA).getString("photoThumb", "");
                    if (StringUtils.isNotEmpty(json)) {
                        try {
                            photoProfile = profileHandler.parseProfile(new JSONObject(json));
                        } catch (JSONException e) {
                            // A parse failure leaves photoProfile null, which falls through to the
                            // hardcoded defaults.
                            LogTags.daoLogger.error(e, "[OBSMetaDataDAO] {0}", "photoThumb");
                        }
                    } else {
                        LogTags.daoLogger.info("[OBSMetaDataDAO] empty : {0}", "photoThumb");
                    }

                    if (photoProfile == null) {
                        photoProfile = new ImageSize();
                        photoProfile.key = "photoThumb";
                        photoProfile.serviceName = "myhome";
                        photoProfile.option = "h";
                        photoProfile.bucket = "list_swh";
                        photoProfile.width = 400;
                        photoProfile.height = 320;
                        photoProfile.profileType = ProfileType.AC;
                    }
                    // The entry is keyed by the profile's own key, so a parsed profile whose key
                    // differs from photoThumb is stored under that key instead.
                    metaDataMap.put(photoProfile.key, photoProfile);

                    // video
                    ImageSize videoProfile = null;
                    // The same read, parse, fallback and put sequence repeats for each remaining
                    // key; only the key name and default values change.
                    json = PrefStoreRegistry.openPrefs(PrefStoreName.MYHOME_OBS_METADATA).getString("videoThumb", "");
                    if (StringUtils.isNotEmpty(json)) {
                        try {
                            videoProfile = profileHandler.parseProfile(new JSONObject(json));
                        } catch (JSONException e) {
                            LogTags.daoLogger.error(e, "[OBSMetaDataDAO] {0}", "videoThumb");
                        }
                    } else {
                        LogTags.daoLogger.info("[OBSMetaDataDAO] empty : {0}", "videoThumb");
                    }

                    if (videoProfile == null) {
                        videoProfile = new ImageSize();
                        videoProfile.key = "videoThumb";
                        videoProfile.serviceName = "myhome";
                        videoProfile.option = "h";
                        videoProfile.bucket = "list_swh";
                        videoProfile.width = 400;
                        videoProfile.height = 236;
                        videoProfile.profileType = ProfileType.F;
                    }
                    metaDataMap.put(videoProfile.key, videoProfile);

                    // multiPhoto
                    ImageSize mosaicPhotoProfile = null;
                    json = PrefStoreRegistry.openPrefs(PrefStoreName.MYHOME_OBS_METADATA).getString("multiPhotoThumb", "");
                    if (StringUtils.isNotEmpty(json)) {
                        try {
                            mosaicPhotoProfile = profileHandler.parseProfile(new JSONObject(json));
                        } catch (JSONException e) {
                            LogTags.daoLogger.error(e, "[OBSMetaDataDAO] {0}", "multiPhotoThumb");
                        }
                    } else {
                        LogTags.daoLogger.info("[OBSMetaDataDAO] empty : {0}", "multiPhotoThumb");
                    }

                    if (mosaicPhotoProfile == null) {
                        mosaicPhotoProfile = new ImageSize();
                        mosaicPhotoProfile.key = "multiPhotoThumb";
                        mosaicPhotoProfile.serviceName = "myhome";
                        mosaicPhotoProfile.option = "h";
                        // Unlike the other three defaults, this one uses the mlist_s bucket and
                        // equal width and height.
                        mosaicPhotoProfile.bucket = "mlist_s";
                        mosaicPhotoProfile.height = 125;
                        mosaicPhotoProfile.width = 125;
                        mosaicPhotoProfile.profileType = ProfileType.AC;
                    }
                    metaDataMap.put(mosaicPhotoProfile.key, mosaicPhotoProfile);

                    // snap
                    ImageSize snapVideoProfile = null;
                    json = PrefStoreRegistry.openPrefs(PrefStoreName.MYHOME_OBS_METADATA).getString("snapThumb", "");
                    if (StringUtils.isNotEmpty(json)) {
                        try {
                            snapVideoProfile = profileHandler.parseProfile(new JSONObject(json));
                        } catch (JSONException e) {
                            LogTags.daoLogger.error(e, "[OBSMetaDataDAO] {0}", "snapThumb");
                        }
                    } else {
                        LogTags.daoLogger.info("[OBSMetaDataDAO] empty : {0}", "snapThumb");
                    }

                    if (snapVideoProfile == null) {
                        snapVideoProfile = new ImageSize();
                        snapVideoProfile.key = "snapThumb";
                        snapVideoProfile.serviceName = "myhome";
                        snapVideoProfile.option = "h";
                        snapVideoProfile.bucket = "list_swh";
                        snapVideoProfile.width = 400;
                        snapVideoProfile.height = 236;
                        snapVideoProfile.profileType = ProfileType.F;
                    }
                    metaDataMap.put(snapVideoProfile.key, snapVideoProfile);
                    // Assigning the field last, after all four puts, is the volatile write that
                    // publishes the complete map to other threads.
                    ObsMetaDataCache.metaDataMap = metaDataMap;
                }
            }
        }
        // After the lock, this reads the field, which is now non-null.
        return metaDataMap;
    }
}
