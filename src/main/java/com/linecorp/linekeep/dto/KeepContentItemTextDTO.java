/*
 * Text variant of the content item: the text doubles as the title, its byte length gives the size,
 * and the URLs found in it are kept as a list mirrored into extras under urlList. setText is the
 * central path, and fromJson and applyShareModel both go through it. loadFromCursor instead
 * restores the URL list from stored extras and sets text and title through the base methods
 * without rescanning. Callers may attach a LinkInfoDTO listener, which is dropped whenever the
 * text changes.
 */
package com.linecorp.linekeep.dto;

import android.database.Cursor;
import android.text.util.Linkify;

import com.linecorp.linekeep.enums.ContentType;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quatenex.line.androig.common.access.keep.KeepContentShareModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LinkPatterns;

public class KeepContentItemTextDTO extends KeepContentItemDTO
{
    /**
     * Web URL pattern used to find candidate links in the text.
     */
    private static final Pattern URL_PATTERN = LinkPatterns.WEB_URL;
    /**
     * URLs found in the text, in order of appearance. The list stays null until setText or
     * setExtras fills it.
     */
    private List<String> urlList;

    private LinkInfoDTO listener = null;
    public KeepContentItemTextDTO()
    {
          this.setType( ContentType.TEXT );
    }

    @Override
    protected final void fromJson(final JSONObject jsonObject)
    {
        // The base already stored the text, so passing it back through setText derives the title,
        // URLs and extras. The length is unchanged, so size keeps the value read from JSON.
        super.fromJson(jsonObject);
        this.setText(super.getText());
    }

    @Override
    public final void applyShareModel( final KeepContentShareModel shareModel )
    {
        // Text from the share model replaces what the base set and recomputes the title, size and
        // URLs.
        super.applyShareModel( shareModel );
        this.setText( shareModel.getText() );
    }

    // set text and extract hypertext link
    @Override
    public final void setText(String newText)
    {
        // The old text is read before it is overwritten so a length change can be detected. Going
        // from abc to abcd sets size to 4, the byte count in the platform charset, while an
        // equal-length edit keeps the old size.
        String oldText = super.getText();
        super.setText(newText);
        // The title follows the text, cut to 200 characters.
        super.setTitle(newText);

        // check modified text
        if ( oldText.length() != newText.length() )
        {
            // modify the text size after having edited.
            super.setSize(newText.getBytes().length);
        }

        // search for url pattern and fill into list.
        this.urlList = new ArrayList<String>();
        Matcher matcher = URL_PATTERN.matcher(newText);
        while (matcher.find())
        {
            String text = matcher.group(0);
            // Android's URL match filter rejects a match preceded by '@', so the domain part of an
            // email address is not taken as a link.
            if (Linkify.sUrlMatchFilter.acceptMatch(newText, matcher.start(), matcher.end())) {
                this.urlList.add(text);
            }
        }

        this.updateExtras();
        // Any listener set for the earlier text is dropped.
        this.listener = null;
    }

    // get the first url in list, if exists
    public final String getFirstUrl()
    {
        return ( null == this.urlList || 0 == this.urlList.size() ) ? "" : this.urlList.get( 0 );
    }

    /**
     * Extras hold only the urlList key, which is an empty array when no URLs were found.
     */
    @Override
    public final void updateExtras()
    {
        super.setExtras(this.putUrlList( new JSONObject() ));
    }

    private JSONObject putUrlList(final JSONObject destObj)
    {
        try
        {
            if ( null == this.urlList || 0 == this.urlList.size() )
            {
                destObj.putOpt("urlList", new JSONArray());
            }
            else
            {
                destObj.putOpt("urlList", new JSONArray( this.urlList ) );
            }
        }
        catch ( JSONException e )
        {
        }

        return destObj;
    }

    /**
     * The URL list is then reread from the new extras.
     */
    @Override
    public final void setExtras(final JSONObject extras)
    {
        super.setExtras(extras);
        this.readUrlList(extras);
    }

    /**
     * Starts a new list. A missing urlList key makes getJSONArray throw, which is caught and
     * leaves the list empty. Each element is stored as its string form.
     */
    private void readUrlList(final JSONObject imageInfoSrc)
    {
        try
        {
            this.urlList = new ArrayList<String>();
            JSONArray urlList = imageInfoSrc.getJSONArray( "urlList" );
            if ( null != urlList )
            {
                for ( int i = 0; i < urlList.length(); i++ )
                {
                    this.urlList.add( urlList.get( i ).toString() );
                }
            }
        }
        catch ( JSONException e )
        {
            e.printStackTrace();
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    /**
     * The base parses extras without calling setExtras, so the URLs come from the stored list. The
     * text goes through the base setText, so it is not rescanned and size keeps its stored value.
     */
    @Override
    public final void loadFromCursor(final Cursor cursor) {
        super.loadFromCursor(cursor);

        JSONObject extras = super.getExtras();

        if ( null != extras )
        {
            this.readUrlList( extras );
        }

        final String text = cursor.getString( cursor.getColumnIndex( textColumn.toString() ) );
        super.setText(text);
        super.setTitle(text);
    }

    public final void setListener( LinkInfoDTO listener )
    {
        this.listener = listener;
    }

    public final LinkInfoDTO getListener()
    {
        return listener;
    }
}
