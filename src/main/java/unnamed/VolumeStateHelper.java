/*
 * Derives a VolumeState from the sign of the stored volume level: positive gives ENABLED, negative
 * gives ENABLED_NO_VOLUME_CONTROL and zero gives DISABLED.
 */
package unnamed;

public final class VolumeStateHelper {

    public static VolumeState getVolumeState() {
        VolumeState state = VolumeState.DISABLED;
        int volume = Localization.getInstance().settings.volumeLevel;
        if (volume > 0) {
            state = VolumeState.ENABLED;
        } else if (volume < 0) {
            state = VolumeState.ENABLED_NO_VOLUME_CONTROL;
        }

        return state;
    }

}
