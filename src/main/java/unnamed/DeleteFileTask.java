package unnamed;

import android.os.Environment;

import java.io.File;

import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.common.util.io.FileCopier;

public final class DeleteFileTask extends BaseTask {
    private final File file;

    /**
     * Uses job id -1 when none is given.
     */
    public DeleteFileTask(File file) {
        this(-1, file);
    }

    public DeleteFileTask(int jobId, File file) {
        super(jobId, SyncType.DELETE_FILE);
        this.file = file;
    }

    @Override
    public final Object execute() throws Exception {
        // A file under external storage is deleted only while that storage is writable; otherwise
        // the task fails with MovieException.
        if (this.file.getAbsolutePath().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath()) && !AppStorage.isExternalStorageWritable()) {
            throw new MovieException("not writable external storage.");
        }
        FileCopier.delete(this.file, null, true);
        return null;
    }
}
