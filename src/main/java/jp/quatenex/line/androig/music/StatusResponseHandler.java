/*
 * Turns an HTTP JSON reply into a status string for a request. The stream is closed and the entity
 * consumed whatever the parse outcome.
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

public final class StatusResponseHandler
    implements ResponseHandler<String>
{

    public StatusResponseHandler()
    {
        super();
    }

    public final String handleResponse(HttpResponse response)
    {
        return parseStatus(response);
    }
    
    /**
     * Returns "SUCCESS" when "result" is true, or the errorMessage of an "error" object. With
     * neither, the initial string is returned. Read or parse failures become ResponseHandlingException.
     */
    private static String parseStatus(HttpResponse response)
    {
        String status = "do not happen";
        InputStream instream = null;
        HttpEntity entity = response.getEntity();
        try
        {
            instream = ConnectivityUtils.getContentStream(response);
            JSONObject jsonObject = new JSONObject(ConnectivityUtils.readString(instream));
            // optBoolean gives false when "result" is missing or not a boolean, so
            // {"result":false,"error":{"errorMessage":"m"}} yields "m".
            if(jsonObject.optBoolean("result"))
                status = "SUCCESS";
            else
            {
                JSONObject jsonObject1 = jsonObject.optJSONObject("error");
                if(jsonObject1 != null)
                    status = jsonObject1.getString("errorMessage");
            }
        }
        catch(Exception e)
        {
            throw new ResponseHandlingException(e);
        }
        finally
        {
            // A failed close is ignored, but a failed consumeContent throws even after a
            // successful parse, so the status is lost.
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
        return status;
    }

}
