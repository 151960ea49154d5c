package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lombok.SneakyThrows;

/**
 * Cache option for plain file downloads: the result is a file holding the downloaded bytes.
 */
public class FileResponseHandler<P> extends CacheOption<P, File> {

    @Override
    public ResultFactory<P, File> createResultFactory() {
        return new ResultFactory<P, File>() {
            @Override
            public File create() {
                return null;
            }

            /** Copies the stream into a new temporary file and returns that file. */
            @SneakyThrows
            @Override
            public File convert(InputStream input, P param) {
                File file = File.createTempFile("download", null);
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = input.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    file.delete();
                    throw e;
                } finally {
                    out.close();
                }
                return file;
            }

            @Override
            public boolean accepts(P param) {
                return false;
            }
        };
    }
}
