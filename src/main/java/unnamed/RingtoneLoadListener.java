/*
 * Receives the ringtones loaded at start-up, then a signal once track verification completes.
 */
package unnamed;

public interface RingtoneLoadListener {

    void onVerified();

    void onLoaded(RingtoneData[] ringtones);

}
