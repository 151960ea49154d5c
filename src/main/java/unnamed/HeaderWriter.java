/*
 * Fills a request headers frame from a request and its connection. Every path first writes the
 * five base fields: version, method, scheme, host and url. writeHeaders then adds every header the
 * connection builds, renamed through the category's alias map. When a scheme is cached,
 * writeHeadersWithCache may instead send only the headers the policy marks cacheable, plus the
 * scheme. The two parse helpers read integer headers from a reply and fall back to -1.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

public final class HeaderWriter
{
  public static final void writeHeaders(Headers frame, HttpConnection request, BaseConnection connection)
  {
    writeBaseHeaders(frame, request);
    
    Map<String, String> headers = ConnectionManager.getInstance().getHeaderPolicy().getAliases(request.getCategory());
    
    Map<String, String> map = connection.buildHeaders(request);
    for (Map.Entry<String, String> entry : map.entrySet())
    {
      String key = (String)entry.getKey();
      // Entries keyed host, in any case, are skipped, so the host written by writeBaseHeaders is
      // the one that stands.
      if (!"host".equalsIgnoreCase(key))
      {
        // A key found in the alias map is replaced by its mapped name before lowercasing; other
        // keys are only lowercased.
        if (headers.containsKey(key)) {
          key = (String)headers.get(key);
        }
        HeaderUtils.setHeader(frame, key.toLowerCase(Locale.getDefault()), entry.getValue());
      }
    }
  }
  
  public static final void writeHeadersWithCache(Headers frame, HttpConnection request, String scheme, BaseConnection connention)
  {
    if (scheme == null) {
      writeHeaders(frame, request, connention);
    } else {
      // Proxy types that require full headers ignore the cached scheme and take the same path as a
      // null scheme.
      if (request.getProxyType().requiresFullHeaders())
      {
        writeHeaders(frame, request, connention);
      }
      else
      {
        writeBaseHeaders(frame, request);
        // The scheme is not written here for Enc endpoints; for a request with a body,
        // RequestHandler puts it into the body headers instead.
        if (connention.getEndpoint().getEncryptionType() != EncryptionType.Enc) {
          HeaderUtils.setHeader(frame, "x-ls", scheme);
        }
        Map<String, String> headers = ConnectionManager.getInstance().getHeaderPolicy().getCacheableHeaders(request.getCategory(), request.getProxyType());
        // With no cacheable map, only the base headers are written, plus the scheme on non-Enc
        // endpoints. Otherwise a built header is kept only when its key is in the map, and no
        // alias renaming is applied.
        if (headers != null)
        {
          Map<String, String> map = connention.buildHeaders(request);
          for (Map.Entry<String, String> entry : map.entrySet())
          {
            String key = (String)entry.getKey();
            if (headers.containsKey(key)) {
              HeaderUtils.setHeader(frame, key.toLowerCase(Locale.getDefault()), entry.getValue());
            }
          }
        }
      }
    }
  }
  
  private static void writeBaseHeaders(Headers frame, HttpConnection request)
  {
    HeaderUtils.setHeader(frame, "version", HttpConnection.getVersion().getName());
    HeaderUtils.setHeader(frame, "method", request.getMethod().getName());
    HeaderUtils.setHeader(frame, "scheme", request.getScheme());
    HeaderUtils.setHeader(frame, "host", request.getHost());
    HeaderUtils.setHeader(frame, "url", request.getUrl());
  }
  
  public static final int parseStatus(ReadableHeaders headers)
  {
    int status = -1;
    try
    {
      // Any failure, including an absent header or text such as abc, leaves -1; a header of 503
      // yields 503.
      status = Integer.parseInt(headers.getHeader("status"));
    }
    catch (Exception ignored) {}
    return status;
  }
  
  public static final int parseRetryAfter(ReadableHeaders headers)
  {
    int retryAfter = -1;
    try
    {
      // Same fallback as parseStatus: a missing or non-numeric retry-after gives -1.
      retryAfter = Integer.parseInt(headers.getHeader("retry-after"));
    }
    catch (Exception ignored) {}
    return retryAfter;
  }
}
