/*
 * Represents a tag and moves it between JSON, the tags SQLite table and Android Parcels. The JSON
 * form carries only name, type code and created time, while the Parcel also carries tagId, group
 * name and extras. For CHATID_GROUP tags the group name is looked up through KeepSessionManager
 * with the tag text, both on JSON parse and on cursor load.
 */
package com.linecorp.linekeep.dto;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import com.linecorp.linekeep.enums.TargetType;
import com.linecorp.linekeep.util.ColumnDef;
import com.linecorp.linekeep.util.ContentFileUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppIdentity;
import unnamed.KeepSessionManager;
import unnamed.StringUtils;

public class KeepTagDTO extends BaseDTO implements Parcelable, JsonSerializable, TableDto {
    public static final ColumnDef tagIdColumn = new ColumnDef("tagId", "TEXT PRIMARY KEY");
    public static final ColumnDef tagColumn = new ColumnDef("tag", "TEXT");
    public static final ColumnDef typeColumn = new ColumnDef("type", "INTEGER");
    public static final ColumnDef createdTimeColumn = new ColumnDef("createdTime", "INTEGER");
    public static final ColumnDef extrasColumn = new ColumnDef("extras", "TEXT");
    /** The same columns under the names the DAOs use. */
    public static final ColumnDef TAG_ID = tagIdColumn;
    public static final ColumnDef TAG = tagColumn;
    public static final ColumnDef TYPE = typeColumn;
    public static final ColumnDef CREATED_TIME = createdTimeColumn;
    public static final ColumnDef EXTRAS = extrasColumn;
    /**
     * Index definition returned by getIndexes: the name tags_idx_tagId over the single tagId
     * column.
     */
    public static final Pair<String, List<String>> tagIndex =
            new Pair<>("tags_idx_tagId", Collections.singletonList(tagIdColumn.first));

    private String tagId;
    private String tag;
    private TargetType tagType;
    private long createdTime;
    private JSONObject extras;
    /**
     * Filled only for CHATID_GROUP tags; it is parceled but has no column or JSON key.
     */
    private String groupName;

    public KeepTagDTO() {
        tagId = "";
        tag = "";
        tagType = TargetType.UNKNOWN;
        // Long.MIN_VALUE stays until a setter, Parcel, cursor or JSON parse supplies a time.
        createdTime = Long.MIN_VALUE;
        extras = new JSONObject();
        groupName = "";
    }

    public final String getTagId() {
        return tagId;
    }

    public final void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public final String getTag() {
        return tag;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final TargetType getTagType() {
        return tagType;
    }

    public final void setTagType(TargetType tagType) {
        this.tagType = tagType;
    }

    public final long getCreatedTime() {
        return createdTime;
    }

    public final void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public final String getGroupName() {
        // Returns "" for a null or empty group name, as for non-group tags.
        return StringUtils.defaultIfEmpty(groupName, "").toString();
    }

    public final JSONObject getExtras() {
        return extras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagId);
        dest.writeString(tag);
        dest.writeInt(tagType.code);
        dest.writeString(groupName);
        dest.writeLong(createdTime);
        dest.writeString(extras.toString());
    }

    public KeepTagDTO(Parcel in) {
        JSONObject extras;
        tagId = in.readString();
        tag = in.readString();
        tagType = TargetType.fromCode(in.readInt());
        groupName = in.readString();
        createdTime = in.readLong();
        // Text that fails to parse as JSON falls back to an empty object.
        try {
            extras = new JSONObject(in.readString());
        } catch (JSONException ignored) {
            extras = new JSONObject();
        }
        this.extras = extras;
    }

    @Override
    public String toString() {
        String str = "tagId: " + tagId + "\n";
        str += "tag    : " + tag + "\n";
        str += "tagType : " + tagType + "\n";
        str += "createdTime : " + createdTime + "\n";
        str += "extras     : " + extras + "\n";
        return str;
    }

    @Override
    public final String getTableName() {
        return "tags";
    }

    @Override
    public final List<ColumnDef> getColumns() {
        return Arrays.asList(tagIdColumn, tagColumn, typeColumn, extrasColumn);
    }

    @Override
    public final List<Pair<String, List<String>>> getIndexes() {
        return Collections.singletonList(tagIndex);
    }

    @Override
    public final void loadFromCursor(Cursor cursor) {
        tagId = cursor.getString(cursor.getColumnIndex(tagIdColumn.toString()));
        tag = cursor.getString(cursor.getColumnIndex(tagColumn.toString()));
        tagType = TargetType.fromCode(
                cursor.getInt(cursor.getColumnIndex(typeColumn.toString())));
        // The tag text is the key passed to getGroupName for group tags.
        if (tagType == TargetType.CHATID_GROUP) {
            groupName = KeepSessionManager.getKeepAccess().getGroupName(tag);
        }
        createdTime = cursor.getLong(cursor.getColumnIndexOrThrow(createdTimeColumn.toString()));
        String extraJsonString = cursor.getString(cursor.getColumnIndex(extrasColumn.toString()));
        try {
            // Null or empty extras text gives an empty object; text that fails to parse leaves
            // extras as it was before this call.
            if (TextUtils.isEmpty(extraJsonString)) {
                extras = new JSONObject();
            } else {
                extras = new JSONObject(extraJsonString);
            }
        } catch (JSONException ignored) {
        }
    }

    @Override
    public final void fromJson(JSONObject json) {
        tag = json.optString("tagName");
        tagType = TargetType.fromCode(json.optInt("type", TargetType.UNKNOWN.code));
        if (tagType == TargetType.CHATID_GROUP) {
            groupName = KeepSessionManager.getKeepAccess().getGroupName(tag);
        }
        createdTime = json.optLong("createdTime");
    }

    @Override
    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.putOpt("tagName", tag);
            jsonObject.putOpt("type", tagType.code);
        } catch (JSONException ignored) {
        }
        return jsonObject;
    }

    /**
     * Builds the same "ad_kp|identity|agent info" string as BaseDTO.buildUserAgent, switching to
     * the fallback identity on any exception.
     */
    public static String buildTagUserAgent() {
        String appIdentity;
        // falls back to the alternative identity when the primary lookup fails
        try {
            appIdentity = AppIdentity.getIdentity(KeepSessionManager.getApplication());
        } catch (Exception e) {
            appIdentity = AppIdentity.getFallbackIdentity(KeepSessionManager.getApplication());
        }

        return String.format("%s|%s|%s", "ad_kp", appIdentity, ContentFileUtil.getAgentInfo());
    }

    public static final Creator<KeepTagDTO> CREATOR = new TagCreator();
}
