/*
 * Stamps an outgoing HTTP request with the user's id, region, app name, gzip and JSON content
 * headers, then picks the channel token by endpoint type.
 */
package unnamed;

import org.apache.http.HttpRequest;

import jp.quatenex.line.androig.common.access.AccessFacade;

public final class RequestHeaders
{
    public static void setHeaders(HttpRequest httpRequest, ServerEndpoint2 domainType)
    {
        httpRequest.setHeader("X-Line-Mid", MyHomeHelper.getMyUserId());
        httpRequest.setHeader("x-lal", AppIdentity.getLalValue());
        MyHomeHelper.getInstance();
        httpRequest.setHeader("x-lsr", AccountSession.getInstance().getRegionCode());
        httpRequest.setHeader("User-Agent", AppContext.getAppName());
        httpRequest.setHeader("Accept-Encoding", "gzip");
        httpRequest.setHeader("Content-Type", "application/json; charset=UTF-8");
        httpRequest.setHeader("X-Line-Application", AccessFacade.getUserMid());
        // MYHOME and HOMEAPI share the home port token, and every other endpoint gets the timeline
        // port token. setHeader replaces any earlier value of the same header.
        switch (domainType)
        {
        case MYHOME:
        case HOMEAPI:
            httpRequest.setHeader("X-Line-ChannelToken", MyHomeHelper.getEncodedHomePort());
            break;
        default:
            httpRequest.setHeader("X-Line-ChannelToken", MyHomeHelper.getEncodedTimelinePort());
            break;
        }
    }
}
