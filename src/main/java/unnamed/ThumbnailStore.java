package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.util.EntityUtils;

/**
 * Fetches an image resource into its cache file without showing it anywhere, e.g. to renew a
 * message thumbnail. save names the resource, commit downloads it on the calling thread, telling
 * the resource's hooks (onStart, onDownloaded, onError) as a loader would.
 */
public final class ThumbnailStore {

    private static final ThumbnailStore INSTANCE = new ThumbnailStore();

    private final HttpClient client = new DefaultHttpClient(new PoolingClientConnectionManager());

    private ThumbnailStore() {
    }

    public static ThumbnailStore getInstance() {
        return INSTANCE;
    }

    /** A pending download of resource under key; param is handed back to onError. */
    public Entry save(String key, SkinResource resource, Object param) {
        return new Entry(key, resource, param);
    }

    public final class Entry {
        private final String key;
        private final SkinResource resource;
        private final Object param;

        Entry(String key, SkinResource resource, Object param) {
            this.key = key;
            this.resource = resource;
            this.param = param;
        }

        /**
         * Downloads the resource's URL into its cache file, replacing what was there. A resource
         * whose prepareRequest refuses (null) is not downloaded.
         */
        public void commit() throws IOException {
            File file = resource.getCacheFile();
            HttpUriRequest request = resource.prepareRequest(new HttpGet(resource.getImageUrl()), file);
            if (request == null || file == null) {
                return;
            }
            resource.onStart(key, file);
            File partial = new File(file.getPath() + ".part");
            try {
                HttpResponse response = client.execute(request);
                int status = response.getStatusLine().getStatusCode();
                HttpEntity entity = response.getEntity();
                if (status != 200 || entity == null) {
                    EntityUtils.consume(entity);
                    throw new IOException("thumbnail download failed: HTTP " + status);
                }
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                InputStream in = entity.getContent();
                OutputStream out = new FileOutputStream(partial);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                    in.close();
                }
                if (file.exists()) {
                    file.delete();
                }
                if (!partial.renameTo(file)) {
                    throw new IOException("cannot store " + file);
                }
                resource.onDownloaded(key, file);
            } catch (IOException e) {
                partial.delete();
                resource.onError(key, param, e);
                throw e;
            }
        }
    }
}
