/*
 * Adds an x-tl-post header carrying the post ID to an outgoing HTTP request and returns that same
 * request. If the ID is empty, the request is left unchanged.
 */
package jp.quatenex.myhome.android.activity.photoviewer;

import org.apache.http.client.methods.HttpUriRequest;

import unnamed.StringUtils;

public final class PostHeaderInjector
{
    String postId;

    public PostHeaderInjector(final String postId)
    {
        this.postId = postId;
    }

    public final HttpUriRequest addHeaders(HttpUriRequest request)
    {
        if (StringUtils.isNotEmpty(this.postId))
        {
            request.addHeader("x-tl-post", this.postId);
        }

        return request;
    }
}
