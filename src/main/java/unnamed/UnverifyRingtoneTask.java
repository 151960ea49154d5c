/*
 * Worker-thread job that writes a ringtone, already disabled by the manager, back to the database.
 * On code 0 it calls the manager's notifyRemoved, which delivers onUpdated to listeners, and it
 * reports the code as one batch result.
 */
package unnamed;

final class UnverifyRingtoneTask implements Runnable {

    final Ringtone ringtone;
    final RingtoneEventPoster dispatcher;

    UnverifyRingtoneTask(RingtoneEventPoster dispatcher, Ringtone ringtone) {
        this.dispatcher = dispatcher;
        this.ringtone = ringtone;
    }

    @Override
    public final void run() {
        this.dispatcher.handler.postBatchStart();

        int result = RingtoneDatabase.getInstance().updateRingtone(this.ringtone);
        if (result == 0) {
            this.dispatcher.manager.notifyRemoved(this.ringtone.getUuid());
        }

        this.dispatcher.handler.postResult(this.ringtone.getUuid(), result);
    }
}
