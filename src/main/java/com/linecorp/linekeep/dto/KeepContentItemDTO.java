/*
 * Maps one saved content item between four forms: a SQLite row in the contentItems table
 * (getColumns, getIndexes, loadFromCursor), a JSON object (fromJson, toJson), an Android Parcel
 * (writeToParcel, readFromParcel) and a KeepContentShareModel (applyShareModel). createDto picks a
 * subclass through ContentType.dtoClass, and each subclass adds its own fields and keeps them in
 * the extras JSON. The base class stores, parses and parcels that JSON. Title and text each keep a
 * trimmed copy, which the setters and loaders refresh after they assign the raw value.
 * readFromParcel must read fields in exactly the order writeToParcel writes them, starting with
 * the type code that selects the subclass.
 */
package com.linecorp.linekeep.dto;

import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import com.linecorp.linekeep.enums.ContentSid;
import com.linecorp.linekeep.enums.ContentStatus;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.FileType;
import com.linecorp.linekeep.util.ColumnDef;
import com.linecorp.linekeep.util.ContentFileUtil;
import com.linecorp.linekeep.util.ErrorLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.common.util.io.FileCopier;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;
import jp.quatenex.line.androig.obs.model.ObjectInfo;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringUtils;

/**
 * Base class for data transfer object
 */
public class KeepContentItemDTO extends BaseDTO implements Parcelable, JsonSerializable, TableDto
{
    /**
     * Column definitions for the contentItems table. Each pairs a column name with its SQLite type
     * clause, and seq is the auto-incrementing row key.
     */
    public static final ColumnDef seqColumn                                                          = new ColumnDef( "seq", "INTEGER PRIMARY KEY AUTOINCREMENT" );
    public static final ColumnDef clientIdColumn = new ColumnDef("clientId", "TEXT");
    public static final ColumnDef sizeColumn = new ColumnDef("size", "INTEGER");
    /**
     * COLLATE NOCASE makes SQLite compare and sort titles without regard to ASCII letter case.
     */
    public static final ColumnDef titleColumn = new ColumnDef("title", "TEXT COLLATE NOCASE");
    public static final ColumnDef textColumn = new ColumnDef("text", "TEXT");
    public static final ColumnDef typeColumn = new ColumnDef("type", "INTEGER");
    public static final ColumnDef statusColumn = new ColumnDef("status", "INTEGER");
    public static final ColumnDef oidColumn = new ColumnDef("oid", "TEXT");
    public static final ColumnDef sidColumn = new ColumnDef("sid", "TEXT");
    public static final ColumnDef expiredTimeColumn                                                  = new ColumnDef( "expiredTime", "INTEGER" );
    public static final ColumnDef fileNameColumn = new ColumnDef("fileName", "TEXT");
    public static final ColumnDef localSourceUriColumn = new ColumnDef("localSourceUri", "TEXT");
    public static final ColumnDef thumbnailUriColumn = new ColumnDef("thumbnailUri", "TEXT");
    /**
     * The extras and obsObjectInfo columns hold JSON objects stored as text.
     */
    public static final ColumnDef extrasColumn = new ColumnDef("extras", "TEXT");
    public static final ColumnDef obsObjectInfoColumn = new ColumnDef("obsObjectInfo", "TEXT");
    /** The same columns under the names the DAOs use. */
    public static final ColumnDef SEQ = seqColumn;
    public static final ColumnDef CLIENT_ID = clientIdColumn;
    public static final ColumnDef SIZE = sizeColumn;
    public static final ColumnDef TITLE = titleColumn;
    public static final ColumnDef TEXT = textColumn;
    public static final ColumnDef TYPE = typeColumn;
    public static final ColumnDef STATUS = statusColumn;
    public static final ColumnDef OID = oidColumn;
    public static final ColumnDef SID = sidColumn;
    public static final ColumnDef EXPIRED_TIME = expiredTimeColumn;
    public static final ColumnDef FILE_NAME = fileNameColumn;
    public static final ColumnDef LOCAL_SOURCE_URI = localSourceUriColumn;
    public static final ColumnDef THUMBNAIL_URI = thumbnailUriColumn;
    public static final ColumnDef EXTRAS = extrasColumn;
    public static final ColumnDef OBS_OBJECT_INFO = obsObjectInfoColumn;
    /**
     * Index named contentItems_idx_contentId, built over clientIdColumn. getIndexes returns it as
     * the table's only index.
     */
    public static final Pair<String, List<String> > contentIdIndex = new Pair<String, List<String> >( "contentItems_idx_contentId", Collections.singletonList(clientIdColumn.first) );
    private long seq;
    private String clientId = "";
    /**
     * contentId is carried in the parcel and in toString but has no table column, so
     * loadFromCursor never sets it.
     */
    private String contentId;
    private long size = 0;
    private String title = "";
    /**
     * Trimmed copies of title and text. trimTitle and trimText refresh them whenever this class
     * sets the raw value.
     */
    private String titleTrimmed = "";
    private String text = "";
    private String textTrimmed = "";
    /**
     * Defaults to FILE. The image, text and video subclasses replace it in their constructors.
     */
    private ContentType type = ContentType.FILE;
    private ContentStatus status = ContentStatus.UNDEFINED;
    private String oid = "";
    private ContentSid sid = ContentSid.UNDEFINED;
    private long expiredTime = 0;
    private String fileName = "";
    /**
     * Both Uris start as empty Uris rather than null. applyShareModel and loadFromCursor restore
     * that empty form when no value is found.
     */
    private Uri localSourceUri = Uri.parse("");
    private Uri thumbnailUri = Uri.parse("");

    public final long getSize()
    {
        return this.size;
    }

    public final void setSize( long size )
    {
        this.size = size;
    }

    public final String getTitle()
    {
        return this.title;
    }

    public final String getTitleTrimmed() {
    	return this.titleTrimmed;
    }
    
    /**
     * Keeps at most the first 200 characters, so a 250-character file name is stored as its first
     * 200. It then refreshes titleTrimmed from the cut value.
     */
    protected final void setTitle( String title )
    {
        if ( title.length() > 200 )
        {
            this.title = title.substring( 0, 200 );
        }
        else
        {
            this.title = title;
        }

        trimTitle(this.title);
    }

    /**
     * A null title leaves titleTrimmed at its previous value instead of clearing it.
     */
    private void trimTitle(final String title) {
    	if (title != null) this.titleTrimmed = title.trim();
    }

    public final String getText()
    {
        return this.text;
    }

    public final String getTextTrimmed() {
    	return this.textTrimmed;
    }

    /**
     * Not final, because the text subclass overrides it to also derive the title, size and URL
     * list.
     */
    public void setText( String text )
    {
        this.text = text;

        trimText(this.text);
    }

    private void trimText(final String text) {
    	if (text != null) this.textTrimmed = text.trim();
    }

    public final ContentType getType()
    {
        return this.type;
    }

    /** The kind of file the item is (text and chat history count as FILE). */
    public final FileType getFileType()
    {
        return FileType.fromContentType(getType());
    }

    public final void setType( ContentType type )
    {
        this.type = type;
    }

    public final ContentStatus getStatus()
    {
        return this.status;
    }

    public final void setStatus( ContentStatus status )
    {
        this.status = status;
    }

    public final String getOid()
    {
        return this.oid;
    }

    public final void setOid( String oid )
    {
        this.oid = oid;
    }

    public final ContentSid getSid()
    {
        return this.sid;
    }

    public final void setSid( ContentSid sid )
    {
        this.sid = sid;
    }

    public final long getExpiredTime()
    {
        return this.expiredTime;
    }

    public final void setExpiredTime( long expiredTime )
    {
        this.expiredTime = expiredTime;
    }

    public final String getFileName()
    {
        return this.fileName;
    }

    /**
     * For any item whose type is not TEXT, the file name also replaces the title, cut to 200
     * characters by setTitle.
     */
    public final void setFileName( String fileName )
    {
        this.fileName = fileName;

        // update title for file object.
        if ( ContentType.TEXT != this.type )
        {
            this.setTitle( fileName );
        }
    }

    public final long getSeq()
    {
        return this.seq;
    }

    public final void setSeq( long seq )
    {
        this.seq = seq;
    }

    public final String getClientId()
    {
        return clientId;
    }

    public final void setClientId( String clientId )
    {
        this.clientId = clientId;
    }


    public final Uri getLocalSourceUri()
    {
        return localSourceUri;
    }

    public final void setLocalSourceUri( Uri localSourceUri )
    {
        this.localSourceUri = localSourceUri;
    }

    public final Uri getThumbnailUri()
    {
        return this.thumbnailUri;
    }

    public final void setThumbnailUri( Uri thumbnailUri )
    {
        this.thumbnailUri = thumbnailUri;
    }

    /**
     * JSON for subclass-specific data. It is stored in the extras column and written to the parcel
     * as a string.
     */
    private JSONObject extras = new JSONObject();

    public final JSONObject getExtras()
    {
        return this.extras;
    }

    public void setExtras( JSONObject extras )
    {
        this.extras = extras;
    }

    /**
     * Does nothing here. The subclasses override it to rebuild extras from their own fields.
     */
    public void updateExtras()
    {

    }

    public final String getContentId()
    {
        return contentId;
    }

    public final void setContentId( String contentId )
    {
        this.contentId = contentId;
    }

    /**
     * Holds the stored object's status, offset, oid, size, hash and encoded size. applyShareModel
     * fills it, or loadFromCursor parses it from the obsObjectInfo column.
     */
    private JSONObject obsObjectInfo = new JSONObject();

    public final JSONObject getObsObjectInfo()
    {
        return obsObjectInfo;
    }

    /**
     * Merges server object info, copy info and the local file into this item. Both Uris are set to
     * null first so later steps can tell whether anything supplied them, and any still null at the
     * end become empty Uris. Size is taken from the first nonzero source, in order: the existing
     * size, effective size, object size, copy size, then local file length.
     */
    public void applyShareModel( KeepContentShareModel shareModel )
    {
        this.localSourceUri = null;
        this.thumbnailUri = null;

        ObjectInfo objectInfo = shareModel.getObjectInfo();
        if ( objectInfo != null )
        {
            new StringBuilder( "Object info " ).append( objectInfo );
            try
            {
                // A new object replaces the old one. If a put throws, the keys put before it stay
                // and the remaining keys are skipped.
                obsObjectInfo = new JSONObject();
                obsObjectInfo.put( "status", objectInfo.getStatus() );
                obsObjectInfo.put( "offset", objectInfo.getOffset() );
                obsObjectInfo.put( "oid", objectInfo.getOid() );
                obsObjectInfo.put( "size", objectInfo.getSize() );
                obsObjectInfo.put( "hash", objectInfo.getHash() );
                obsObjectInfo.put( "encodedSize", objectInfo.getEffectiveSize() );


            }
            catch ( JSONException e )
            {
            }

            // Example: with size 0, effective size 0 and object size 1024, size ends at 1024, and
            // the later size checks are skipped.
            if ( 0 == this.size )
            {
                this.size = objectInfo.getEffectiveSize();
            }
            if ( 0 == this.size )
            {
                this.size = objectInfo.getSize();
            }

            // The object's oid is always taken here. Copy info supplies an oid only when this one
            // is still null or empty.
            this.oid = objectInfo.getOid();

        }

        OBSCopyInfo copyInfo = shareModel.getObsCopyInfo();

        if ( copyInfo != null )
        {
            if(TextUtils.isEmpty(this.oid)){
                this.oid = copyInfo.oid;
            }
            // The title is assigned directly from the copied file name and its trimmed copy is
            // refreshed, so setTitle's 200-character cut does not apply here.
            this.fileName = copyInfo.fileName;
            this.title = this.fileName;
            trimTitle(this.title);

            if ( !TextUtils.isEmpty(copyInfo.thumbnailPath) )
            {
                this.thumbnailUri = Uri.fromFile( new File( copyInfo.thumbnailPath ) );
            }
            if ( !TextUtils.isEmpty(copyInfo.localPath))
            {
                this.localSourceUri = Uri.fromFile( new File( copyInfo.localPath ) );
            }
            if ( 0 == this.size )
            {
                this.size = copyInfo.size;
            }
        }


        // Reached only when copy info gave no local path. The share model's local Uri is kept if
        // the file it names exists, and that file's length can supply the size.
        if ( null == localSourceUri )
        {
            final File localSourceFile = ContentFileUtil.getFile( shareModel.getLocalUri() );

            if ( FileCopier.exists( localSourceFile ) )
            {
                this.localSourceUri = shareModel.getLocalUri();
                if ( 0 == this.size )
                {
                    this.size = localSourceFile.length();
                }
            }
        }

        if ( null == localSourceUri )
        {
            localSourceUri = Uri.parse( "" );
        }

        if ( null == thumbnailUri )
        {
            thumbnailUri = Uri.parse( "" );
        }

        // sid is recomputed from the final size, after every source has had its chance to set it.
        this.sid = ContentSid.fromSize(size);
    }

    @Override
    protected void fromJson(JSONObject jsonObject) {
        // A missing size reads as -1, missing strings read as empty, and a missing expiredTime
        // reads as 0.
        this.size = jsonObject.optLong( "size", -1 );
        this.type = ContentType.fromValue( jsonObject.optString( "type" ) );
        this.text = jsonObject.optString( "text" );
        this.trimText(this.text);
        this.oid = jsonObject.optString( "oid" );
        this.sid = ContentSid.fromValue(jsonObject.optString("sid"));
        this.expiredTime = jsonObject.optLong( "expiredTime" );
        this.fileName = jsonObject.optString( "filename" );

        // TEXT items take their title from the text and all others from the filename key. Both go
        // through setTitle's 200-character cut.
        if ( ContentType.TEXT == this.type )
        {
            this.setTitle( this.getText() );
        }
        else
        {
            this.setTitle( this.getFileName() );
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.putOpt( "size", this.size );
            if (!TextUtils.isEmpty(this.text)) jsonObject.putOpt( "text", this.text );
            jsonObject.putOpt( "type", this.type.value );

            if ( ContentType.TEXT != this.type )
            {
                jsonObject.putOpt( "oid", this.oid );
                jsonObject.putOpt( "sid", this.sid.value );
                jsonObject.putOpt( "filename", this.fileName );
            }
        }
        catch ( JSONException e )
        {
        }

        return jsonObject;
    }

    @Override
    public final String getTableName() {
        return "contentItems";
    }

    /**
     * Returns a new mutable list on each call, so callers may change it without touching this
     * class.
     */
    @Override
    public final List<ColumnDef> getColumns() {

        return new ArrayList<ColumnDef>( Arrays.asList( seqColumn, clientIdColumn, sizeColumn, titleColumn, textColumn, typeColumn,
                statusColumn, localSourceUriColumn, thumbnailUriColumn, extrasColumn, oidColumn,
                sidColumn, expiredTimeColumn, fileNameColumn, obsObjectInfoColumn ) );
    }

    @Override
    public final List<Pair<String, List<String> > > getIndexes() {
        return Collections.singletonList( contentIdIndex );
    }

    /**
     * Looks up each column by its ColumnDef's string form, so the cursor must hold every column
     * from getColumns. The trimmed copies are refreshed right after title and text are read.
     */
    @Override
    public void loadFromCursor( final Cursor cursor )
    {
        this.seq = cursor.getLong( cursor.getColumnIndex( seqColumn.toString() ) );
        this.clientId = cursor.getString( cursor.getColumnIndex( clientIdColumn.toString() ) );
        this.size = cursor.getLong( cursor.getColumnIndex( sizeColumn.toString() ) );
        this.title = cursor.getString( cursor.getColumnIndex( titleColumn.toString() ) );
        this.trimTitle(this.title);
        this.text = cursor.getString( cursor.getColumnIndex( textColumn.toString() ) );
        this.trimText(this.text);
        this.type = ContentType.fromCode( cursor.getInt( cursor.getColumnIndex( typeColumn.toString() ) ) );
        this.status = ContentStatus.fromCode( cursor.getInt( cursor.getColumnIndex( statusColumn.toString() ) ) );
        // A null stored Uri string becomes an empty Uri rather than null.
        this.localSourceUri = Uri.parse(StringUtils.firstNonNull(cursor.getString( cursor.getColumnIndex( localSourceUriColumn.toString() ) ), "").toString());
        this.oid = cursor.getString( cursor.getColumnIndex( oidColumn.toString() ) );
        this.sid = ContentSid.fromValue( cursor.getString( cursor.getColumnIndex( sidColumn.toString() ) ) );
        this.expiredTime = cursor.getLong( cursor.getColumnIndex( expiredTimeColumn.toString() ) );
        this.fileName = cursor.getString( cursor.getColumnIndex( fileNameColumn.toString() ) );
        this.thumbnailUri = Uri.parse(StringUtils.firstNonNull(cursor.getString( cursor.getColumnIndex( thumbnailUriColumn.toString() ) ), "").toString());

        // A null or empty column gives an empty object. Malformed JSON is ignored and leaves the
        // previous extras in place.
        final String extras = cursor.getString( cursor.getColumnIndex( extrasColumn.toString() ) );
        try
        {
            if ( TextUtils.isEmpty( extras ) )
            {
                this.extras = new JSONObject();
            }
            else
            {
                this.extras = new JSONObject( extras );
            }
        }
        catch ( JSONException e )
        {
        }

        // Follows the same rule as extras: empty gives a new object, and malformed JSON keeps the
        // old one.
        final String obsObjectInfo = cursor.getString( cursor.getColumnIndex( obsObjectInfoColumn.toString() ) );
        try
        {
            if ( TextUtils.isEmpty( obsObjectInfo ) )
            {
                this.obsObjectInfo = new JSONObject();
            }
            else
            {
                this.obsObjectInfo = new JSONObject( obsObjectInfo );
            }
        }
        catch ( JSONException e )
        {
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The type code is written first so readFromParcel can create the matching subclass before
     * reading the rest. Any change to this order must be mirrored there.
     */
    @Override
    public void writeToParcel( Parcel dest, int arg1 )
    {
        dest.writeInt( this.type.code );
        dest.writeLong( this.seq );
        dest.writeString( this.clientId );
        dest.writeString( this.contentId );
        dest.writeLong( this.size );
        dest.writeString( this.title );
        dest.writeString( this.titleTrimmed);
        dest.writeString( this.text );
        dest.writeString( this.textTrimmed);
        dest.writeInt( this.status.code );
        dest.writeString( this.oid );
        dest.writeString( this.sid.value );
        dest.writeLong( this.expiredTime );
        dest.writeString( this.fileName );
        dest.writeParcelable( this.localSourceUri, arg1 );
        dest.writeParcelable( this.thumbnailUri, arg1 );
        dest.writeString( this.extras.toString() );
    }

    @Override
    public String toString()
    {
        String info = "  Title       : " + this.title + "\n";
        info += "  Filename    : " + fileName + "\n";
        info += "  size        : " + size + "\n";
        info += "  contentId   : " + this.contentId + "\n";
        info += "  expiredTime : " + this.expiredTime + "\n";
        info += "  text        : " + this.text + "\n";
        info += "  type        : " + this.type + "\n";
        info += "  oid         : " + this.oid + "\n";
        info += "  expired     : " + this.expiredTime + "\n";
        info += "  status      : " + this.status.name() + "\n";
        info += "  contentUri  : " + this.localSourceUri + "\n";
        info += "  thumbnailUri: " + this.thumbnailUri + "\n";

        info += "  seq         : " + this.seq + "\n";
        info += "  extras      : " + this.extras + "\n";
        info += "  obsInfo     : " + this.obsObjectInfo + "\n";
        return info;
    }

    /**
     * Instantiates ct.dtoClass through its no-argument constructor. On any failure it logs the
     * error and returns null.
     */
    public static KeepContentItemDTO createDto( ContentType ct )
    {
        KeepContentItemDTO dto = null;
        try
        {
            dto = ct.dtoClass.newInstance();
        }
        catch ( Exception e )
        {
            ErrorLogger.error( e, "Unable to instantiate " + ct.dtoClass + " of " + ct.name() );
        }

        return dto;
    }

    /**
     * Reads fields in writeToParcel's order. If createDto returns null, a plain base instance is
     * used instead.
     */
    static KeepContentItemDTO readFromParcel( Parcel in )
    {
        ContentType ct = ContentType.fromCode( in.readInt() );
        KeepContentItemDTO dto = createDto( ct );
        if ( null == dto )
        {
            dto = new KeepContentItemDTO();
        }

        dto.seq = in.readLong();
        dto.clientId = in.readString();
        dto.contentId = in.readString();
        dto.size = in.readLong();
        // setTitle cuts the title to 200 characters. The next string, the written trimmed title,
        // is passed to trimTitle, which trims it again.
        dto.setTitle( in.readString() );
        dto.trimTitle( in.readString() );
        // For a text item this runs the subclass override, which also sets the title, size, URL
        // list and extras. Extras are replaced from the parcel further down.
        dto.setText( in.readString() );
        dto.trimText( in.readString() );
        dto.type = ct;
        dto.status = ContentStatus.fromCode( in.readInt() );
        dto.oid = in.readString();

        dto.sid = ContentSid.fromValue(in.readString());

        dto.expiredTime = in.readLong();
        // setFileName replaces the title with the file name for any item whose type is not TEXT.
        dto.setFileName( in.readString() );
        dto.localSourceUri = (Uri)in.readParcelable( Uri.class.getClassLoader() );
        dto.thumbnailUri = (Uri)in.readParcelable( Uri.class.getClassLoader() );

        JSONObject extras;
        try
        {
            // Malformed extras fall back to an empty object. setExtras lets subclasses reload
            // their fields from it.
            extras = new JSONObject( in.readString() );
        }
        catch ( JSONException e )
        {
            extras = new JSONObject();
        }

        dto.setExtras( extras );
        return dto;
    }

    /**
     * Parcelable classes expose this static CREATOR so Android can rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<KeepContentItemDTO> CREATOR = new ContentItemCreator();
}
