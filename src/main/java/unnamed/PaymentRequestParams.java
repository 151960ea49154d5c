package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * What a pay screen needs to start a payment flow (a transfer, a request): who it goes to, how
 * much in which currency, the message and photo sent with it, and the chat it was started from.
 * It travels in the intent of the payment screen.
 */
public class PaymentRequestParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private PayFlowType flowType;
    private String photoPath;
    private String targetMid;
    private String amount;
    private String currencyCode;
    private String requestId;
    private String message;
    private Map<String, String> extras = new HashMap<String, String>();
    private String chatId;

    public PayFlowType getFlowType() {
        return flowType;
    }

    public void setFlowType(PayFlowType flowType) {
        this.flowType = flowType;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getTargetMid() {
        return targetMid;
    }

    public void setTargetMid(String targetMid) {
        this.targetMid = targetMid;
    }

    /** The amount as decimal text, e.g. "3000" or "2.75". */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** Extra message parameters (template values); never null. */
    public Map<String, String> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras = extras != null ? new HashMap<String, String>(extras) : new HashMap<String, String>();
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }
}
