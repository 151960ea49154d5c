/*
 * Adapts backup progress events to the exporter's progress callback, passing each event's current
 * and total straight through.
 */
package jp.quatenex.line.androig.activity.chathistory;

import unnamed.ProgressEvent;
import unnamed.BackupProgressListener;

final class ExportProgressListener implements BackupProgressListener {
	final ChatHistoryExporter exporter;
    final ExportProgressCallback listener;
    
	ExportProgressListener(ChatHistoryExporter exporter, ExportProgressCallback listener) {
        this.exporter = exporter;
        this.listener = listener;
    }
	
	@Override
	public final void onProgress(ProgressEvent event) {
        listener.onProgress(event.getCurrent(), event.getTotal());
    }
}
