/*
 * Upload events carried as Message.what codes from UploadWorker to UploadHandler; fromCode maps an
 * unknown code, such as 4, to TRANSMISSION_READY, which the handler ignores.
 */
package unnamed;

public enum TransmissionState {
    TRANSMISSION_READY(0),
    TRANSMISSION_INITIATED(1),
    TRANSMISSION_PROGRESS(2),
    TRANSMISSION_FINISHED(3),
    TRANSMISSION_FAILED(16);
    
    public final int code;
    
    private TransmissionState(int code) {
        this.code = code;
    }
    
    public static TransmissionState fromCode(int code) {
        for (TransmissionState state : TransmissionState.values()) {
            if (state.code == code) {
                return state;
            }
        }
        return TRANSMISSION_READY;
    }
}
