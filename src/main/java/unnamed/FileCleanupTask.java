/*
 * Deletes a skin's files on a background task: the skin directory through SkinManager, then the
 * file ObsFileLocator locates for the same name.
 */
package unnamed;

import java.io.File;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.obs.ObsFileLocator;
import jp.quatenex.line.androig.util.ParamBackgroundTask;

public final class FileCleanupTask extends ParamBackgroundTask {
	
	@Override
	protected final Object doInBackground(Object params) {
		// Returns the name so the task's result tells which skin was processed.
		return deleteFileQuietly((String) params);
	}

	static String deleteFileQuietly(String skinDirName) {
		SkinManager.deleteSkinDir(ApplicationHolder.getApplication(), skinDirName);
		
		File file = ObsFileLocator.locate(skinDirName);
		try {
			new DeleteFileTask(file).execute();
		} 
		catch (Exception e) {
			// Retry the deletion later if it fails now
			PermanentTaskManager.getInstance().enqueueFileDelete(file);
		}
		
		return skinDirName;
	}
	
}
