/*
 * Queue worker that plays the sound for each enqueued SoundEffect from SoundEffectPlayer's shared
 * pool at full volume without looping. It relies on SoundEffectPlayer.play() creating the pool
 * before it enqueues anything.
 */
package unnamed;

final class SoundEffectHandler extends RequestQueue2
{
    @Override
    protected final Object process(final Object o) {
        final SoundEffect soundEffect = (SoundEffect)o;
        switch (soundEffect) {
            case RECEIVE_MESSAGE_ON_TALK: {
                SoundEffectPlayer.soundPool.play(SoundEffectPlayer.receiveSoundId, 1.0f, 1.0f, 0, 0, 0.0f);
                break;
            }
            case SEND_MESSAGE: {
                SoundEffectPlayer.soundPool.play(SoundEffectPlayer.sendSoundId, 1.0f, 1.0f, 0, 0, 0.0f);
                break;
            }
            default: {
                break;
            }
        }
        return null;
    }
}
