/*
 * Image variant of the content item, adding pixel width, height, an original time and an upload
 * type that it mirrors into the base extras JSON. Every setter and fromJson call updateExtras,
 * which replaces extras with a fresh object built from the fields. setExtras and loadFromCursor go
 * the other way and read the fields back from extras. applyShareModel first runs the base merge
 * and then measures the copied local image.
 */
package com.linecorp.linekeep.dto;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Pair;

import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.ImageUploadType;

import java.io.File;

import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;
import jp.quatenex.line.androig.obs.model.OBSCopyInfo;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BitmapDecoder;

public class KeepContentItemImageDTO extends KeepContentItemDTO
{
    private int width;
    private int height;
    private long originalTime;
    private ImageUploadType uploadType;
    /**
     * JSON key under which the upload type's code is stored, both in extras and in the JSON form.
     */
    private final String uploadOptionKey = "IMAGE_UPLOAD_OPTION_EXTRA_KEY";

    public KeepContentItemImageDTO()
    {
        this.setType( ContentType.IMAGE );
    }

    /**
     * Pixel size is read only when copy info names a local file that exists. Otherwise width and
     * height keep their previous values.
     */
    @Override
    public final void applyShareModel( KeepContentShareModel shareModel )
    {
        super.applyShareModel( shareModel );
        OBSCopyInfo obsCopyInfo = shareModel.getObsCopyInfo();
        if ( obsCopyInfo != null && !TextUtils.isEmpty(obsCopyInfo.localPath) )
        {
            File imageFile = new File( obsCopyInfo.localPath );
            if ( imageFile.exists() )
            {
                Pair<Integer, Integer> size = BitmapDecoder.getImageSize( imageFile );
                this.setWidth(size.first);
                this.setHeight(size.second);
            }
        }
    }

    /**
     * The image keys are read from the same object the base parsed, and extras is then rebuilt
     * from them.
     */
    @Override
    protected final void fromJson( JSONObject jsonObject )
    {
        super.fromJson( jsonObject );
        this.readImageInfo( jsonObject );
        this.updateExtras();
    }

    public final int getWidth()
    {
        return this.width;
    }

    /**
     * Each setter rebuilds extras at once, so extras matches the fields after any setter call.
     */
    public final void setWidth( int width )
    {
        this.width = width;
        this.updateExtras();
    }

    public final int getHeight()
    {
        return this.height;
    }

    public final void setHeight( int height )
    {
        this.height = height;
        this.updateExtras();
    }

    public final long getOriginalTime()
    {
        return this.originalTime;
    }

    public final void setOriginalTime( long originalTime )
    {
        this.originalTime = originalTime;
        this.updateExtras();
    }

    public final ImageUploadType getUploadType()
    {
        return this.uploadType;
    }

    public final void setUploadType( ImageUploadType uploadType )
    {
        this.uploadType = uploadType;
        this.updateExtras();
    }

    @Override
    public String toString()
    {
        return super.toString() + "" + "width   : " + width + "\n" + "height  : " + height + "\n" + "origTime: " + originalTime + "\n";
    }

    /**
     * Replaces extras with an object holding only the image keys. Calling super.setExtras skips
     * this class's override, which would only read the same values back.
     */
    @Override
    public final void updateExtras()
    {
        super.setExtras(this.putImageInfo( new JSONObject() ));
    }

    /**
     * Adds the image keys to the base JSON, so the output has both the common and the image
     * fields.
     */
    @Override
    public final JSONObject toJson()
    {
        return putImageInfo(super.toJson());
    }

    private JSONObject putImageInfo( final JSONObject destObj )
    {
        try
        {
            destObj.putOpt( "width", this.width );
            destObj.putOpt( "height", this.height );
            destObj.putOpt( "originalTime", this.originalTime );

            // A null upload type leaves its key out.
            if ( null != this.uploadType )
            {
                destObj.putOpt( uploadOptionKey, this.uploadType.code );
            }
        }
        catch ( JSONException e )
        {
        }
        return destObj;
    }

    /**
     * The new extras also become the source of the fields. A missing width, height or originalTime
     * reads as 0.
     */
    @Override
    public final void setExtras( JSONObject extras )
    {
        super.setExtras( extras );
        this.readImageInfo( extras );
    }

    private void readImageInfo( final JSONObject imageInfoSrc )
    {
        this.width = Integer.valueOf( imageInfoSrc.optInt( "width" ) );
        this.height = Integer.valueOf( imageInfoSrc.optInt( "height" ) );
        this.originalTime = Long.valueOf( imageInfoSrc.optLong( "originalTime" ) );
        this.uploadType = ImageUploadType.fromCode( imageInfoSrc.optInt( uploadOptionKey, -1 ) );
    }

    /**
     * The base parses the extras column into extras without calling setExtras, so the image fields
     * are read from it here.
     */
    @Override
    public final void loadFromCursor( Cursor cursor )
    {
        super.loadFromCursor( cursor );
        JSONObject imageInfoSrc = super.getExtras();
        if ( null != imageInfoSrc )
        {
            this.readImageInfo( imageInfoSrc );
        }
    }
}
