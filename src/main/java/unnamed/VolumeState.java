/*
 * The three volume states that VolumeStateHelper derives from the sign of a level.
 */
package unnamed;

public enum VolumeState {
    DISABLED,

    ENABLED,

    ENABLED_NO_VOLUME_CONTROL;
}
