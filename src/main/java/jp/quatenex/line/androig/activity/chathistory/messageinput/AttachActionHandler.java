package jp.quatenex.line.androig.activity.chathistory.messageinput;

/**
 * What the items of the attach menu start: pickers and cameras whose result is sent to the chat,
 * and the services a chat links to.
 */
public interface AttachActionHandler {

    void takePhoto();

    void choosePhoto();

    void sendLocation();

    void takeVideo();

    void chooseVideo();

    /** Gets ready for a voice message (other playback stops); the recorder itself follows. */
    void recordAudio();

    void sendContact();

    void openSnapMovie();

    void openLineCamera();

    void openLineMusic();

    void openGiftShop();

    void openReservation();

    void openSchedule();

    void openKeep();
}
