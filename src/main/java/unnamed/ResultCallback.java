/*
 * Receives an outcome flag and a string; UploadProgressHandler calls it once when an upload
 * finishes.
 */
package unnamed;

public interface ResultCallback
{
        public abstract void onResult(boolean flag, String s);
}
