/*
 * Typed view over a message's string-to-string metadata map. Getters read one fixed key and parse
 * it. When the key is missing or cannot be parsed, they return a default such as -1, 0, 1 or NONE.
 * Setters write the value's string form under the same key. The map passed in is kept, not copied,
 * so reads and writes here and through getData or getDataMap all act on one shared map.
 */
package jp.quatenex.line.androig.service;

import java.util.HashMap;
import java.util.Map;

import jp.quatenex.line.androig.common.access.StickerType;

import unnamed.GroupCallEventType;
import unnamed.StickerVersion;
import unnamed.VoipResult;
import unnamed.VoipType;

public final class MessageMetadata {
    private final Map<String, String> data;

    /**
     * A null map is replaced by an empty HashMap, so every accessor can use data without null
     * checks.
     */
    public MessageMetadata(Map<String, String> map) {
        if (map == null) {
            this.data = new HashMap<String, String>();
        } else {
            this.data = map;
        }
    }

    public final Map<String, String> getData() {
        return this.data;
    }

    public final String getDownloadUrl() {
        return this.data.get("DOWNLOAD_URL");
    }

    /**
     * Long.parseLong throws NumberFormatException for a null or non-numeric value, and that
     * becomes -1: "42" gives 42, while an absent key or "4x" gives -1. The package id and version
     * getters below follow the same rule.
     */
    public final long getStickerId() {
        try {
            return Long.parseLong(this.data.get("STKID"));
        } catch (Exception e) {
            return -1;
        }
    }

    public final void setStickerId(long stickerId) {
        this.data.put("STKID", String.valueOf(stickerId));
    }

    public final long getStickerPackageId() {
        try {
            return Long.parseLong(this.data.get("STKPKGID"));
        } catch (Exception e) {
            return -1;
        }
    }

    public final void setStickerPackageId(long packageId) {
        this.data.put("STKPKGID", String.valueOf(packageId));
    }

    public final long getStickerVersion() {
        try {
            return Long.parseLong(this.data.get("STKVER"));
        } catch (Exception e) {
            return -1;
        }
    }

    public final void setStickerVersion(long version) {
        this.data.put("STKVER", String.valueOf(version));
    }

    /**
     * Any exception thrown by StickerType.fromTag is turned into NONE.
     */
    public final StickerType getStickerOption() {
        StickerType stickerType;
        try {
            stickerType = StickerType.fromTag(this.data.get("STKOPT"));
        } catch (Exception e) {
            stickerType = StickerType.NONE;
        }
        return stickerType;
    }

    /**
     * Null or NONE writes nothing and leaves any existing STKOPT value in place rather than
     * removing it.
     */
    public final void setStickerOption(StickerType stickerType) {
        if (stickerType != null && stickerType != StickerType.NONE) {
            this.data.put("STKOPT", stickerType.getTag());
        }
    }

    public final String getStickerText() {
        return this.data.get("STKTXT");
    }

    public final String getOrderId() {
        return this.data.get("ORDERID");
    }

    public final String getProductType() {
        return this.data.get("PRDTYPE");
    }

    /**
     * Defaults to 1, not -1, when MSGTPL is absent or not an integer.
     */
    public final int getMessageTemplate() {
        try {
            return Integer.parseInt(this.data.get("MSGTPL"));
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * A missing or non-numeric DURATION gives 0; only NumberFormatException is caught here.
     */
    public final long getDuration() {
        String value = this.data.get("DURATION");
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The raw RESULT string, possibly null, goes straight to VoipResult.fromCode; the TYPE and
     * GC_EVT_TYPE getters do the same.
     */
    public final VoipResult getResult() {
        return VoipResult.fromCode(this.data.get("RESULT"));
    }

    public final VoipType getType() {
        return VoipType.fromCode(this.data.get("TYPE"));
    }

    public final GroupCallEventType getGroupChatEventType() {
        return GroupCallEventType.fromCode(this.data.get("GC_EVT_TYPE"));
    }

    public final String getGroupChatMid() {
        return this.data.get("GC_CHAT_MID");
    }

    public final String getPhone() {
        return this.data.get("PHONE");
    }

    /**
     * Parses the value as a double and truncates toward zero, so "1500.9" gives 1500; a missing or
     * unparsable value gives 0.
     */
    public final long getAudioLength() {
        String value = this.data.get("AUDLEN");
        if (value == null) {
            return 0;
        }
        try {
            return (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Stored in double form: 1500 becomes "1500.0", which getAudioLength reads back as 1500.
     */
    public final void setAudioLength(long length) {
        this.data.put("AUDLEN", String.valueOf((double) length));
    }

    public final String getMid() {
        return this.data.get("mid");
    }

    public final void setMid(String mid) {
        this.data.put("mid", mid);
    }

    public final void setDisplayName(String displayName) {
        this.data.put("displayName", displayName);
    }

    /**
     * Returns the same live map as getData.
     */
    public final Map<String, String> getDataMap() {
        return this.data;
    }

    public final String getFileName() {
        return this.data.get("FILE_NAME");
    }

    public final void setFileName(String fileName) {
        this.data.put("FILE_NAME", fileName);
    }

    /**
     * An absent or unparsable FILE_SIZE leaves the initial 0; the expiry timestamp getter below
     * works the same way.
     */
    public final long getFileSize() {
        long size = 0;
        try {
            size = Long.parseLong(this.data.get("FILE_SIZE"));
        } catch (Exception e) {
        }
        return size;
    }

    public final void setFileSize(long size) {
        this.data.put("FILE_SIZE", String.valueOf(size));
    }

    public final long getFileExpireTimestamp() {
        long timestamp = 0;
        try {
            timestamp = Long.parseLong(this.data.get("FILE_EXPIRE_TIMESTAMP"));
        } catch (Exception e) {
        }
        return timestamp;
    }

    public final String getRestricted() {
        return this.data.get("RESTRICTED");
    }

    /**
     * Writes EMTVER only for a version whose value exceeds V1's; null, V1 or lower leaves the key
     * untouched.
     */
    public final void setEmtVersion(StickerVersion stickerVersion) {
        if (stickerVersion != null && stickerVersion.getValue() > StickerVersion.V1.getValue()) {
            this.data.put("EMTVER", String.valueOf(stickerVersion.getValue()));
        }
    }

    public final void setRichMenuCheck(boolean checked) {
        this.data.put("RICHMENU_CHECK", checked ? "TRUE" : "FALSE");
    }
}
