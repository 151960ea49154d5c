/*
 * Holds a chat message's parameters as a string-to-string map and turns it to and from a
 * tab-separated key/value string. A map starts out empty, or is parsed from that string, or is
 * built by createForType from a message's metadata map plus the keys its content type needs. Typed
 * getters read fixed keys and parse numbers with a per-key default, logging values that fail to
 * parse; setters write string forms back. The product type is cached on the first getProductType
 * call, so a PRDTYPE changed later through putParameter, addParameters or getParameters is not
 * seen by it.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.model.BoardType;
import jp.quatenex.line.androig.model.PostActionType;
import jp.quatenex.line.androig.model.PostTypeMessageInfo;
import jp.quatenex.line.androig.service.MessageMetadata;
import jp.quatenex.line.androig.service.RequestType;
import jp.quatenex.line.androig.util.JsonArrays;

/**
 * チャット履歴のパラメータをキーと値で扱うクラス。
 */
public final class ChatHistoryParameters {

    /**
     * Keys are case-sensitive, so "MSGTPL" and "msgTpl" are separate entries with separate
     * getters.
     */
    private final Map<String, String> parameters;
    /**
     * Filled lazily from PRDTYPE by getProductType and never reset afterwards.
     */
    private ProductType2 productType;

    /**
     * デフォルトコンストラクタ。
     */
    public ChatHistoryParameters() {
        this.parameters = new HashMap<String, String>();
    }

    /**
     * パラメータ直接指定コンストラクタ
     */
    private ChatHistoryParameters(Map<String, String> parameters) {
        // The given map is kept as is, not copied, so every later put lands in the caller's map
        // object; null gets a fresh map.
        this.parameters = parameters != null ? parameters : new HashMap<String, String>();
    }

    /**
     * タブ区切りのキーと値の文字列から構築するコンストラクタ。
     */
    public ChatHistoryParameters(String param) {
        this.parameters = new HashMap<String, String>();
        if (StringUtils.isNotEmpty(param)) {
            // A limit of -1 keeps trailing empty fields: "a\t1\tb\t" splits into four parts and
            // gives b an empty value.
            String[] names = param.split("\t", -1);
            // A single field means there is no tab at all, so it cannot form a pair; it is logged
            // and the map stays empty.
            if (names != null && names.length > 1) {
                // Keys sit at even indexes and their values right after them.
                for (int i = 0; i < names.length; i += 2) {
                    String key = names[i];
                    // toTabString drops the tab before an empty last value, so a last key with no
                    // value after it gets "". Example: "a\t1\tb" gives {a=1, b=}.
                    if (names.length < (i + 2)) {
                        this.parameters.put(key, "");
                    } else {
                        String value = names[i + 1];
                        this.parameters.put(key, value);
                    }
                }
            } else {
                Log.w("ChatHistoryParameters", "failed parse chat history parameters." + names);
            }
        }
    }


    public static boolean isPublic(Map<String, String> parameters) {
        // True only when PUBLIC holds "true" in any letter case; a missing key or any other text
        // gives false.
        return getBooleanParam(parameters, "PUBLIC");
    }

    private final static boolean getBooleanParam(Map<String, String> params, String name) {
        // A null map or a missing key leaves the result false.
        boolean result = false;
        if (params != null) {
            String value = params.get(name);
            if (value != null) {
                try {
                    result = Boolean.parseBoolean(value);
                } catch (NumberFormatException e) {
                    Log.w("ChatHistoryParameters", "failed boolean format.(name=" + name + ",value=" + value + ")");
                }
            }
        }
        return result;
    }

    public final static ChatHistoryParameters createForType(MessageMetadata metadata, ContentType ct) {
        // metadata must be non-null, and ct must be non-null as well, since a switch on a null
        // enum throws. Content types without a case keep only the metadata map.
        ChatHistoryParameters param = new ChatHistoryParameters(metadata.getDataMap());
        switch (ct) {
            case GIFT:
                String orderId = metadata.getOrderId();
                param.parameters.put("ORDERID", orderId);
                String productType = metadata.getProductType();
                param.parameters.put("PRDTYPE", productType);
                int mt = metadata.getMessageTemplate();
                param.parameters.put("MSGTPL", String.valueOf(mt));

                // getProductType reads the PRDTYPE just put and caches it, so sticker package keys
                // are added only for a STICKER gift; null or unmatched text gives UNKNOWN.
                if (param.getProductType() == ProductType2.STICKER) {
                    param.setStickerPackageId(metadata.getStickerPackageId());
                    param.setStickerPackageVer(metadata.getStickerVersion());
                }

                break;

            case STICKER:
                // Sticker numbers go through the setters and are stored as decimal strings, which
                // getStickerId and the related getters parse back.
                param.setStickerId(metadata.getStickerId());
                String stickerText = metadata.getStickerText();
                param.parameters.put("stickerText", stickerText);
                param.setStickerPackageId(metadata.getStickerPackageId());
                param.setStickerPackageVer(metadata.getStickerVersion());
                param.setStickerOption(metadata.getStickerOption());
                break;

            case AUDIO:
                long audlen = metadata.getAudioLength();
                param.setAudioLength(audlen);
                break;

            //voip
            case CALL:
                long voipDuration = metadata.getDuration();
                param.parameters.put("voipDuration", String.valueOf(voipDuration));

                VoipResult vr = metadata.getResult();
                if (vr != null) {
                    // The enum's code is stored, not its name: CANCELED_BY_CALLEE is stored as
                    // "REJECTED", and getVoipResult maps it back.
                    param.parameters.put("voipResult", vr.code);
                }

                VoipType vt = metadata.getType();
                if (vt != null) {
                    param.parameters.put("voipType", vt.code);
                }

                String phone = metadata.getPhone();
                param.parameters.put("voipPhone", phone);

                // A group call must carry a group call event type, because its code is read
                // without a null check.
                if (metadata.getType() == VoipType.GROUPCALL) {
                    GroupCallEventType gcEventType = metadata.getGroupChatEventType();
                    param.parameters.put("voipGcEventType", gcEventType.code);

                    String gcChatMid = metadata.getGroupChatMid();
                    param.parameters.put("voipGcChatMid", gcChatMid);
                }
                // calls also record the audio length
                param.setAudioLength(metadata.getAudioLength());
                break;

            default:
                break;
        }
        return param;
    }

    public final Map<String, String> getParameters() {
        // The live map is returned; writes through it change this object but leave the cached
        // product type as it was.
        return parameters;
    }

    /**
     * タブ区切り形式文字列に変換する。
     */
    public final String toTabString() {
        // A null key or value is written as "null". A value that contains a tab, or an empty value
        // of a single key, does not survive parsing back. Example: {a=""} becomes "a", which the
        // String constructor logs and drops.
        StringBuilder sb = new StringBuilder();
        // Entries come out in the map's iteration order, so the key order in the string is not
        // fixed.
        Iterator<Entry<String, String>> iterator = parameters.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<String, String> entry = iterator.next();
            sb.append(entry.getKey());
            sb.append("\t");
            sb.append(entry.getValue());
            sb.append("\t");
        }
        // An empty map gives "", which the String constructor reads back as an empty map.
        if (sb.length() > 0) {
            sb.delete(sb.length() - 1, sb.length()); // 最後のタブを消す
        }
        return sb.toString();
    }

    /**
     * タブ区切り形式文字列に変換する。タブが含まれる可能性を考慮
     */
    public final String toSafeTabString() {
        // Entries with a null key are skipped, a null value becomes "", and tabs inside values
        // become spaces so that each value stays one field; tabs inside keys are kept. Example:
        // {a="x\ty"} gives "a\tx y".
        StringBuilder sb = new StringBuilder();
        Iterator<Entry<String, String>> iterator = parameters.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            String val = entry.getValue();
            if (key != null) {
                sb.append(key).append("\t").append(val != null ? val.replace('\t', ' ') : "").append("\t");
            }
        }
        if (sb.length() > 0) {
            sb.delete(sb.length() - 1, sb.length()); // 最後のタブを消す
        }
        return sb.toString();
    }

    public final boolean hasPreviewUrl() {
        // Checks PREVIEW_URL, which is a different key from the previewUrl read by
        // getLinkPreviewUrl.
        return StringUtils.isNotEmpty(getPreviewUrl());
    }

    public final String getDownloadUrl() {
        return parameters.get("DOWNLOAD_URL");
    }

    public final void setDownloadUrl(String value) {
        parameters.put("DOWNLOAD_URL", value);
    }

    public final String getPreviewUrl() {
        return parameters.get("PREVIEW_URL");
    }

    public final String getObsPop() {
        return parameters.get("OBS_POP");
    }

    public final boolean isOriginalCategory() {
        boolean result = false;
        String obsContentInfo = getObsContentInfo();
        // Empty or missing info gives false without parsing; invalid JSON is caught and also gives
        // false.
        if (!TextUtils.isEmpty(obsContentInfo)) {
            try {
                JSONObject model = new JSONObject(obsContentInfo);
                // TextUtils.equals accepts null, so a null category lookup gives false.
                result = TextUtils.equals("original", JsonArrays.getString(model, "category"));
            } catch (JSONException e) {
            }
        }
        return result;
    }

    public final String getObsContentInfo() {
        return parameters.get("OBS_CONTENT_INFO");
    }

    public final long getVoipDuration() {
        return getLongParam("voipDuration", 0);
    }

    public final VoipResult getVoipResult() {
        String vr = parameters.get("voipResult");
        // A missing key, or a code that matches no constant, gives null.
        return (vr != null ? VoipResult.fromCode(vr) : null);
    }

    public final VoipType getVoipType() {
        String vt = parameters.get("voipType");
        return (vt != null ? VoipType.fromCode(vt) : null);
    }

    public final GroupCallEventType getVoipGcEventType() {
        // fromCode accepts null, so a missing key gives null here too.
        return GroupCallEventType.fromCode(parameters.get("voipGcEventType"));
    }

    public final String getVoipGcChatMid() {
        return parameters.get("voipGcChatMid");
    }


    public final long getStickerId() {
        // Sticker ids default to -1 when the key is missing or not a number.
        return getLongParam("stickerId", -1);
    }

    public final void setStickerId(final long stickerId) {
        parameters.put("stickerId", String.valueOf(stickerId));
    }

    public final long getStickerPackageId() {
        return getLongParam("stickerPackageId", -1);
    }

    public final void setStickerPackageId(final long packageId) {
        parameters.put("stickerPackageId", String.valueOf(packageId));
    }

    public final long getStickerPackageVer() {
        return getLongParam("stickerPackageVer", -1);
    }

    public final void setStickerPackageVer(final long stickerPackageVer) {
        parameters.put("stickerPackageVer", String.valueOf(stickerPackageVer));
    }

    /**
     * ANIMATION_TYPE(A), SOUND_TYPE(S), ANIMATION_SOUND_TYPE(AS), それ以外はNONE
     */
    public final StickerType getStickerOption() {
        String s = parameters.get("stickerOption");
        // The match is exact and case-sensitive, so "a" gives NONE.
        return StringUtils.isEmpty(s) ? StickerType.NONE
                : "A".equals(s) ? StickerType.ANIMATION_TYPE
                        : "S".equals(s) ? StickerType.SOUND_TYPE
                                : "AS".equals(s) ? StickerType.ANIMATION_SOUND_TYPE
                                        : StickerType.NONE;
    }

    public final void setStickerOption(final StickerType stType) {
        // null and NONE write nothing, so any earlier stickerOption value stays in place.
        if (stType != null && stType != StickerType.NONE) {
            parameters.put("stickerOption", stType.getTag());
        }
    }

    public final ProductType2 getProductType() {
        // Computed once; fromLabel never returns null, so the cache is set after the first call.
        if (productType == null) {
            String pt = parameters.get("PRDTYPE");
            productType = ProductType2.fromLabel(pt);
        }
        return productType;
    }

    public final int getMessageTemplate() {
        // A missing or unparseable MSGTPL gives 1.
        return getIntParam("MSGTPL", 1);
    }

    public final String getProductId() {
        return parameters.get("PRDID");
    }

    public final long getAudioLength() {
        // A missing AUDLEN gives 0.
        return getLongParam("AUDLEN", 0);
    }

    public final void setAudioLength(long audioLength) {
        parameters.put("AUDLEN", String.valueOf(audioLength));
    }

    private String getParam(String name) {
        return parameters.get(name);
    }

    public final PostTypeMessageInfo buildPostData() {
        // Each field is read from its own key. Numbers that are missing or unparseable fall back
        // to 0, or to -1 for the three sticker fields, and the two code fields go through their
        // fromCode methods.
        BoardType serviceType = BoardType.fromCode(getParam("serviceType"));
        String serviceName = getParam("serviceName");
        String officialName = getParam("officialName");
        String albumName = getParam("albumName");
        PostActionType contentType = PostActionType.fromCode(getParam("contentType"));
        String text = getParam("text");
        String postEndUrl = getParam("postEndUrl");
        String cafeId = getParam("cafeId");
        int width = getIntParam("width", 0);
        int height = getIntParam("height", 0);
        int mediaCount = getIntParam("mediaCount", 0);
        String mediaOid = getParam("mediaOid");
        String mediaType = getParam("mediaType");
        String locationName = getParam("location");
        // getStickerId reads this same stickerId key as a long, but here it is read as an int, so
        // a value above Integer.MAX_VALUE such as "3000000000" is logged and gives -1.
        int stickerId = getIntParam("stickerId", -1);
        // packageId and packageVersion are keys separate from stickerPackageId and
        // stickerPackageVer.
        int packageId = getIntParam("packageId", -1);
        int packageVersion = getIntParam("packageVersion", -1);
        String locKey = getParam("locKey");
        int deleted = getIntParam("deleted", 0);
        PostTypeMessageInfo postData = new PostTypeMessageInfo(serviceType, serviceName, officialName, albumName, contentType, text, postEndUrl, cafeId, width, height, mediaCount, mediaOid, mediaType, locationName, stickerId, packageId, packageVersion, locKey, deleted);
        return postData;
    }

    public final void markDeleted() {
        // Stored as "1", which buildPostData reads back into its deleted field.
        parameters.put("deleted", "1");
    }

    public final void addParameters(Map<String, String> params) {
        if (params != null) {
            // Incoming keys overwrite existing ones; a new PRDTYPE does not reset the cached
            // product type.
            parameters.putAll(params);
        }
    }

    // video message which recorded by private recoder.
    public final boolean isFromPrivateRecorder() {
        // Any positive number counts, so "2" is true; a non-number is logged and counts as false.
        return getIntParam("video_from_private_recorder", 0) > 0;
    }

    public final void setFromPrivateRecorder(boolean isFromPrivate) {
        if (isFromPrivate) {
            parameters.put("video_from_private_recorder", "1");
        } else {
            parameters.put("video_from_private_recorder", "0");
        }
    }

    public final RequestType getMessageTemplateType() {
        // Reads msgTpl, not the MSGTPL key that getMessageTemplate parses.
        return RequestType.fromCode(parameters.get("msgTpl"));
    }

    public final String getAppName() {
        return parameters.get("appName");
    }

    public final String getLinkPreviewUrl() {
        return parameters.get("previewUrl");
    }

    public final String getAltLinkUri() {
        return parameters.get("a-linkUri");
    }

    public final String getAltInstallUrl() {
        return parameters.get("a-installUrl");
    }

    public final String getAltLaunchUri() {
        return parameters.get("a-launchUri");
    }

    public final String getSubText() {
        return parameters.get("subText");
    }

    public final String getLinkText() {
        return parameters.get("linkText");
    }

    public final String getLinkUri() {
        return parameters.get("linkUri");
    }

    public final String getAltLinkUriForShare() {
        // Reads the same key as getAltLinkUri.
        return parameters.get("a-linkUri");
    }

    public final String getAltInstallUrlForShare() {
        // Reads the same key as getAltInstallUrl.
        return parameters.get("a-installUrl");
    }

    public final String getAltPackageName() {
        return parameters.get("a-packageName");
    }

    public final String getChannelId() {
        return parameters.get("channelId");
    }

    public final String getMid() {
        return parameters.get("mid");
    }

    public final void setMid(String mid) {
        parameters.put("mid", mid);
    }

    public final String getDisplayName() {
        return parameters.get("displayName");
    }

    public final void setDisplayName(String displayName) {
        parameters.put("displayName", displayName);
    }

    public final String getFileName() {
        return parameters.get("FILE_NAME");
    }

    public final void setFileName(String fileName) {
        parameters.put("FILE_NAME", fileName);
    }

    public final long getFileSize() {
        return getLongParam("FILE_SIZE", 0);
    }

    public final void setFileSize(long fileSize) {
        parameters.put("FILE_SIZE", String.valueOf(fileSize));
    }

    public final long getFileExpireTimestamp() {
        return getLongParam("FILE_EXPIRE_TIMESTAMP", 0);
    }

    public final void setFileExpireTimestamp(long expireTimestamp) {
        parameters.put("FILE_EXPIRE_TIMESTAMP", String.valueOf(expireTimestamp));
    }

    public final void setRestricted(String restricted) {
        parameters.put("RESTRICTED", restricted);
    }

    public final String getDownloadUrlValue() {
        // Reads the same key as getDownloadUrl.
        return parameters.get("DOWNLOAD_URL");
    }


    public final int getSpecRevision() {
        // A missing SPEC_REV gives 2.
        return getIntParam("SPEC_REV", 2);
    }

    public final String getAltText() {
        return parameters.get("ALT_TEXT");
    }

    public final String getMarkupJson() {
        return parameters.get("MARKUP_JSON");
    }

    public final String getLocKey() {
        return parameters.get("LOC_KEY");
    }

    public final String getLocArgs() {
        return parameters.get("LOC_ARGS");
    }

    public final void putParameter(String key, String value) {
        parameters.put(key, value);
    }

    public final String getParameter(String key) {
        return parameters.get(key);
    }

    public final String getEiAppType() {
        return parameters.get("EI_APP_TYPE");
    }

    public final long getTimer() {
        return getLongParam("timer", 0);
    }

    public final void setTimer(long timer) {
        parameters.put("timer", String.valueOf(timer));
    }

    public final long getPExpire() {
        return getLongParam("p_expire", 0);
    }

    public final long getCipher() {
        return getLongParam("cipher", 0);
    }

    public final long getCipherS() {
        return getLongParam("cipher-s", 0);
    }

    public final boolean isPOpened() {
        // Only exactly 1 is true, so "2" is false.
        return getIntParam("p_opened", 0) == 1;
    }

    public final boolean isRichMenuChecked() {
        return getIntParam("RICHMENU_CHECK", 0) == 1;
    }

    public final void markRichMenuChecked() {
        parameters.put("RICHMENU_CHECK", "1");
    }

    public final void setSendOriginalImage(boolean flag) {
        // Stored as "1" or "0", the form that isSendOriginalImage compares with 1.
        parameters.put("IS_SEND_ORIGINAL_IMAGE", String.valueOf(flag ? 1 : 0));
    }

    public final boolean isSendOriginalImage() {
        return getIntParam("IS_SEND_ORIGINAL_IMAGE", 0) == 1;
    }

    private final long getLongParam(String name, long defaultValue) {
        // A missing key gives the default silently; text that Long.parseLong rejects, such as
        // "12a", is logged and also gives the default.
        String value = parameters.get(name);
        long ret = defaultValue;
        if (value != null) {
            try {
                ret = Long.parseLong(value);
            } catch (NumberFormatException e) {
                Log.w("ChatHistoryParameters", "failed number format.(name=" + name + ",value=" + value + ")");
            }
        }
        return ret;
    }

    private final int getIntParam(String name, int defaultValue) {
        // The same rules as getLongParam within int range, so "3000000000" overflows, is logged
        // and gives the default.
        String value = parameters.get(name);
        int ret = defaultValue;
        if (value != null) {
            try {
                ret = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                Log.w("ChatHistoryParameters", "failed number format.(name=" + name + ",value=" + value + ")");
            }
        }
        return ret;
    }

    @Override
    public final String toString() {
        // A multi-line debug form with one key=value per line, where null keys and values print as
        // "null"; it is not the tab format that the String constructor reads.
        StringBuilder sb = new StringBuilder(64);
        sb.append('{');
        Iterator<Entry<String, String>> iterator = parameters.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<String, String> entry = iterator.next();
            sb.append('\n').append(' ');
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        sb.append('\n').append('}');
        return sb.toString();
    }
}
