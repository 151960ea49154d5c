/*
 * Wraps a native HMAC routine and loads its "legy" library on first demand. The outcome of that
 * load is stored in loadState, so later checks return the stored result without calling
 * System.loadLibrary again.
 */
package jp.quatenex.line.androig.legy.encryption;

/**
 * JNI for Legy library.
 *
 */
public class LegyHmac {

    /**
     * Calling this before the library has loaded fails with UnsatisfiedLinkError.
     */
    public native byte[] hmac(byte[] signingTemplate, byte[] random);

    static int STATE_UNKNOWN = 0;
    static int STATE_LOADED = 1;
    static int STATE_FAILED = 2;
    static int loadState = STATE_UNKNOWN;

    public static boolean isLibraryLoaded() {
        if (loadState != STATE_UNKNOWN) {
            return loadState == STATE_LOADED;
        }
        else {
            try {
                System.loadLibrary("legy");
                loadState = STATE_LOADED;
            }
            catch (Throwable e) {
                loadState = STATE_FAILED;
            }

            return loadState == STATE_LOADED;
        }
    }
}
