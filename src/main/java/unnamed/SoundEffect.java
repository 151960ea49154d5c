/*
 * Sound requests accepted by SoundEffectPlayer, each mapped to one loaded sound id.
 */
package unnamed;

public enum SoundEffect
{
    RECEIVE_MESSAGE_ON_TALK, 
    SEND_MESSAGE;
}
