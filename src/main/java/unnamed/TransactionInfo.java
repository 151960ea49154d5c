/*
 * Serializable holder of one pay flow's inputs, read by PaymentHelper.sendTransaction, which picks
 * fields by feature type. PAYMENT uses amount and authList, plus deviceId, accountHolder and
 * ipAddress for card payments; deposits and withdrawals use reference and sessionId; TRANSFER uses
 * transferTarget, sessionId, orderId, depositAmount and the bank fields. Accessors store and
 * return references without checks, so any field may be null.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class TransactionInfo implements Serializable
{
    /**
     * Fixed explicitly so that compatible field changes keep old serialized objects readable;
     * changing the number makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 9051754081690247553L;
    /**
     * Sent for deposits, withdrawals and transfers, but not for PAYMENT.
     */
    private String sessionId;
    private String orderId;
    /**
     * Sent for PAYMENT and appended to deviceId to form the profiling session id.
     */
    private String amount;
    private String reference;
    /**
     * TRANSFER sends this value in place of amount.
     */
    private String depositAmount;
    private String transferTarget;
    private String transferSource;
    /**
     * CREDIT_CARD is the only value that triggers the profile request in sendTransaction.
     */
    private PaymentMethod paymentMethod;
    /**
     * Selects which service call sendTransaction makes; a null value there throws
     * NullPointerException.
     */
    private PayFlowType paymentFeatureType;
    private String bankName;
    /**
     * The map and list instances, and each PaymentItem, must be serializable, or writing this object
     * throws NotSerializableException.
     */
    private Map<String, String> extraParams;
    /**
     * Packed together with bankName and extraParams into the TransferType of a transfer.
     */
    private String bankCode;
    private String accountNumber;
    /**
     * Passed, with ipAddress, to the profile request for card payments.
     */
    private String accountHolder;
    private String ipAddress;
    /**
     * Forms the front of the profiling session id for card payments.
     */
    private String deviceId;
    private List<PaymentItem> authList;

    /**
     * Stores the caller's list itself, so later changes to that list are seen here and in what
     * gets serialized.
     */
    public final void setAuthList(List<PaymentItem> authList)
    {
        this.authList = authList;
    }

    public final List<PaymentItem> getAuthList()
    {
        return this.authList;
    }

    public final String getSessionId()
    {
        return this.sessionId;
    }

    public final void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    public final String getOrderId()
    {
        return this.orderId;
    }

    public final void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public final String getAmount()
    {
        return this.amount;
    }

    public final void setAmount(String amount)
    {
        this.amount = amount;
    }

    public final String getReference()
    {
        return this.reference;
    }

    public final void setReference(String reference)
    {
        this.reference = reference;
    }

    public final String getDepositAmount()
    {
        return this.depositAmount;
    }

    public final void setDepositAmount(String depositAmount)
    {
        this.depositAmount = depositAmount;
    }

    public final String getTransferTarget()
    {
        return this.transferTarget;
    }

    public final void setTransferTarget(String transferTarget)
    {
        this.transferTarget = transferTarget;
    }

    public final String getTransferSource()
    {
        return this.transferSource;
    }

    public final void setTransferSource(String transferSource)
    {
        this.transferSource = transferSource;
    }

    public final PaymentMethod getPaymentMethod()
    {
        return this.paymentMethod;
    }

    public final PayFlowType getPaymentFeatureType()
    {
        return this.paymentFeatureType;
    }

    public final void setPaymentFeatureType(PayFlowType paymentFeatureType)
    {
        this.paymentFeatureType = paymentFeatureType;
    }

    public final String getBankName()
    {
        return this.bankName;
    }

    public final void setBankName(String bankName)
    {
        this.bankName = bankName;
    }

    public final Map<String, String> getExtraParams()
    {
        return this.extraParams;
    }

    public final void setExtraParams(Map<String, String> extraParams)
    {
        this.extraParams = extraParams;
    }

    public final String getBankCode()
    {
        return this.bankCode;
    }

    public final void setBankCode(String bankCode)
    {
        this.bankCode = bankCode;
    }

    public final String getAccountNumber()
    {
        return this.accountNumber;
    }

    public final void setAccountNumber(String accountNumber)
    {
        this.accountNumber = accountNumber;
    }

    public final String getAccountHolder()
    {
        return this.accountHolder;
    }

    public final void setAccountHolder(String accountHolder)
    {
        this.accountHolder = accountHolder;
    }

    public final String getIpAddress()
    {
        return this.ipAddress;
    }

    public final void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    public final String getDeviceId()
    {
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    /** Id of the merchant transaction this pay flow confirms, or null outside a merchant flow. */
    private String transactionId;
    /** Page the merchant asked to return to after paying, or null. */
    private String returnUrl;
    /** Chat the pay flow was started from; the done dialog can open it. */
    private String chatId;
    /** Id the server gave the uploaded transfer attachment, sent with the transfer. */
    private String authToken;

    public final String getTransactionId()
    {
        return this.transactionId;
    }

    public final void setTransactionId(String transactionId)
    {
        this.transactionId = transactionId;
    }

    public final String getReturnUrl()
    {
        return this.returnUrl;
    }

    public final void setReturnUrl(String returnUrl)
    {
        this.returnUrl = returnUrl;
    }

    public final String getChatId()
    {
        return this.chatId;
    }

    public final void setChatId(String chatId)
    {
        this.chatId = chatId;
    }

    public final String getAuthToken()
    {
        return this.authToken;
    }

    public final void setAuthToken(String authToken)
    {
        this.authToken = authToken;
    }

    /** The password screen stores the uploaded attachment's id under this name. */
    public final void setToken(String token)
    {
        setAuthToken(token);
    }
}
