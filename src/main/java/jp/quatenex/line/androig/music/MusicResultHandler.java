/*
 * Turns an HTTP JSON reply into a MusicResult. The stream is always closed and the entity
 * consumed, whichever way parsing ends.
 */
package jp.quatenex.line.androig.music;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.json.JSONObject;

import unnamed.ResponseHandlingException;
import unnamed.ConnectivityUtils;

public final class MusicResultHandler
    implements ResponseHandler<MusicResult>
{

    public MusicResultHandler()
    {
        super();
    }

    public final MusicResult handleResponse(HttpResponse response)
    {
        return parseMusicResult(response);
    }
    

    /**
     * A "result" key gives hasResult true with default fields. Otherwise an "error" object fills
     * timestamp, errorCode and errorMessage, each of which is required. With neither key, the
     * method returns null. Read or parse failures become ResponseHandlingException.
     */
    private static MusicResult parseMusicResult(HttpResponse response)
    {
        MusicResult result = null;
        InputStream instream = null;
        HttpEntity entity = response.getEntity();
        try
        {
            instream = ConnectivityUtils.getContentStream(response);
            JSONObject jsonObject = new JSONObject(ConnectivityUtils.readString(instream));
            result = new MusicResult();
            result.hasResult = jsonObject.has("result");
            // The early return still runs the finally block, so cleanup happens here too.
            if(result.hasResult)
                return result;
            if(jsonObject.has("error"))
            {
                JSONObject jsonObject1 = jsonObject.getJSONObject("error");
                result.timestamp = jsonObject1.getLong("timestamp");
                result.errorCode = jsonObject1.getString("errorCode");
                result.errorMessage = jsonObject1.getString("errorMessage");
            } else
            {
                result = null;
            }
        }
        catch(Exception e)
        {
            throw new ResponseHandlingException(e);
        }
        finally
        {
            // A failed close is ignored, but a failed consumeContent throws, replacing even a
            // successfully parsed result.
            if(instream != null)
                try
                {
                    instream.close();
                }
                catch(IOException e) { }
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

        return result;
    }

}
