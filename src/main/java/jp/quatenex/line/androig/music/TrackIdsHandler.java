/*
 * Turns an HTTP JSON reply into MusicOptions holding a success flag and the returned track ids.
 * The stream is closed and the entity consumed however parsing ends.
 */
package jp.quatenex.line.androig.music;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ResponseHandlingException;
import unnamed.ConnectivityUtils;

public final class TrackIdsHandler
    implements ResponseHandler<MusicOptions>
{

    public TrackIdsHandler()
    {
        super();
    }

    public final MusicOptions handleResponse(HttpResponse httpresponse)
    {
        return parseTrackResponse(httpresponse);
    }
    
    /**
     * Success means the "result" key is present, whatever its value. "result" must then hold a
     * "trackIds" array, or a ResponseHandlingException is thrown. An empty array leaves the track ids null,
     * not an empty array.
     */
    private static MusicOptions parseTrackResponse(HttpResponse response)
    {
        MusicOptions musicOptions = null;
        String str[] = null;
        InputStream instream = null;
        HttpEntity entity = response.getEntity();
        try
        {
            JSONObject jsonObject1;
            int length;
            int i;
            JSONObject jsonObject;
            JSONArray jsonArray;
            instream = ConnectivityUtils.getContentStream(response);
            jsonObject = new JSONObject(ConnectivityUtils.readString(instream));
            // Created before the "result" check, so a reply without "result" returns MusicOptions
            // with success false and no track ids set.
            musicOptions = new MusicOptions();
            musicOptions.setSuccess(jsonObject.has("result"));
            if(musicOptions.isSuccess())
            {
                // {"result":true} fails here, because the value must be an object.
                jsonObject1 = jsonObject.getJSONObject("result");
                jsonArray = jsonObject1.getJSONArray("trackIds");
                length = jsonArray.length();
                str = null;
                if(length > 0)
                {
                    str = new String[length];
                    // Ids keep their array order; {"result":{"trackIds":["a","b"]}} gives ["a",
                    // "b"].
                    for(i = 0; i < length; i++)
                      str[i] = jsonArray.getString(i);
                }
                musicOptions.setTrackIds(str);
            }
        }
        catch(Exception e)
        {
            throw new ResponseHandlingException(e);
        }
        finally
        {
            if(instream != null)
                try
                {
                    instream.close();
                }
                catch(IOException e) { }
            // A failed close is ignored, but a failed consumeContent throws and discards the
            // parsed options.
            if(entity != null)
            try
            {
                entity.consumeContent();
            }
            catch(IOException ioe)
            {
                throw new ResponseHandlingException((new StringBuilder("error : ")).append(response).toString(), ioe);
            }
        }
        
        return musicOptions;
    }
}
