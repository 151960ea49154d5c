/*
 * Mutable pair of a success or failure code and a response object, read and written through final
 * accessors.
 */
package unnamed;

public class CallResult {
    private ResultCode3 resultCode;
    private CallResponse response;

    public final ResultCode3 getCallResultCode() {
        return resultCode;
    }

    public final void setCallResultCode(ResultCode3 resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Returns whatever setCallError last stored, or null before any call.
     */
    public final CallResponse getCallError() {
        return response;
    }

    public final void setCallError(CallResponse response) {
        this.response = response;
    }
}
