/*
 * Streams one HTTP(S) resource for each call to open. open builds a connection from the DataSpec,
 * sends the stored entries plus the Range and User-Agent headers, checks for a 2xx status and
 * returns how many bytes read will deliver. read pulls from the response stream until that count
 * is reached. close releases the stream and the connection so the object can be opened again. The
 * optional listener hears of the opened connection, of each positive read and of the end of a
 * transfer.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads media over HTTP(S) with HttpURLConnection: a byte range of the URI is requested with a
 * Range header, the entries put beforehand go along as request headers, and the response headers
 * are kept for getEntries. Failures are thrown as FetchException.
 */
public class UrlDataSource implements StringStore
{
  private static final int CONNECT_TIMEOUT_MILLIS = 8000;
  private static final int READ_TIMEOUT_MILLIS = 8000;

  private final String userAgent;
  private final TransferListener3 listener;
  /**
   * Both putEntry and open lock this map, so entries are not changed while open copies them into
   * the request.
   */
  private final Map<String, String> requestProperties = new LinkedHashMap<String, String>();
  private HttpURLConnection connection;
  private InputStream inputStream;
  private DataSpec dataSpec;
  private long bytesToRead;
  private long bytesRead;

  public UrlDataSource(String userAgent, TransferListener3 listener)
  {
    this.userAgent = userAgent;
    this.listener = listener;
  }

  @Override
  public void putEntry(String key, String value)
  {
    synchronized (requestProperties)
    {
      requestProperties.put(key, value);
    }
  }

  @Override
  public Map<String, List<String>> getEntries()
  {
    // Empty before the first open and after close.
    return connection == null ? Collections.<String, List<String>>emptyMap() : connection.getHeaderFields();
  }

  @Override
  public String getUri()
  {
    return connection == null ? null : connection.getURL().toString();
  }

  @Override
  public long open(DataSpec dataSpec)
  {
    this.dataSpec = dataSpec;
    this.bytesRead = 0;
    try
    {
      connection = (HttpURLConnection)new URL(dataSpec.uri.toString()).openConnection();
      connection.setConnectTimeout(CONNECT_TIMEOUT_MILLIS);
      connection.setReadTimeout(READ_TIMEOUT_MILLIS);
      synchronized (requestProperties)
      {
        for (Map.Entry<String, String> property : requestProperties.entrySet())
        {
          connection.setRequestProperty(property.getKey(), property.getValue());
        }
      }
      // Range is sent only for a partial request: position 100 with length 50 gives
      // "bytes=100-149", position 100 unbounded gives "bytes=100-", and position 0 unbounded sends
      // no Range.
      if (dataSpec.position != 0 || dataSpec.length != DataSpec.LENGTH_UNBOUNDED)
      {
        String range = "bytes=" + dataSpec.position + "-";
        if (dataSpec.length != DataSpec.LENGTH_UNBOUNDED)
        {
          range += dataSpec.position + dataSpec.length - 1;
        }
        connection.setRequestProperty("Range", range);
      }
      // Set after the stored entries, so it and Range replace any stored entry with the same name.
      connection.setRequestProperty("User-Agent", userAgent);
      connection.connect();
      int responseCode = connection.getResponseCode();
      if (responseCode < 200 || responseCode > 299)
      {
        // The connection is dropped before the status is reported as a failure.
        close();
        throw new FetchException("Response code: " + responseCode);
      }
      long contentLength = connection.getContentLength();
      if (dataSpec.length != DataSpec.LENGTH_UNBOUNDED)
      {
        bytesToRead = dataSpec.length;
      }
      else
      {
        // With no requested length, the server's Content-Length bounds reading; -1, which means
        // unknown, leaves reading unbounded.
        bytesToRead = contentLength >= 0 ? contentLength : DataSpec.LENGTH_UNBOUNDED;
      }
      inputStream = connection.getInputStream();
    }
    catch (IOException e)
    {
      close();
      throw new FetchException("Unable to connect to " + dataSpec.uri, e);
    }
    if (listener != null)
    {
      listener.onConnectionOpened();
    }
    return bytesToRead;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength)
  {
    if (bytesToRead != DataSpec.LENGTH_UNBOUNDED)
    {
      // Example: with bytesToRead 150, bytesRead 140 and readLength 4096, at most 10 bytes are
      // read; once 150 are read, -1 comes back without touching the stream.
      long remaining = bytesToRead - bytesRead;
      if (remaining == 0)
      {
        return -1;
      }
      readLength = (int)Math.min(readLength, remaining);
    }
    int read;
    try
    {
      read = inputStream.read(buffer, offset, readLength);
    }
    catch (IOException e)
    {
      throw new FetchException("Read failed: " + dataSpec.uri, e);
    }
    // An end of stream (-1) or a zero-byte read changes no count and is not reported.
    if (read > 0)
    {
      bytesRead += read;
      if (listener != null)
      {
        listener.onBytesTransferred(read);
      }
    }
    return read;
  }

  @Override
  public void close()
  {
    // Taken before the connection is cleared, so onTransferEnded fires once for an open connection
    // and a repeated close stays silent.
    boolean wasOpen = connection != null;
    try
    {
      if (inputStream != null)
      {
        inputStream.close();
      }
    }
    catch (IOException e)
    {
      // The connection is dropped below anyway.
    }
    finally
    {
      inputStream = null;
      if (connection != null)
      {
        connection.disconnect();
        connection = null;
      }
      if (wasOpen && listener != null)
      {
        listener.onTransferEnded();
      }
    }
  }
}
