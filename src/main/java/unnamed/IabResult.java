package unnamed;

/**
 * The outcome of an in-app billing operation: the billing response code (0 is success, negative
 * codes are the helper's own errors) and a message for people to read.
 */
public final class IabResult {

    final int response;
    final String message;

    public IabResult(int response, String message) {
        this.response = response;
        if (message == null || message.trim().length() == 0) {
            this.message = IabHelper.getResponseString(response);
        } else {
            this.message = message + " (response: " + IabHelper.getResponseString(response) + ")";
        }
    }

    public int getResponseCode() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    @Override
    public String toString() {
        return "IabResult: " + getMessage();
    }
}
