/*
 * Models one saved content entry with its items, its source and its tags grouped by target type,
 * and converts it between server JSON, a SQLite row and an Android Parcel. fromJson rebuilds
 * everything from a server object. loadFromCursor fills only the row's own fields plus the source
 * and flag, leaving items and tags empty. writeToParcel and the Parcel constructor mirror each
 * other field by field. Items enter through addItem, which stamps them with the current client and
 * content ids and adds their size to totalSize, so ids should be set before items are added.
 */
package com.linecorp.linekeep.dto;

import android.net.Uri;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.linecorp.linekeep.enums.ContentStatus;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.KeepEntrySource;
import com.linecorp.linekeep.enums.ServiceType;
import com.linecorp.linekeep.enums.TargetType;
import com.linecorp.linekeep.util.ColumnDef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.gallery.android.media.ByteFlag;
import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.KeepSessionManager;
import unnamed.ListUtils;

public class KeepContentDTO extends BaseDTO implements Parcelable, TableDto
{
    /**
     * Column definitions for the contents table, each a name plus its SQL type; clientId is the
     * primary key, so there is one row per client id.
     */
    public static final ColumnDef revisionColumn     = new ColumnDef( "revision",     "INTEGER" );
    public static final ColumnDef clientIdColumn     = new ColumnDef( "clientId",     "TEXT PRIMARY KEY" );
    public static final ColumnDef contentIdColumn    = new ColumnDef( "contentId",    "TEXT" );
    public static final ColumnDef statusColumn       = new ColumnDef( "status",       "INTEGER" );
    public static final ColumnDef serviceTypeColumn  = new ColumnDef("serviceType",   "INTEGER");
    public static final ColumnDef createdTimeColumn  = new ColumnDef( "createdTime",  "INTEGER" );
    public static final ColumnDef modifiedTimeColumn = new ColumnDef( "modifiedTime", "INTEGER" );
    public static final ColumnDef totalSizeColumn    = new ColumnDef("totalSize", "INTEGER");
    /** The same columns under the names the DAOs use. */
    public static final ColumnDef REVISION = revisionColumn;
    public static final ColumnDef CLIENT_ID = clientIdColumn;
    public static final ColumnDef CONTENT_ID = contentIdColumn;
    public static final ColumnDef STATUS = statusColumn;
    public static final ColumnDef STATUS_COLUMN = statusColumn;
    public static final ColumnDef SERVICE_TYPE = serviceTypeColumn;
    public static final ColumnDef CREATED_TIME = createdTimeColumn;
    public static final ColumnDef MODIFIED_TIME = modifiedTimeColumn;
    public static final ColumnDef TOTAL_SIZE = totalSizeColumn;

    /** A new random client id for content created on this device. */
    public static String generateClientId() {
        return java.util.UUID.randomUUID().toString();
    }

    private long revision;
    private String clientId;
    private String contentId;
    private ContentStatus status;
    private ServiceType serviceType;
    /**
     * Items in insertion order; the first one is what getMainContent, getType, getText, getUri and
     * isSizeValid read.
     */
    private List<KeepContentItemDTO> contents;
    private KeepContentSourceDTO source;
    /**
     * Tags grouped by their target type, each list in the order its tags were added.
     */
    private Map<TargetType, List<KeepTagDTO>> tags;
    private long createdTime;
    private long modifiedTime;
    private long totalSize;

    /**
     * transient affects only Java serialization: flag and extraJson are still written to and read
     * from the Parcel, while uploadFailReason and retryEnabled are not, so they come back as null
     * and true after unparcelling.
     */
    private transient boolean flag;
    private transient JSONObject extraJson;
    /** Why the last upload failed (uploadFailReason, uploadFailMessage); null when it did not. */
    private transient JSONObject uploadFailReason;
    /** Whether a failed upload may be retried from the list. */
    private transient boolean retryEnabled = true;

    /**
     * Starts revision and both times at Long.MIN_VALUE and the ids at empty strings, whereas
     * fromJson stores 0 for a missing numeric key.
     */
    public KeepContentDTO()
    {
        revision = Long.MIN_VALUE;
        clientId = "";
        contentId = "";
        status = ContentStatus.UNDEFINED;
        serviceType = ServiceType.UNDEFINED;
        contents = new ArrayList<KeepContentItemDTO>();
        source = new KeepContentSourceDTO();
        tags = new HashMap<TargetType, List<KeepTagDTO>>();
        createdTime = Long.MIN_VALUE;
        modifiedTime = Long.MIN_VALUE;
        totalSize = 0L;
    }

    /**
     * Builds a content awaiting upload from a chat share: one item of the shared type carrying the
     * given file name, plus two tags stamped with the current server time, one for the mid and one
     * for the chat, whose tag type follows the chat type. clientId, revision and the times keep
     * Java defaults here, and addItem copies clientId to the item at this point, so a clientId set
     * later does not reach it.
     */
    public KeepContentDTO(KeepContentShareModel model, String fileName)
    {
        status = ContentStatus.UPLOAD_PENDING;
        contentId = "";
        contents = new ArrayList<KeepContentItemDTO>();
        tags = new HashMap<TargetType, List<KeepTagDTO>>();
        source = new KeepContentSourceDTO();

        source.setMId(model.getMid());
        source.setType(KeepEntrySource.TALK);

        // The share model's type names match the JSON values here once lower-cased without '_'.
        final ContentType type = ContentType.fromValue(model.getContentType().name().toLowerCase().replace("_", ""));
        KeepContentItemDTO itemDTO = KeepContentItemDTO.createDto(type);
        itemDTO.applyShareModel(model);
        itemDTO.setFileName(fileName);
        addItem(itemDTO);

        KeepTagDTO mid = new KeepTagDTO();
        mid.setTag(model.getMid());
        mid.setTagType(TargetType.MID);
        mid.setCreatedTime(KeepSessionManager.getCurrentServerTime());
        addTag(mid);

        KeepTagDTO chatId = new KeepTagDTO();
        chatId.setTag(model.getChatId());
        chatId.setTagType(TargetType.fromAccessType(model.getChatType()));
        chatId.setCreatedTime(KeepSessionManager.getCurrentServerTime());
        addTag(chatId);
    }

    public final long getRevision()
    {
        return revision;
    }

    public final void setRevision(long revision)
    {
        this.revision = revision;
    }

    public final String getClientId()
    {
        return clientId;
    }

    public final void setClientId(String clientId)
    {
        this.clientId = clientId;
    }

    public final String getContentId()
    {
        return contentId;
    }

    public final void setContentId(String contentId)
    {
        this.contentId = contentId;
    }

    public final ContentStatus getStatus()
    {
        return status;
    }

    public final void setStatus(ContentStatus status)
    {
        this.status = status;
    }

    public final ServiceType getServiceType()
    {
        return serviceType;
    }

    public final void setServiceType(ServiceType serviceType)
    {
        this.serviceType = serviceType;
    }

    /**
     * Returns a read-only view, so items can only be added through addItem, which keeps totalSize
     * and the items' ids in step.
     */
    public final List<KeepContentItemDTO> getContents()
    {
        return Collections.unmodifiableList(this.contents);
    }

    public final KeepContentSourceDTO getSource()
    {
        return source;
    }

    public final void setSource(KeepContentSourceDTO source)
    {
        this.source = source;
    }

    public final long getCreatedTime()
    {
        return createdTime;
    }

    public final void setCreatedTime(long createdTime)
    {
        this.createdTime = createdTime;
    }

    public final long getModifiedTime()
    {
        return modifiedTime;
    }

    public final void setModifiedTime(long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }

    public final long getTotalSize()
    {
        return totalSize;
    }

    public final boolean isFlag()
    {
        return flag;
    }

    public final void setFlag(boolean flag)
    {
        this.flag = flag;
    }

    public final JSONObject getExtraJson()
    {
        return extraJson;
    }

    public final void setExtraJson(JSONObject extraJson)
    {
        this.extraJson = extraJson;
    }

    public final JSONObject getUploadFailReason()
    {
        return uploadFailReason;
    }

    public final void setUploadFailReason(JSONObject uploadFailReason)
    {
        this.uploadFailReason = uploadFailReason;
    }

    public final boolean isRetryEnabled()
    {
        return retryEnabled;
    }

    public final void setRetryEnabled(boolean retryEnabled)
    {
        this.retryEnabled = retryEnabled;
    }

    /** The item that stands for the content (its first), or null when it has none. */
    public final KeepContentItemDTO getMainContent()
    {
        return getFirstItem();
    }

    /** The type of the main item; UNKNOWN without items. */
    public final ContentType getType()
    {
        KeepContentItemDTO item = getFirstItem();
        return item != null ? item.getType() : ContentType.UNKNOWN;
    }

    /** The text of the main item, or null when it has none. */
    public final String getText()
    {
        KeepContentItemDTO item = getFirstItem();
        return item != null ? item.getText() : null;
    }

    /** The Uri of the main item's file on the device, or null when it has none. */
    public final Uri getUri()
    {
        KeepContentItemDTO item = getFirstItem();
        return item != null ? item.getLocalSourceUri() : null;
    }

    /** The path of the main item's file on the device, or null when it has none. */
    public final String getLocalSourcePath()
    {
        KeepContentItemDTO item = getFirstItem();
        Uri uri = item != null ? item.getLocalSourceUri() : null;
        return uri != null ? uri.getPath() : null;
    }

    /**
     * True when the main item's text, encoded in the default charset (UTF-8 on Android), has
     * exactly as many bytes as the item's recorded size. For example, "héllo" is 6 bytes, so a
     * size of 5 fails. Needs a first item with non-null text.
     */
    public final boolean isSizeValid()
    {
        return (this.getFirstItem().getText().getBytes().length == this.getFirstItem().getSize());
    }

    /**
     * Drops every stored tag list, then regroups newTags by each tag's own type through addTag;
     * null entries are skipped.
     */
    public final void replaceTags(List<KeepTagDTO> newTags)
    {
        tags.clear();
        for (KeepTagDTO tag : newTags)
        {
            addTag(tag);
        }
    }

    /**
     * Replaces the whole list for one type with the given list object itself rather than a copy,
     * so later changes to that list show through; a null type is ignored.
     */
    public final void putTags(TargetType type, List<KeepTagDTO> tags)
    {
        if (type != null)
        {
            this.tags.put(type, tags);
        }
    }

    /**
     * Flattens the map into one list: first the non-empty lists of every type other than TAG_TEXT,
     * in HashMap iteration order, then the TAG_TEXT list at the end. With MID [m] and TAG_TEXT
     * [t1, t2], the result is [m, t1, t2].
     */
    public final List<KeepTagDTO> getAllTags()
    {
        List<KeepTagDTO> allTags = new ArrayList<KeepTagDTO>();
        List<KeepTagDTO> tagTextList = null;

        for (Map.Entry<TargetType,List<KeepTagDTO>> entry : tags.entrySet())
        {
            if (entry.getKey() == TargetType.TAG_TEXT)
            {
                tagTextList = (List<KeepTagDTO>) entry.getValue();
            }
            else if (entry.getValue() != null && ((List<KeepTagDTO>) entry.getValue()).size() > 0)
            {
                allTags.addAll((List<KeepTagDTO>) entry.getValue());
            }
        }
        if (tagTextList != null)
        {
            allTags.addAll(tagTextList);    //String Tag will be the last
        }
        return allTags;
    }

    /**
     * Returns a copy, so editing the result changes nothing stored. As a side effect, a missing
     * type gets an empty list put into the map, which writeToParcel then writes as an entry.
     */
    public final List<KeepTagDTO> getTagsByType(TargetType type)
    {
        List<KeepTagDTO> tagList = tags.get(type);
        if (tagList == null)
        {
            tagList = new ArrayList<KeepTagDTO>();
            tags.put(type, tagList);
        }

        return new ArrayList<KeepTagDTO>(tagList);
    }

    /**
     * Files a tag under its own tag type, creating the list on first use; a null tag is ignored.
     */
    private void addTag(final KeepTagDTO tag)
    {
        if (tag != null)
        {
            List<KeepTagDTO> tagList = tags.get(tag.getTagType());
            if (tagList == null)
            {
                tagList = new ArrayList<KeepTagDTO>();
                tags.put(tag.getTagType(), tagList);
            }

            tagList.add(tag);
        }
    }

    /**
     * Stamps the item with this content's current clientId and contentId and adds its size to
     * totalSize. For example, adding items of size 100 and 250 to an empty content gives 350. Ids
     * changed afterwards are not copied to items already added.
     */
    public final void addItem(KeepContentItemDTO item)
    {
        item.setClientId(clientId);
        item.setContentId(contentId);

        this.contents.add(item);
        this.totalSize += item.getSize();
    }

    /**
     * Recomputes totalSize as the plain sum of item sizes, discarding the running total kept by
     * addItem.
     */
    public final void recalculateTotalSize()
    {
        long total = 0L;
        for (KeepContentItemDTO dto : contents)
        {
            total += dto.getSize();
        }
        this.totalSize = total;
    }

    public final KeepContentItemDTO getFirstItem()
    {
        return !ListUtils.isEmpty(contents) ? contents.get(0) : null;
    }

    @Override
    protected final void fromJson(JSONObject json)
    {
        // Missing numeric keys give 0 and missing strings give empty strings, per JSONObject's opt
        // methods. clientId and contentId are read first so that addItem below stamps them onto
        // every item.
        revision = json.optLong("revision");
        clientId = json.optString("clientId");
        contentId = json.optString("contentId");
        status = ContentStatus.fromCode(json.optInt("status"));
        serviceType = ServiceType.fromCode(json.optInt("serviceType"));


        // Each contentData entry gets its concrete class from its type and inherits this content's
        // contentId and status; an entry for which createDto returns null is skipped.
        contents = new ArrayList<KeepContentItemDTO>();
        JSONArray contentArray = json.optJSONArray("contentData");
        if (contentArray != null)
        {
            for (int i = 0, m = contentArray.length(); i < m; i++)
            {
                JSONObject contentJson = contentArray.optJSONObject(i);

                KeepContentItemDTO contentItem = KeepContentItemDTO.createDto(ContentType.fromValue(contentJson.optString("type")));
                if (contentItem != null)
                {
                    contentItem.fromJson(contentJson);
                    contentItem.setContentId(contentId);
                    contentItem.setStatus(status);
                    addItem(contentItem);
                }
            }
        }

        // A missing source leaves a fresh empty source; either way it is tied to this clientId.
        JSONObject sourceJson = json.optJSONObject("source");
        source = new KeepContentSourceDTO();
        if (sourceJson != null)
        {
            this.source.fromJson(sourceJson);
        }
        this.source.setClientId(clientId);


        // Each tagInfos entry is parsed and regrouped by its tag type, replacing all earlier tags.
        tags = new HashMap<TargetType, List<KeepTagDTO>>();
        JSONArray tagArray = json.optJSONArray("tagInfos");
        if (tagArray != null)
        {
            for (int i = 0, m = tagArray.length(); i < m; i++)
            {
                JSONObject tagJson = tagArray.optJSONObject(i);

                KeepTagDTO tag = new KeepTagDTO();
                tag.fromJson(tagJson);
                addTag(tag);
            }
        }

        createdTime = json.optLong("createdTime");
        modifiedTime = json.optLong("modifiedTime");
    }

    @Override
    public final String getTableName()
    {
        return "contents";
    }

    /**
     * Lists the eight columns of this table; the source columns and the isActive column that
     * loadFromCursor also reads are not among them.
     */
    @Override
    public final List<ColumnDef> getColumns()
    {
        return Arrays.asList(revisionColumn, clientIdColumn, contentIdColumn, serviceTypeColumn, statusColumn, createdTimeColumn, modifiedTimeColumn, totalSizeColumn);
    }

    @Override
    public final List<Pair<String, List<String>>> getIndexes()
    {
        return null;
    }

    /**
     * Fills this row's own fields plus the source, which reads its columns from the same cursor.
     * Items and tags are left empty, and totalSize keeps its previous value, so items must be
     * added afterwards. The cursor must also carry the queue's isActive column, or
     * getColumnIndexOrThrow throws IllegalArgumentException.
     */
    @Override
    public final void loadFromCursor(Cursor cursor)
    {
        revision = cursor.getLong(cursor.getColumnIndexOrThrow(revisionColumn.toString()));
        clientId = cursor.getString(cursor.getColumnIndexOrThrow(clientIdColumn.toString()));
        contentId = cursor.getString(cursor.getColumnIndexOrThrow(contentIdColumn.toString()));
        status = ContentStatus.fromCode(cursor.getInt(cursor.getColumnIndexOrThrow(statusColumn.toString())));
        serviceType = ServiceType.fromCode(cursor.getInt(cursor.getColumnIndexOrThrow(serviceTypeColumn.toString())));

        contents = new ArrayList<KeepContentItemDTO>();

        source = new KeepContentSourceDTO();
        source.loadFromCursor(cursor);
        source.setClientId(clientId);

        tags = new HashMap<TargetType, List<KeepTagDTO>>();

        createdTime = cursor.getLong(cursor.getColumnIndexOrThrow(createdTimeColumn.toString()));
        modifiedTime = cursor.getLong(cursor.getColumnIndexOrThrow(modifiedTimeColumn.toString()));

        flag = ByteFlag.fromByte((byte) cursor.getInt(cursor.getColumnIndexOrThrow(NetCmdsQueueDTO.isActiveColumn.toString()))).toBoolean();
    }

    // parcel 영역
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Field order must match the Parcel constructor exactly, because Parcel data carries no keys;
     * a new field has to go at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(revision);
        dest.writeString(clientId);
        dest.writeString(contentId);
        dest.writeInt(status.code);
        dest.writeInt(serviceType.code);
        dest.writeTypedList(contents);
        dest.writeParcelable(source, flags);

        // Tags are written as a count followed by, for each type, its code and its list, so the
        // reader knows how many pairs to read.
        dest.writeInt(tags.size());
        for (final Map.Entry<TargetType, List<KeepTagDTO>> tagsEntry : tags.entrySet())
        {
            dest.writeInt(tagsEntry.getKey().code);
            dest.writeTypedList(tagsEntry.getValue());
        }

        dest.writeLong(createdTime);
        dest.writeLong(modifiedTime);
        dest.writeLong(totalSize);
        dest.writeByte(ByteFlag.fromBoolean(flag).toByte());

        // 확장필드
        if (extraJson == null)
        {
            // A null extraJson is replaced, and kept, as an empty object so that a parseable
            // string is always written for the constructor to read back.
            extraJson = new JSONObject();
        }
        dest.writeString(extraJson.toString());
    }

    public KeepContentDTO(Parcel in)
    {
        revision = in.readLong();
        clientId = in.readString();
        contentId = in.readString();
        status = ContentStatus.fromCode(in.readInt());
        serviceType = ServiceType.fromCode(in.readInt());
        contents = new ArrayList<KeepContentItemDTO>();
        in.readTypedList(contents, KeepContentItemDTO.CREATOR);
        source = in.readParcelable(KeepContentSourceDTO.class.getClassLoader());

        tags = new HashMap<TargetType, List<KeepTagDTO>>();
        int tagsSize = in.readInt();
        for (int i = 0; i < tagsSize; i++)
        {
            // Lists are put back through putTags, so a code that resolves to a null type is read
            // and then dropped.
            TargetType targetType = TargetType.fromCode(in.readInt());
            ArrayList<KeepTagDTO> tagList = new ArrayList<KeepTagDTO>();
            in.readTypedList(tagList, KeepTagDTO.CREATOR);
            putTags(targetType, tagList);
        }

        createdTime = in.readLong();
        modifiedTime = in.readLong();
        totalSize = in.readLong();
        flag = ByteFlag.fromByte(in.readByte()).toBoolean();

        // 확장필드
        try
        {
            // If the string does not parse, the exception is swallowed and extraJson stays null.
            extraJson = new JSONObject(in.readString());
        }
        catch (JSONException e)
        {
        }
    }

    public static final Creator<KeepContentDTO> CREATOR = new ContentCreator();

    /**
     * Debug dump of ids, status, times, items, source and tags in getAllTags order; status must be
     * non-null because its name() is read.
     */
    @Override
    public String toString()
    {
        String content = "clientId   : " + this.clientId + "\n";
        content += "contentId: " + this.contentId + "\n";
        content += "status   : " + this.status.name() + "\n";
        content += "created  : " + this.createdTime + "\n";
        content += "modified : " + this.modifiedTime + "\n";
        content += "revision : " + this.revision + "\n";

        for (KeepContentItemDTO contentItem : contents)
        {
            content += "-- Contents --" + "\n";
            content += contentItem.toString();
        }

        content += "-- Source --" + "\n";
        content += this.source.toString();

        for (KeepTagDTO tag : getAllTags())
        {
            content += "-- Tag --" + "\n";
            content += tag.toString();
        }

        return content;
    }
}
