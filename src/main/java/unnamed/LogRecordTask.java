/*
 * Builds one single-line operations report and sends it through ServiceLocator's report call under
 * ReportType.OPS, keyed by the operation's revision. AsyncLogger runs it on the log executor, so
 * it never blocks the caller that logged.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;

import jp.quatenex.line.androig.ApplicationHolder;

final class LogRecordTask implements Runnable
{
    final Operation source;
    final LogLevel level;
    final String message;
    final Throwable error;
    
    LogRecordTask(final Operation source, final LogLevel level, final String message, final Throwable error) {
        this.source = source;
        this.level = level;
        this.message = message;
        this.error = error;
    }
    
    @Override
    public final void run() {
    	// Everything runs inside one try whose catch ignores any Exception, so a report that fails
    	// to build or send is dropped without notice.
    	try {
    		// With no source operation, the id is -1 and the name is "unspecified".
    		long opId = -1L;
    		if (source != null) {
    			opId = source.revision;
    		}
    		
    		String opName = "unspecified";
    		if (source != null) {
    			opName = String.valueOf(source.type);
    		}
    		
    		StringBuilder logStr = new StringBuilder();
    		// The line takes the form id, a U+001E separator, then
    		// version__osRelease__product__levelTag__opName, then __message and __stackTrace when
    		// present; for example, no source and no message or error gives -1, the separator, and
    		// the four fields ending in unspecified.
    		logStr.append(opId).append("\u001e");
    		
    		Context context = ApplicationHolder.getApplication();
    		String version = "unknown";
    		try {
    			// If the package lookup throws NameNotFoundException, the version stays "unknown".
    			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
    			version = pInfo.versionName;
    		} catch (PackageManager.NameNotFoundException e) {
    		}
    		
    		logStr.append(version).append("__")
    			  .append(Build.VERSION.RELEASE).append("__")
    			  .append(android.os.Build.PRODUCT).append("__");
    		
    		logStr.append(level.tag).append("__")
    		      .append(opName);
    		
    		if (StringUtils.isNotEmpty(message)) {
    			logStr.append("__").append(message);
    		}
    		
    		if (error != null) {
    			StringWriter sw = new StringWriter();
    			PrintWriter pw = new PrintWriter(sw);
    			error.printStackTrace(pw);
    			// Newlines in the stack trace are replaced by __, so the whole report stays on one
    			// line.
    			logStr.append("__").append(sw.toString().replace("\n", "__"));
    		}
    		
    		ServiceLocator.getNormal().report(opId, ReportType.OPS, logStr.toString());
    	} catch(Exception e) {
    	}
    }
}
