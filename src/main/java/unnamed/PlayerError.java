package unnamed;

/**
 * A media player error with the platform player's what and extra codes (see
 * android.media.MediaPlayer.OnErrorListener), passed on to an ErrorListener.
 */
public class PlayerError extends Exception {

    public final int what;
    public final int extra;

    public PlayerError(int what, int extra) {
        super("media player error what=" + what + " extra=" + extra);
        this.what = what;
        this.extra = extra;
    }
}
