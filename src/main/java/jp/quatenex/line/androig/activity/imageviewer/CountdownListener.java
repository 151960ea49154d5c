package jp.quatenex.line.androig.activity.imageviewer;

/**
 * Told when the view time of a private-chat image runs out.
 */
public interface CountdownListener {

    void onCountdownFinished();
}
