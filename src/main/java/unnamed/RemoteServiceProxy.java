/*
 * Adapts a remote payment service to the PaymentService interface. Each operation takes an int
 * request id from the ClientFactory singleton, gets a PaymentServiceClient for that id through
 * executeGuarded, forwards its arguments to one remote call and releases the id with
 * releaseLegacy12 in a finally block, so the id is handed back whether the call returns or throws.
 * A ServiceException goes to handleServiceException and any other TException to
 * handleOtherException, and then the same object is rethrown. Some methods declare
 * TProtocolException, PayException, ServiceException and TApplicationException. The rest declare
 * nothing and pass every Throwable through rethrowUnchecked, so callers still get the original
 * exception. No fields are declared here; the methods share the ClientFactory singleton and the
 * inherited requestType that execute reads.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.protocol.TProtocolException;

/**
 * The class is final and each overriding method is final too, so how requests are routed and
 * released cannot be changed by a subclass; the only extension point left is the
 * ServiceErrorHandler base it inherits from.
 */
public final class RemoteServiceProxy extends ServiceErrorHandler implements PaymentService {

    /**
     * Builds the client for one request id by asking the ClientFactory singleton for a client with
     * the fixed value 11, the id and the inherited requestType field. The cast to
     * PaymentServiceClient means a factory client of any other type fails here with
     * ClassCastException before a remote call is made. The operation methods cast what
     * executeGuarded gives them to the same type.
     */
    @Override
    protected final TServiceClient execute(int requestId) {
        return (PaymentServiceClient)ClientFactory.getInstance().getClient(11, requestId, requestType);
    }

    /**
     * Hands requestType to the ServiceErrorHandler constructor and sets nothing else; execute
     * later reads the inherited requestType field when it asks the factory for a client.
     */
    public RemoteServiceProxy(RequestType2 requestType)
    {
        super(requestType);
    }

    /**
     * Releases the given id with the same releaseLegacy12 call that each operation's finally block
     * makes, so both paths give an id back to the factory in the same way.
     */
    @Override
    protected final void onFinished(int requestId) {
        ClientFactory.getInstance().releaseLegacy12(requestId);
    }

    /**
     * Returns the boolean from the remote hasAccount call. This is one of the methods with no
     * throws clause: whatever escapes, checked or not, is caught by the outer Throwable clause and
     * rethrown through rethrowUnchecked with its original type. A caller can therefore receive a
     * PayException or TException without the compiler having asked for a handler.
     */
    @Override
    public final boolean isPaymentReady()
    {
        try
        {
            // The id is taken inside the outer try, so if nextRequestId itself throws, that
            // exception is also rethrown unchecked. No release runs in that case, because the
            // inner try and its finally have not started yet.
            int requestId = ClientFactory.getInstance().nextRequestId();
            // Declared before the inner try and assigned inside it so that it can be returned
            // after the finally has released the id. The compiler accepts the later read because
            // every catch clause ends in a throw, so the return is only reached after a normal
            // assignment.
            boolean result;
            try {
                // The result of executeGuarded is cast to PaymentServiceClient, the same type
                // execute returns for this proxy, before hasAccount is called on it.
                result = ((PaymentServiceClient)executeGuarded(requestId)).hasAccount();
            }

            catch(PayException payException){
                // Listed first so that a PayException leaves at once without going through
                // handleServiceException or handleOtherException, even if PayException is also a
                // subtype of a type caught below. The finally still releases the id, and the outer
                // catch then passes the object on unchanged.
                throw payException;
            }

            catch(ServiceException serviceException) {
                // The handler runs first, and then the same ServiceException object is rethrown,
                // so the handler cannot swallow or replace it. Clauses are tried in order, so an
                // exception that is both a ServiceException and a TException gets only
                // handleServiceException, never handleOtherException.
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                // As above, for TException: handleOtherException runs, then the same object
                // is rethrown.
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                // Runs after a normal return and after every exception thrown in the inner try,
                // including unchecked ones that no clause above names, so each id this method
                // takes is handed back to the factory.
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            // Reached only when hasAccount returned normally; every failure has already left
            // through one of the rethrows above.
            return result;
        }
        catch(Throwable undeclared) {
            // rethrowUnchecked always throws, so this throw never completes normally. It exists so
            // the compiler sees that this path ends, which lets a value-returning method end
            // without a return statement here.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns the Account from the remote getUserInfoEx call as is. A null from the client would
     * come back as null, because nothing here checks or replaces the value.
     */
    @Override
    public final Account getPaymentSession()
    {
        try
        {
            // Each call takes a fresh id from the factory; ids are not cached between calls. Two
            // calls in a row therefore use two separate ids, and each is released in its own
            // finally.
            int requestId = ClientFactory.getInstance().nextRequestId();
            Account obj;
            try {
                obj = ((PaymentServiceClient)executeGuarded(requestId)).getUserInfoEx();
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Unlike the other getters, this method builds a new BalanceInfo around the value that
     * getBalance returns rather than returning the client's object. The constructor runs inside
     * the inner try, so if it throws, the finally still releases the id and the outer catch
     * rethrows the exception unchanged.
     */
    @Override
    public final BalanceInfo getPaymentContext() {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            BalanceInfo obj;
            try {
                obj = new BalanceInfo(((PaymentServiceClient)executeGuarded(requestId)).getBalance());
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sends isReady and password to the remote removeUser call in that order. The method returns
     * nothing, so a caller can learn the outcome only from whether an exception comes back.
     */
    @Override
    public final void setPaymentHandler(boolean isReady, RSAEncryptedPassword password)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).removeUser(isReady, password);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sends the encrypted password to the remote resumeSuspendedUser call. It returns normally
     * only when that call returns; any other outcome reaches the caller as the original exception
     * through the wrapping pattern.
     */
    @Override
    public final void handlePayment(RSAEncryptedPassword password)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).resumeSuspendedUser(password);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Passes password, mids, payStatus and displayName to createAccountV3 in that same order.
     * Because mids is a Set, no duplicate ids can reach the remote call through this method.
     */
    @Override
    public final void handlePaymentSet(
            RSAEncryptedPassword password,
            Set<String> mids,
            PayStatusType payStatus,
            String displayName)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).createAccountV3(password, mids, payStatus, displayName);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Looks up a payment request by checkNumber through getPaymentRequestV2 and returns the
     * PaymentRequest as is.
     */
    @Override
    public final PaymentRequest getPaymentLink(String checkNumber)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            PaymentRequest obj;
            try
            {
                // The second argument to getPaymentRequestV2 is a constant empty string, so
                // callers of this method cannot supply it.
                obj = ((PaymentServiceClient)executeGuarded(requestId)).getPaymentRequestV2(checkNumber, "");
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Forwards path to getPaymentRequestAuthV2 and returns the PaymentRequestAuth unchanged; path
     * is not checked for null or emptiness here.
     */
    @Override
    public final PaymentRequestAuth getPaymentConfig(String path)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            PaymentRequestAuth obj;
            try
            {
                obj = ((PaymentServiceClient)executeGuarded(requestId)).getPaymentRequestAuthV2(path);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Eight arguments go to executeCompositePaymentAsync in the order they are declared here. Six
     * of them are Strings, so swapping two of them would still compile; the order must match the
     * client's signature exactly. For example, a symbol given in the merchant position would be
     * sent as the merchant with no error from the compiler.
     */
    @Override
    public final void setPaymentItems(
            String accessToken,
            String secret,
            List<PaymentItem> contentData,
            String symbol,
            String merchant,
            String text,
            RSAEncryptedLoginInfo info,
            String option)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            // As in the other void methods, the inner try has no result variable to set. A normal
            // return from the remote call simply falls through to the finally and then out of the
            // method.
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).executeCompositePaymentAsync(accessToken, secret, contentData, symbol, merchant, text, info, option);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Forwards accessToken to getPaymentDetail and returns its PaymentDetail. The interface name
     * getPaymentSetting differs from the remote name, so searches for one will not find the other.
     */
    @Override
    public final PaymentDetail getPaymentSetting(String accessToken)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            PaymentDetail obj;
            try
            {
                obj = ((PaymentServiceClient)executeGuarded(requestId)).getPaymentDetail(accessToken);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * passcode1 is an RSAEncryptedPassword and passcode2 a plain String, and both go to
     * authPassword in that order. The differing types mean a swap would not compile here.
     */
    @Override
    public final void handlePaymentText(RSAEncryptedPassword passcode1, String passcode2)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).authPassword(passcode1, passcode2);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Forwards password, authToken and label to the client's method of the same name. authToken
     * has the same RSAEncryptedPassword type as password, so the compiler would not catch the two
     * being swapped; the order must stay as written.
     */
    @Override
    public final void changePassword(
            RSAEncryptedPassword password,
            RSAEncryptedPassword authToken,
            String label)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).changePassword(password, authToken, label);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns the card brand list from getCardBrands untouched. Whatever list the client gives,
     * empty or not, reaches the caller without copying, sorting or filtering.
     */
    @Override
    public final List<CardBrand> getCardTypes()
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            List<CardBrand> obj;
            try
            {
                obj = ((PaymentServiceClient)executeGuarded(requestId)).getCardBrands();
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Forwards accountType to listBanks and returns its List of HistoryEntry as is. The same
     * BankAccountType parameter also drives getPaymentListing, which calls a different remote
     * method.
     */
    @Override
    public final List<HistoryEntry> getPaymentList(BankAccountType accountType)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            List<HistoryEntry> obj;
            try
            {
                obj = ((PaymentServiceClient)executeGuarded(requestId)).listBanks(accountType);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sends hashFlag, message, searchMod and offset to getBankBranches in that order. The two ints
     * are not range checked here: a negative offset or an out-of-range searchMod reaches the
     * remote call exactly as given.
     */
    @Override
    public final List<BankBranch> getPaymentEntries(
            String hashFlag,
            String message,
            int searchMod,
            int offset)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            List<BankBranch> obj;
            try
            {
                // If getBankBranches throws a ServiceException, the order is
                // handleServiceException, then releaseLegacy12 in the finally, then the outer
                // catch hands the same object to rethrowUnchecked, which throws it to the caller.
                obj = ((PaymentServiceClient)executeGuarded(requestId)).getBankBranches(hashFlag, message, searchMod, offset);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns the PaySessionData from getTransactionSetupInfo without arguments or changes.
     */
    @Override
    public final PaySessionData getPaymentCatalog()
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            PaySessionData obj;
            try
            {
                obj = ((PaymentServiceClient)executeGuarded(requestId)).getTransactionSetupInfo();
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns the AccountSettings from getCountrySettingV4; this method takes no input and just
     * forwards the result.
     */
    @Override
    public final AccountSettings getPaymentPolicy()
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            AccountSettings obj;
            try
            {
                obj = ((PaymentServiceClient)executeGuarded(requestId)).getCountrySettingV4();
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Lists bank-linked accounts by forwarding accountType to listPayBankAccounts. It returns the
     * same element type, AccountInfo, as getPaymentOptions, but from a different remote call.
     */
    @Override
    public final List<AccountInfo> getPaymentListing(BankAccountType accountType)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            List<AccountInfo> obj;
            try
            {
                obj = ((PaymentServiceClient)executeGuarded(requestId)).listPayBankAccounts(accountType);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Forwards hashFlag and cardType to listPayCardAccounts and returns the AccountInfo list
     * unchanged. Results from this method and getPaymentListing can be combined, since they share
     * one element type.
     */
    @Override
    public final List<AccountInfo> getPaymentOptions(
            String hashFlag,
            CardType cardType)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            List<AccountInfo> obj;
            try
            {
                obj = ((PaymentServiceClient)executeGuarded(requestId)).listPayCardAccounts(hashFlag, cardType);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sends toggleNumber, senderName and isEnabled to updatePayAccount. Passing false is forwarded
     * as is, so this one method both sets and clears the flag on the remote side.
     */
    @Override
    public final void setPaymentEnabled(
            String toggleNumber,
            String senderName,
            boolean isEnabled)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).updatePayAccount(toggleNumber, senderName, isEnabled);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Six arguments, five of them Strings, go to updateCardAccountAsync in declaration order. The
     * compiler checks only the final boolean's position, so the String order must be kept by hand.
     */
    @Override
    public final void setPaymentFlag(
            String editedRecipient,
            String targetPath,
            String message,
            String processingStatus,
            String connectionStatus,
            boolean isEnabled)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).updateCardAccountAsync(editedRecipient, targetPath, message, processingStatus, connectionStatus, isEnabled);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Forwards editedRecipient to removePayAccount. This is the removal counterpart of the account
     * updates above, and it returns nothing on success.
     */
    @Override
    public final void clearPayment(String editedRecipient)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).removePayAccount(editedRecipient);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sends seven arguments to depositMoney, with amount carried as a String rather than a number.
     * No parsing or validation of amount or currency happens here.
     */
    @Override
    public final void sendPaymentNotice(
            String accountId,
            String sessionkey,
            String secretkey,
            String amount,
            String currency,
            String reference,
            RSAEncryptedLoginInfo info)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).depositMoney(accountId, sessionkey, secretkey, amount, currency, reference, info);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Same shape as sendPaymentNotice but routed to withdrawMoney. The second and third Strings
     * are named originkey and psessionkey instead of sessionkey and secretkey, and they go through
     * in that order.
     */
    @Override
    public final void submitPaymentNotice(
            String accountId,
            String originkey,
            String psessionkey,
            String amount,
            String currency,
            String reference,
            RSAEncryptedLoginInfo info)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).withdrawMoney(accountId, originkey, psessionkey, amount, currency, reference, info);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Ten arguments go to transferMoneyV2 and the String it returns is passed back unchanged.
     * depositType is the only non-String among the first nine, and the RSAEncryptedLoginInfo comes
     * last.
     */
    @Override
    public final String getPaymentSummary(
            String userId,
            String accessKey,
            String name,
            String accountNumber,
            String paymentReferenceKey,
            TransferType depositType,
            String extra1,
            String extra2,
            String extra3,
            RSAEncryptedLoginInfo info)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            String obj;
            try
            {
                obj = ((PaymentServiceClient)executeGuarded(requestId)).transferMoneyV2(
                        userId, accessKey, name, accountNumber, 
                        paymentReferenceKey, depositType, extra1, extra2, extra3, info);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Forwards accountId, cardType, externalKey and expiry to requestTradeNumber and returns its
     * TradeNumber. getPaymentRecords returns a list of the same type.
     */
    @Override
    public final TradeNumber getPaymentCard(
            String accountId,
            TradeType cardType,
            String externalKey,
            String expiry)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            TradeNumber obj;
            try
            {
                obj = ((PaymentServiceClient)executeGuarded(requestId)).requestTradeNumber(accountId, cardType, externalKey, expiry);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Forwards the filter and paging values to listTradeNumbers unchanged. For example, offset 20
     * and limit 10 reach the remote call as 20 and 10; nothing here clamps them or checks batchId
     * and endTime.
     */
    @Override
    public final List<TradeNumber> getPaymentRecords(TradeType traceStatus, long batchId, long endTime, int offset, int limit, TradeSort activityType)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            List<TradeNumber> obj;
            try
            {
                obj = ((PaymentServiceClient)executeGuarded(requestId)).listTradeNumbers(traceStatus, batchId, endTime, offset, limit, activityType);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Forwards accountId to cancelTradeRequest and returns nothing. It is a separate remote call
     * from cancelPayment, which goes to cancelPaymentRequest.
     */
    @Override
    public final void resetPayment(String accountId)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).cancelTradeRequest(accountId);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sends threadTraceId, fromTime, toTime and limit to listTransactions. Nothing here checks
     * that fromTime is not after toTime or that limit is positive; the remote side sees the values
     * exactly as passed.
     */
    @Override
    public final List<Transaction> getPaymentSchedule(String threadTraceId, long fromTime, long toTime, int limit)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            List<Transaction> obj;
            try
            {
                obj = ((PaymentServiceClient)executeGuarded(requestId)).listTransactions(threadTraceId, fromTime, toTime, limit);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Fetches one Transaction by forwarding recordId to getTransactionInfo; it returns the same
     * element type that getPaymentSchedule lists.
     */
    @Override
    public final Transaction getPaymentRecord(String recordId)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            Transaction obj;
            try
            {
                obj = ((PaymentServiceClient)executeGuarded(requestId)).getTransactionInfo(recordId);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Forwards seven arguments to createTransferRequestAsync, with the List of RequestTarget
     * fourth and the Map of metadata fifth. The collections are handed over as the same objects
     * the caller passed in.
     */
    @Override
    public final void setPaymentOptions(
            String userId,
            String userAcc,
            String senderId,
            List<RequestTarget> senderIds,
            Map<String, String> metadata,
            String currencyCode,
            String amount)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).createTransferRequestAsync(userId, userAcc, senderId, senderIds, metadata, currencyCode, amount);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Mirrors setPaymentOptions in shape, with a List fourth and a Map fifth, but routes to
     * createDutchTransferRequestAsync. The two methods must not be confused, since their argument
     * types line up exactly.
     */
    @Override
    public final void submitPaymentOptions(
            String accessKey,
            String originAmount,
            String currencyKey,
            List<RequestTarget> payload,
            Map<String, String> param4,
            String param5,
            String param6)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).createDutchTransferRequestAsync(accessKey, originAmount, currencyKey, payload, param4, param5, param6);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Forwards accountId and the time window with limit to listTransferRequests and returns the
     * TransferRequest list unchanged.
     */
    @Override
    public final List<TransferRequest> getPaymentTotals(
            String accountId,
            long fromTime,
            long toTime,
            int limit)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            List<TransferRequest> obj;
            try
            {
                obj = ((PaymentServiceClient)executeGuarded(requestId)).listTransferRequests(accountId, fromTime, toTime, limit);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Forwards threadTraceId, idx and offset to getTransferRequestInfo. The two ints are passed
     * without bounds checks.
     */
    @Override
    public final TransferRequestDetail getPaymentRate(String threadTraceId, int idx, int offset)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            TransferRequestDetail obj;
            try
            {
                obj = ((PaymentServiceClient)executeGuarded(requestId)).getTransferRequestInfo(threadTraceId, idx, offset);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Forwards transferId to getTransferInfo.
     */
    @Override
    public final TransferDetail getTransferDetail(String transferId) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        // Unlike the undeclared methods, the id is taken before the try and outside any catch-all.
        // If nextRequestId throws, nothing needs releasing, and its exception leaves as is without
        // reaching either handler.
        int requestId = ClientFactory.getInstance().nextRequestId();
        try
        {
            // Returning from inside the try is enough here: the finally still releases the id
            // before the value reaches the caller.
            return ((PaymentServiceClient)executeGuarded(requestId)).getTransferInfo(transferId);
        }

        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }

        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }

        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
    }

    /**
     * Forwards requestId and mids to requestTransferAgain.
     */
    @Override
    public final void requestTransferAgain(String requestId, List<String> mids) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        // The local is named seq because the parameter requestId already holds the caller's String
        // id. The String goes to the remote call, while seq is the factory id that the finally
        // must release.
        int seq = ClientFactory.getInstance().nextRequestId();
        try
        {
            ((PaymentServiceClient)executeGuarded(seq)).requestTransferAgain(requestId, mids);
        }

        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }

        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }

        finally{
            // Releases seq, the int taken from the factory above; the String parameter requestId
            // is only sent to the remote call.
            ClientFactory.getInstance().releaseLegacy12(seq);
        }
    }

    /**
     * Fifteen arguments, fourteen of them Strings, go to the client's requestIdentityVerification in
     * exactly this order. amount here is a long, unlike the String amounts elsewhere in this
     * class.
     */
    @Override
    public final void submitIdentification(
            String accountId,
            String userName,
            String bankCode,
            String branchCode,
            String accountNumber,
            String accountType,
            String holderName,
            String currency,
            long amount,
            String memo,
            String reference,
            String requestToken,
            String sessionKey,
            String accessKey,
            String extra)
    {
        try
        {
            // Inside the catch-all wrapper like the other undeclared methods, so a failure in
            // nextRequestId is rethrown unchecked and no release is attempted.
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).requestIdentityVerification(accountId, userName, bankCode, branchCode, accountNumber, accountType, holderName, currency, amount, memo, reference, requestToken, sessionKey, accessKey, extra);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sends mode1 and mode2 to setMinimumBalanceNotification; the boolean and the String keep
     * their positions.
     */
    @Override
    public final void setPaymentMode(boolean mode1, String mode2)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).setMinimumBalanceNotification(mode1, mode2);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Forwards the agreed terms' keys to changeAgreementStatus. Because it is a Set it holds no
     * duplicates, and an empty set is sent as is.
     */
    @Override
    public final void setPaymentKeys(Set<String> mids)
    {
        try
        {
            // The Set is handed to changeAgreementStatus as the same object the caller passed in;
            // this method neither copies nor sorts it.
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).changeAgreementStatus(mids);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns the PaymentUserJobInfo list from listJobs as is; this method sends no arguments.
     */
    @Override
    public final List<PaymentUserJobInfo> getSecondaryOptions()
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            List<PaymentUserJobInfo> obj;
            try
            {
                obj = ((PaymentServiceClient)executeGuarded(requestId)).listJobs();
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Eleven arguments go to updateUserStatus: ten Strings in declaration order, then the
     * encrypted password. None of the Strings is checked for null or format here, so birthday and
     * postalCode reach the remote call exactly as the caller wrote them.
     */
    @Override
    public final void sendPaymentUpdate(
            String userId,
            String name,
            String nameReading,
            String birthday,
            String phoneNumber,
            String postalCode,
            String address,
            String city,
            String street,
            String detail,
            RSAEncryptedPassword password)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).updateUserStatus(userId, name, nameReading, birthday, phoneNumber, postalCode, address, city, street, detail, password);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Forwards paymentKey to cancelPaymentRequest. It is a distinct remote call from
     * resetPayment's cancelTradeRequest and from the list-based cancelTransferRequests used by
     * setPaymentIds.
     */
    @Override
    public final void cancelPayment(String paymentKey)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).cancelPaymentRequest(paymentKey);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Forwards principle and rate to listTransactionHistory (as offset and limit) and returns the list unchanged.
     */
    @Override
    public final List<TransactionHistoryItem> getPaymentPage(int principle, int rate)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            List<TransactionHistoryItem> obj;
            try
            {
                // The two ints reach listTransactionHistory unchanged; for example, 0 and 20 are
                // sent as 0 and 20.
                obj = ((PaymentServiceClient)executeGuarded(requestId)).listTransactionHistory(principle, rate);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }

            return obj;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * This is the first of the methods that declare TProtocolException, PayException,
     * ServiceException and TApplicationException. They have no catch-all and no PayException
     * clause, so a PayException leaves directly unless it also matches one of the two handlers
     * below. This one forwards senderIds and imageType to validateEligibleFriends.
     */
    @Override
    public final List<FriendProfile> getPaymentSet(
            List<String> senderIds,
            ProfileImageRequest imageType) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        List<FriendProfile> obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).validateEligibleFriends(senderIds, imageType);
        }
        
        catch(ServiceException serviceException) {
            // In these declaring methods no PayException clause comes first, so this handler sees
            // any PayException that is also a ServiceException.
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            // Runs whether validateEligibleFriends returns or throws, so the id is released before
            // obj is returned or an exception reaches the caller.
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        // Reached only after a normal return from the remote call; every exception has already
        // been rethrown once the finally has run.
        return obj;
    }

    /**
     * Forwards receiptItems to checkCanUnregisterEx and returns the CheckResult as is. Exceptions
     * reach the caller with their declared checked types rather than being tunnelled.
     */
    @Override
    public final CheckResult getStatus(ServiceType receiptItems) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        CheckResult obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).checkCanUnregisterEx(receiptItems);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Sends method, project and checkoutStatus to checkOperationTimeEx and returns its
     * OperationTime unchanged.
     */
    @Override
    public final OperationTime getPaymentOrder(
            AuthTokenType method,
            String project,
            AuthOption checkoutStatus) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        OperationTime obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).checkOperationTimeEx(method, project, checkoutStatus);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Returns the String from the client's issueRequestToken, which takes no arguments. A fresh id
     * is used for each call, so two tokens requested back to back travel on two separate ids.
     */
    @Override
    public final String issueRequestToken() throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        String obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).issueRequestToken();
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Forwards the boolean isCalendarTick to updatePasswordLock as is; this method returns
     * nothing.
     */
    @Override
    public final void setPaymentState(boolean isCalendarTick) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try
        {
            ((PaymentServiceClient)executeGuarded(requestId)).updatePasswordLock(isCalendarTick);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
    }

    /**
     * Forwards the int id to queryMultiOperations and returns the PaymentInfoResult. The int
     * request id taken above is a separate value from this id argument.
     */
    @Override
    public final PaymentInfoResult getPaymentInfo(int id) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        PaymentInfoResult obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).queryMultiOperations(id);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Sends primaryId and the relatedIds list to cancelTransferRequests. An empty list is
     * forwarded as is; nothing here checks for it.
     */
    @Override
    public final void setPaymentIds(String primaryId, List<String> relatedIds) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try
        {
            ((PaymentServiceClient)executeGuarded(requestId)).cancelTransferRequests(primaryId, relatedIds);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
    }

    /**
     * Returns the LineMoneyPurpose list from listMoneyPurposes as is; this method sends no
     * arguments.
     */
    @Override
    public final List<LineMoneyPurpose> getPrimaryOptions() throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        List<LineMoneyPurpose> obj;
        try
        {         
            obj = ((PaymentServiceClient)executeGuarded(requestId)).listMoneyPurposes();
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Returns the RSAKey from the client's issueRSAKey unchanged. Other methods in this class take
     * RSAEncryptedPassword and RSAEncryptedLoginInfo values, but nothing here links this key to
     * them.
     */
    @Override
    public final RSAKey issueRSAKey() throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        RSAKey obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).issueRSAKey();
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Forwards senderNumber, senderName and pin to verifyTTSPinCode and returns its
     * VerifyTTSPinCodeSuccess. A failed check can only show up as an exception, since the return
     * type carries the success case.
     */
    @Override
    public final VerifyTTSPinCodeSuccess getPaymentToken(
            String senderNumber,
            String senderName,
            String pin) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        VerifyTTSPinCodeSuccess obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).verifyTTSPinCode(senderNumber, senderName, pin);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Forwards the encrypted password to verifyPasswordStrength. The method returns nothing, so a
     * rejected password is seen only as one of the declared exceptions.
     */
    @Override
    public final void validatePassword(RSAEncryptedPassword password) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try
        {
            ((PaymentServiceClient)executeGuarded(requestId)).verifyPasswordStrength(password);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
    }

    /**
     * Forwards mode to checkAvailableAuthMethods and returns the PaymentAvailableAuth as is.
     */
    @Override
    public final PaymentAvailableAuth getPaymentMethod(PassLockMode mode) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        PaymentAvailableAuth obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).checkAvailableAuthMethods(mode);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Six arguments go to authenticateUsingBankAccountEx in order. This is one of four methods
     * here that return PaymentAuthenticationInfo, each backed by a different remote authenticate
     * call.
     */
    @Override
    public final PaymentAuthenticationInfo getPaymentItem(
            BankAccountType accountType,
            String targetRoom,
            String targetBoard,
            String targetRul,
            BankDepositRequest request,
            String ref) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        PaymentAuthenticationInfo obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).authenticateUsingBankAccountEx(accountType, targetRoom, targetBoard, targetRul, request, ref);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Forwards name and pin to authenticateUsingBalanceEx; the result type matches the other
     * authenticate-backed methods.
     */
    @Override
    public final PaymentAuthenticationInfo getPaymentStatus(String name, String pin) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        PaymentAuthenticationInfo obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).authenticateUsingBalanceEx(name, pin);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Sends six Strings to authenticateUsingNameAndBirthdayEx in declaration order. Since all six
     * are Strings, only their position tells the remote side which is which.
     */
    @Override
    public final PaymentAuthenticationInfo getPaymentResult(
            String cardNumber,
            String cardNo,
            String expiryDate,
            String extraData,
            String phoneNumber,
            String address) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        PaymentAuthenticationInfo obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).authenticateUsingNameAndBirthdayEx(cardNumber, cardNo, expiryDate, extraData, phoneNumber, address);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Forwards nameaddr and mobileNo to authenticateUsingReferenceNoEx and returns the
     * PaymentAuthenticationInfo unchanged.
     */
    @Override
    public final PaymentAuthenticationInfo getPaymentAccount(String nameaddr, String mobileNo) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        PaymentAuthenticationInfo obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).authenticateUsingReferenceNoEx(nameaddr, mobileNo);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Forwards type to issueTTSPinCodeV2 and returns its String as is, whatever the interface name
     * getPaymentUrl suggests.
     */
    @Override
    public final String getPaymentUrl(String type) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        String obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).issueTTSPinCodeV2(type);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Sends type and accessKey to the client's searchAddress and returns the AddressInfo list
     * without copying or filtering it.
     */
    @Override
    public final List<AddressInfo> searchAddress(
            AddressSearchType type,
            String accessKey) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        List<AddressInfo> obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).searchAddress(type, accessKey);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Returns the OneTimeKey from issueOneTimeKey. The later OneTimeKey-based calls in this class
     * do not take this key as a parameter; they only call the client.
     */
    @Override
    public final OneTimeKey getOneTimeKey() throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        OneTimeKey obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).issueOneTimeKey();
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Forwards senderId to getPaymentUrlByKey and returns the String unchanged.
     */
    @Override
    public final String getPaymentStatusText(String senderId) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        String obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).getPaymentUrlByKey(senderId);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Forwards paymentKey to getTransferTargetInfo and returns its TransferTargetInfo. It is not
     * the same as getPaymentSetting, which calls the remote getPaymentDetail.
     */
    @Override
    public final TransferTargetInfo getPaymentDetail(String paymentKey) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        TransferTargetInfo obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).getTransferTargetInfo(paymentKey);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Sends type, sessionKey and isDetalisations to getFlowType and returns the
     * AccountSettingsData as is.
     */
    @Override
    public final AccountSettingsData getPaymentHistory(
            PayFlowType type,
            String sessionKey,
            boolean isDetalisations) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        AccountSettingsData obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).getFlowType(type, sessionKey, isDetalisations);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Forwards featureSettings, status and locationId to checkAuthType. A check that fails can
     * only surface as an exception, because nothing is returned.
     */
    @Override
    public final void sendPayment(
            FeatureSettings featureSettings,
            PayFlowType status,
            String locationId) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try
        {
            ((PaymentServiceClient)executeGuarded(requestId)).checkAuthType(featureSettings, status, locationId);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
    }

    /**
     * Six arguments go to issueOtpAsync in declaration order, with the boolean isCalendarWindow
     * last.
     */
    @Override
    public final void sendPaymentRequest(
            String accountId,
            PayFlowType reservationType,
            String timezone,
            String appPath,
            String customCode,
            boolean isCalendarWindow) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try
        {
            ((PaymentServiceClient)executeGuarded(requestId)).issueOtpAsync(accountId, reservationType, timezone, appPath, customCode, isCalendarWindow);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
    }

    /**
     * Forwards loginId, channel, the encrypted login info and requestToken to
     * validateIdPasswordAsync. Its failures leave with their declared types after the shared
     * handlers have run.
     */
    @Override
    public final void login(
            String loginId,
            String channel,
            RSAEncryptedLoginInfo info,
            String requestToken) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try
        {
            ((PaymentServiceClient)executeGuarded(requestId)).validateIdPasswordAsync(loginId, channel, info, requestToken);
        }
        
        catch(ServiceException serviceException) {
            // For example, a ServiceException from validateIdPasswordAsync runs
            // handleServiceException, then the finally releases the id, and then the same object
            // reaches the caller as a declared exception.
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
    }

    /**
     * Returns the SettingsMenuInfo from getSettingsMenuInfo unchanged.
     */
    @Override
    public final SettingsMenuInfo getPaymentLimits() throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        SettingsMenuInfo obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).getSettingsMenuInfo();
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Forwards status to confirmPaymentAuth; the name deletePayment aside, this is the only remote
     * call it makes.
     */
    @Override
    public final void deletePayment(String status) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try
        {
            ((PaymentServiceClient)executeGuarded(requestId)).confirmPaymentAuth(status);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
    }

    /**
     * Returns the String from issueFinanceRequestToken, which takes no arguments.
     */
    @Override
    public final String getPaymentCode() throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        String obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).issueFinanceRequestToken();
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Returns the String from issueTrackingTicket, which takes no arguments; each call uses its
     * own id.
     */
    @Override
    public final String getPaymentKey() throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        String obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).issueTrackingTicket();
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Returns the PaymentMethodInfo from getCurrentPaymentMethodUsingOneTimeKey without arguments.
     */
    @Override
    public final PaymentMethodInfo getMyCodePaymentMethod() throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        PaymentMethodInfo obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).getCurrentPaymentMethodUsingOneTimeKey();
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Returns the PaymentMethod list from listAvailablePaymentMethodsUsingOneTimeKey as is.
     * Elements of this list have the type that sendPaymentInfo accepts.
     */
    @Override
    public final List<PaymentMethod> getPaymentMethods() throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        List<PaymentMethod> obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).listAvailablePaymentMethodsUsingOneTimeKey();
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Forwards method and accountKey to setPaymentMethodUsingOneTimeKey and returns nothing.
     */
    @Override
    public final void sendPaymentInfo(
            PaymentMethod method,
            String accountKey) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try
        {
            ((PaymentServiceClient)executeGuarded(requestId)).setPaymentMethodUsingOneTimeKey(method, accountKey);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
    }

    /**
     * Returns the UpdatedTermsInfo from getRequiredAgreements unchanged.
     */
    @Override
    public final UpdatedTermsInfo getUpdatedTerms() throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        UpdatedTermsInfo obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).getRequiredAgreements();
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * An undeclared method placed among the declaring ones. It keeps the PayException-first clause
     * and the catch-all, so any failure from carryForwardPayAccount reaches callers through
     * rethrowUnchecked without a throws clause.
     */
    @Override
    public final void confirmPayment(String pin)
    {
        try
        {
            int requestId = ClientFactory.getInstance().nextRequestId();
            try
            {
                ((PaymentServiceClient)executeGuarded(requestId)).carryForwardPayAccount(pin);
            }

            catch(PayException payException){
                throw payException;
            }

            catch(ServiceException serviceException) {
                handleServiceException(serviceException);
                throw serviceException;
            }

            catch(TException thriftException) {
                handleOtherException(thriftException);
                throw thriftException;
            }

            finally{
                ClientFactory.getInstance().releaseLegacy12(requestId);
            }
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Forwards formData to getCardIssueForm and returns the LineCardFormData as is.
     */
    @Override
    public final LineCardFormData getLineCardForm(DensityBucket formData) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        LineCardFormData obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).getCardIssueForm(formData);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Sends source and the map of setting types to Long values to getCacheableSettings. The map is
     * passed as the same object and is not read here.
     */
    @Override
    public final AuthConfig getPaymentBalance(
            SettingsRequest source,
            Map<CacheableSettingType, Long> status) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        AuthConfig obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).getCacheableSettings(source, status);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Nine arguments go to issueCard: eight Strings in declaration order, then the account Set.
     * The Set cannot hold duplicates, but the Strings can only be told apart by position.
     */
    @Override
    public final void sendPaymentBatch(
            String userId,
            String secret,
            String hashKey,
            String input,
            String subKey,
            String someToken,
            String text,
            String thirdKey,
            Set<String> account) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        try
        {
            ((PaymentServiceClient)executeGuarded(requestId)).issueCard(userId, secret, hashKey, input, subKey, someToken, text, thirdKey, account);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
    }

    /**
     * Forwards the RequestFlag bit set to getMainData.
     */
    @Override
    public final MainDataResponse getMainData(int requires) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        MainDataResponse obj;
        try
        {
            // The int is passed as is, so several flags combined in one value reach the remote
            // call in a single request.
            obj = ((PaymentServiceClient)executeGuarded(requestId)).getMainData(requires);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Returns the result of getTwAccountList unchanged.
     */
    @Override
    public final TwAccountList getTwAccountList() throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        TwAccountList obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).getTwAccountList();
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Returns the PointInfo from the client's getPoint unchanged; this method sends no arguments.
     */
    @Override
    public final PointInfo getPoint() throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        PointInfo obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).getPoint();
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    /**
     * Forwards requestKey and amount to calculatePaymentAmount, with amount as a String. Its
     * format is not checked or parsed here.
     */
    @Override
    public final PaymentAmounts getPaymentSummaryPair(
            String requestKey,
            String amount) throws TProtocolException, PayException, ServiceException, TApplicationException
    {
        int requestId = ClientFactory.getInstance().nextRequestId();
        PaymentAmounts obj;
        try
        {
            obj = ((PaymentServiceClient)executeGuarded(requestId)).calculatePaymentAmount(requestKey, amount);
        }
        
        catch(ServiceException serviceException) {
            handleServiceException(serviceException);
            throw serviceException;
        }
        
        catch(TException thriftException) {
            handleOtherException(thriftException);
            throw thriftException;
        }
        
        finally{
            ClientFactory.getInstance().releaseLegacy12(requestId);
        }
        
        return obj;
    }

    // Lets checked exceptions pass through methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so no throws clause is needed
        // there. The cast is unchecked and erased, so at run time the original Throwable is thrown
        // with its own type. The declared RuntimeException return is never produced; it only lets
        // callers put throw in front of the call.
        throw (T) thrown;
    }

}
