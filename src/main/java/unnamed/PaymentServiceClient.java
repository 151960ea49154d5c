/*
 * Turns one protocol object into typed, blocking remote calls for a payment service. Each public
 * method builds a fresh args object from its parameters, sends it with sendBase under a wire
 * method name, then reads the reply into a fresh result object with receiveBase under that same
 * name. A value-returning method returns a present success value first, else throws the reply's
 * failure field, else throws a TApplicationException with code 5. A void method throws the failure
 * field when it is set and otherwise returns. Every call writes and reads through the
 * constructor's protocol and nothing here locks, so one call's reply must be read before another
 * call starts on the same instance.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Blocking client for the payment service. Each method follows the same four steps: fill an args
 * object, send it under a method name, read the reply into a result object, then either return its
 * value or throw the reported exception. Methods up to listTransactionHistory, plus
 * updateCardAccountAsync and carryForwardPayAccount, pass checked exceptions on through rethrow;
 * those that RemoteServiceProxy calls declare the PayException it catches. The others declare them.
 */
public final class PaymentServiceClient extends TServiceClient {

	/**
	 * The protocol must already be usable. No method in this class opens or closes it, and every
	 * call below writes and reads through it.
	 */
	public PaymentServiceClient(org.apache.thrift.protocol.TProtocol protocol) {
		// The same protocol fills both constructor slots, so requests and their replies pass
		// through one object.
		super(protocol, protocol);
	}

	/**
	 * Sends an args object with no fields and returns the service's boolean answer.
	 */
	public final boolean hasAccount() throws PayException {
		// The try block covers sending, receiving and the result checks, so a transport failure
		// and the reply's own exception both reach the same catch below.
		try {
			HasAccountArgs args = new HasAccountArgs();
			sendBase("hasAccount", args);
			// A new result object per call keeps fields from an earlier reply out of this one.
			HasAccountResult result = new HasAccountResult();
			receiveBase(result, "hasAccount");
			// Presence is asked through isSetSuccess rather than by reading success, since success
			// is a boolean and false is a valid answer that cannot mark absence.
			if (result.isSetSuccess()) {
				return result.success;
			}
			// Checked only after success, so a reply holding both a value and an exception yields
			// the value.
			if (result.exception != null) {
				throw result.exception;
			}
			// Reached only when the reply carries neither a value nor an exception. Code 5 and the
			// method name in the text are what set this case apart from a service error.
			throw new TApplicationException(5, "hasAccount failed: unknown result");
		} catch (Throwable th) {
			// The thrown object is the caught one itself, so a caller catching PayException still
			// sees the service's own exception instance.
			throw rethrow(th);
		}
	}

	/**
	 * Takes no arguments and returns the reply's Account object. The flow matches hasAccount,
	 * except that success is an object reference.
	 */
	public final Account getUserInfoEx() throws PayException {
		try {
			GetUserInfoExArgs args = new GetUserInfoExArgs();
			sendBase("getUserInfoEx", args);
			GetUserInfoExResult result = new GetUserInfoExResult();
			receiveBase(result, "getUserInfoEx");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "getUserInfoEx failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Argument-free read of the Balance. A reply with neither field set ends in the code-5
	 * TApplicationException rather than a null return.
	 */
	public final Balance getBalance() throws PayException {
		try {
			GetBalanceArgs args = new GetBalanceArgs();
			sendBase("getBalance", args);
			GetBalanceResult result = new GetBalanceResult();
			receiveBase(result, "getBalance");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "getBalance failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Void call that carries one primitive flag and one password object. The call reports success
	 * only through the absence of an exception in the reply.
	 */
	public final void removeUser(boolean force, RSAEncryptedPassword password) throws PayException {
		try {
			RemoveUserArgs args = new RemoveUserArgs();
			args.force = force;
			// force is a primitive boolean with no null to show absence, so the args object's set
			// marker records that a value was supplied, false included.
			args.setForceSet();
			args.password = password;
			sendBase("removeUser", args);
			RemoveUserResult result = new RemoveUserResult();
			receiveBase(result, "removeUser");
			// No success field is read for a void call. A null exception means the reply reported
			// no error, and the method falls out of the try block.
			if (result.exception != null) {
				throw result.exception;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Sends only the password object. As with removeUser, nothing comes back but an optional
	 * exception.
	 */
	public final void resumeSuspendedUser(RSAEncryptedPassword password) throws PayException {
		try {
			ResumeSuspendedUserArgs args = new ResumeSuspendedUserArgs();
			args.password = password;
			sendBase("resumeSuspendedUser", args);
			ResumeSuspendedUserResult result = new ResumeSuspendedUserResult();
			receiveBase(result, "resumeSuspendedUser");
			if (result.exception != null) {
				throw result.exception;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * scopes is assigned by reference, so the set that is sent is the caller's own object and no
	 * copy is made here. The other three arguments are assigned as given.
	 */
	public final void createAccountV3(RSAEncryptedPassword password, Set<String> scopes, PayStatusType status, String accountId) throws PayException {
		try {
			CreateAccountV3Args args = new CreateAccountV3Args();
			args.password = password;
			args.scopes = scopes;
			args.status = status;
			args.accountId = accountId;
			sendBase("createAccountV3", args);
			CreateAccountV3Result result = new CreateAccountV3Result();
			receiveBase(result, "createAccountV3");
			if (result.exception != null) {
				throw result.exception;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Both identifiers travel together. The returned PaymentRequest comes straight from the reply
	 * with no further checks.
	 */
	public final PaymentRequest getPaymentRequestV2(String paymentId, String accessKey) throws PayException {
		try {
			GetPaymentRequestV2Args args = new GetPaymentRequestV2Args();
			args.paymentId = paymentId;
			args.accessKey = accessKey;
			sendBase("getPaymentRequestV2", args);
			GetPaymentRequestV2Result result = new GetPaymentRequestV2Result();
			receiveBase(result, "getPaymentRequestV2");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "getPaymentRequestV2 failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * One id goes in and a PaymentRequestAuth comes out, with the same three-way result handling
	 * as the other value calls.
	 */
	public final PaymentRequestAuth getPaymentRequestAuthV2(String paymentId) throws PayException {
		try {
			GetPaymentRequestAuthV2Args args = new GetPaymentRequestAuthV2Args();
			args.paymentId = paymentId;
			sendBase("getPaymentRequestAuthV2", args);
			GetPaymentRequestAuthV2Result result = new GetPaymentRequestAuthV2Result();
			receiveBase(result, "getPaymentRequestAuthV2");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "getPaymentRequestAuthV2 failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Eight arguments, including the item list and the login info object, go out in one message.
	 * amount and currency are strings, so no numeric parsing or rounding happens on this side.
	 */
	public final void executeCompositePaymentAsync(String accountId, String paymentId, List<PaymentItem> items, String amount, String currency, String memo, RSAEncryptedLoginInfo loginInfo, String callbackUrl) throws PayException {
		try {
			ExecuteCompositePaymentAsyncArgs args = new ExecuteCompositePaymentAsyncArgs();
			args.accountId = accountId;
			args.paymentId = paymentId;
			args.items = items;
			args.amount = amount;
			args.currency = currency;
			args.memo = memo;
			args.loginInfo = loginInfo;
			args.callbackUrl = callbackUrl;
			// Send and receive use the identical name string. A change to one without the other
			// would hand receiveBase a name that differs from the request's.
			sendBase("executeCompositePaymentAsync", args);
			ExecuteCompositePaymentAsyncResult result = new ExecuteCompositePaymentAsyncResult();
			receiveBase(result, "executeCompositePaymentAsync");
			if (result.exception != null) {
				throw result.exception;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Fetches the detail for one payment id and returns the reply object as is.
	 */
	public final PaymentDetail getPaymentDetail(String paymentId) throws PayException {
		try {
			GetPaymentDetailArgs args = new GetPaymentDetailArgs();
			args.paymentId = paymentId;
			sendBase("getPaymentDetail", args);
			GetPaymentDetailResult result = new GetPaymentDetailResult();
			receiveBase(result, "getPaymentDetail");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "getPaymentDetail failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Sends the password with an auth token. The outcome comes back only as a thrown exception or
	 * a normal return.
	 */
	public final void authPassword(RSAEncryptedPassword password, String authToken) throws PayException {
		try {
			AuthPasswordArgs args = new AuthPasswordArgs();
			args.password = password;
			args.authToken = authToken;
			sendBase("authPassword", args);
			AuthPasswordResult result = new AuthPasswordResult();
			receiveBase(result, "authPassword");
			if (result.exception != null) {
				throw result.exception;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * The current and new password objects go out with the token in one request. A normal return
	 * means the reply held no exception.
	 */
	public final void changePassword(RSAEncryptedPassword currentPassword, RSAEncryptedPassword newPassword, String authToken) throws PayException {
		try {
			ChangePasswordArgs args = new ChangePasswordArgs();
			args.currentPassword = currentPassword;
			args.newPassword = newPassword;
			args.authToken = authToken;
			sendBase("changePassword", args);
			ChangePasswordResult result = new ChangePasswordResult();
			receiveBase(result, "changePassword");
			if (result.exception != null) {
				throw result.exception;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * No arguments. Returns the CardBrand list from the reply, and a reply without it becomes the
	 * code-5 exception rather than null.
	 */
	public final List<CardBrand> getCardBrands() throws PayException {
		try {
			GetCardBrandsArgs args = new GetCardBrandsArgs();
			sendBase("getCardBrands", args);
			GetCardBrandsResult result = new GetCardBrandsResult();
			receiveBase(result, "getCardBrands");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "getCardBrands failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * bankAccountType is sent as given, and the list in the reply is returned unchanged.
	 */
	public final List<HistoryEntry> listBanks(BankAccountType bankAccountType) throws PayException {
		try {
			ListBanksArgs args = new ListBanksArgs();
			args.bankAccountType = bankAccountType;
			sendBase("listBanks", args);
			ListBanksResult result = new ListBanksResult();
			receiveBase(result, "listBanks");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "listBanks failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Searches a bank's branches with a keyword and an explicit page. offset and limit are ints
	 * passed straight through with no bounds check, so 0 or negative values reach the service as
	 * they are.
	 */
	public final List<BankBranch> getBankBranches(String bankCode, String keyword, int offset, int limit) throws PayException {
		try {
			GetBankBranchesArgs args = new GetBankBranchesArgs();
			args.bankCode = bankCode;
			args.keyword = keyword;
			args.offset = offset;
			// Both paging ints need their set markers, since an int field cannot be null and the
			// marker is how the args object records that a value was given.
			args.setOffsetSet();
			args.limit = limit;
			args.setLimitSet();
			sendBase("getBankBranches", args);
			GetBankBranchesResult result = new GetBankBranchesResult();
			receiveBase(result, "getBankBranches");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "getBankBranches failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Argument-free. Returns the PaySessionData from the reply.
	 */
	public final PaySessionData getTransactionSetupInfo() throws PayException {
		try {
			GetTransactionSetupInfoArgs args = new GetTransactionSetupInfoArgs();
			sendBase("getTransactionSetupInfo", args);
			GetTransactionSetupInfoResult result = new GetTransactionSetupInfoResult();
			receiveBase(result, "getTransactionSetupInfo");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "getTransactionSetupInfo failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Argument-free read of the account settings object.
	 */
	public final AccountSettings getCountrySettingV4() throws PayException {
		try {
			GetCountrySettingV4Args args = new GetCountrySettingV4Args();
			sendBase("getCountrySettingV4", args);
			GetCountrySettingV4Result result = new GetCountrySettingV4Result();
			receiveBase(result, "getCountrySettingV4");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "getCountrySettingV4 failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Lists bank accounts filtered by account type.
	 */
	public final List<AccountInfo> listPayBankAccounts(BankAccountType bankAccountType) throws PayException {
		try {
			ListPayBankAccountsArgs args = new ListPayBankAccountsArgs();
			args.bankAccountType = bankAccountType;
			// The wire name sent here differs from the Java method name. receiveBase gets the same
			// wire string, and the unknown-result message quotes it too.
			sendBase("listLinePayBankAccounts", args);
			ListPayBankAccountsResult result = new ListPayBankAccountsResult();
			receiveBase(result, "listLinePayBankAccounts");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "listLinePayBankAccounts failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Lists card accounts for one account id and card type. Both are reference values sent as
	 * given.
	 */
	public final List<AccountInfo> listPayCardAccounts(String accountId, CardType cardType) throws PayException {
		try {
			ListPayCardAccountsArgs args = new ListPayCardAccountsArgs();
			args.accountId = accountId;
			args.cardType = cardType;
			// As with the bank listing, the wire name differs from this method's Java name and
			// must stay paired with the matching receiveBase call.
			sendBase("listLinePayCardAccounts", args);
			ListPayCardAccountsResult result = new ListPayCardAccountsResult();
			receiveBase(result, "listLinePayCardAccounts");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "listLinePayCardAccounts failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Updates one account's nickname and enabled flag. enabled is primitive, so every call
	 * supplies a value for it, even when the caller only wants to change the nickname.
	 */
	public final void updatePayAccount(String accountId, String nickname, boolean enabled) throws PayException {
		try {
			UpdatePayAccountArgs args = new UpdatePayAccountArgs();
			args.accountId = accountId;
			args.nickname = nickname;
			args.enabled = enabled;
			args.setEnabledSet();
			sendBase("updateLinePayAccount", args);
			UpdatePayAccountResult result = new UpdatePayAccountResult();
			receiveBase(result, "updateLinePayAccount");
			if (result.exception != null) {
				throw result.exception;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Removes an account by id. Here too the wire name differs from the Java name.
	 */
	public final void removePayAccount(String accountId) throws PayException {
		try {
			RemovePayAccountArgs args = new RemovePayAccountArgs();
			args.accountId = accountId;
			sendBase("removeLinePayAccount", args);
			RemovePayAccountResult result = new RemovePayAccountResult();
			receiveBase(result, "removeLinePayAccount");
			if (result.exception != null) {
				throw result.exception;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Seven values go out for a withdrawal. amount stays a string throughout this code, so a value
	 * such as "1000" is sent exactly as written.
	 */
	public final void withdrawMoney(String accountId, String bankCode, String branchCode, String amount, String currency, String note, RSAEncryptedLoginInfo loginInfo) throws PayException {
		try {
			WithdrawMoneyArgs args = new WithdrawMoneyArgs();
			args.accountId = accountId;
			args.bankCode = bankCode;
			args.branchCode = branchCode;
			args.amount = amount;
			args.currency = currency;
			args.note = note;
			args.loginInfo = loginInfo;
			sendBase("withdrawMoney", args);
			WithdrawMoneyResult result = new WithdrawMoneyResult();
			receiveBase(result, "withdrawMoney");
			if (result.exception != null) {
				throw result.exception;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Same seven-field shape as withdrawMoney, under a different args type and wire name. Keeping
	 * the two in step means editing both.
	 */
	public final void depositMoney(String accountId, String bankCode, String branchCode, String amount, String currency, String note, RSAEncryptedLoginInfo loginInfo) throws PayException {
		try {
			DepositMoneyArgs args = new DepositMoneyArgs();
			args.accountId = accountId;
			args.bankCode = bankCode;
			args.branchCode = branchCode;
			args.amount = amount;
			args.currency = currency;
			args.note = note;
			args.loginInfo = loginInfo;
			sendBase("depositMoney", args);
			DepositMoneyResult result = new DepositMoneyResult();
			receiveBase(result, "depositMoney");
			if (result.exception != null) {
				throw result.exception;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Ten fields go in and one string comes out, taken from the reply's success field.
	 */
	public final String transferMoneyV2(String sourceAccountId, String targetAccountId, String amount, String currency, String note, TransferType transferType, String bankCode, String branchCode, String accountNumber, RSAEncryptedLoginInfo loginInfo) throws PayException {
		try {
			TransferMoneyV2Args args = new TransferMoneyV2Args();
			args.sourceAccountId = sourceAccountId;
			args.targetAccountId = targetAccountId;
			args.amount = amount;
			args.currency = currency;
			args.note = note;
			args.transferType = transferType;
			args.bankCode = bankCode;
			args.branchCode = branchCode;
			args.accountNumber = accountNumber;
			args.loginInfo = loginInfo;
			sendBase("transferMoneyV2", args);
			TransferMoneyV2Result result = new TransferMoneyV2Result();
			receiveBase(result, "transferMoneyV2");
			// The returned string comes from the reply with no parsing here.
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "transferMoneyV2 failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Asks for a trade number for one trade type, amount and note. The token is the first argument
	 * and is sent as given.
	 */
	public final TradeNumber requestTradeNumber(String accessToken, TradeType tradeType, String amount, String note) throws PayException {
		try {
			RequestTradeNumberArgs args = new RequestTradeNumberArgs();
			args.accessToken = accessToken;
			args.tradeType = tradeType;
			args.amount = amount;
			args.note = note;
			sendBase("requestTradeNumber", args);
			RequestTradeNumberResult result = new RequestTradeNumberResult();
			receiveBase(result, "requestTradeNumber");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "requestTradeNumber failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Six filters, four of them primitives. startTime, endTime, offset and limit each get a set
	 * marker after assignment.
	 */
	public final List<TradeNumber> listTradeNumbers(TradeType tradeType, long startTime, long endTime, int offset, int limit, TradeSort sort) throws PayException {
		try {
			ListTradeNumbersArgs args = new ListTradeNumbersArgs();
			args.tradeType = tradeType;
			args.startTime = startTime;
			// startTime and endTime are longs copied as given. This code places no order between
			// them, so a start after the end is sent unchanged.
			args.setStartTimeSet();
			args.endTime = endTime;
			args.setEndTimeSet();
			args.offset = offset;
			args.setOffsetSet();
			args.limit = limit;
			args.setLimitSet();
			args.sort = sort;
			sendBase("listTradeNumbers", args);
			ListTradeNumbersResult result = new ListTradeNumbersResult();
			receiveBase(result, "listTradeNumbers");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "listTradeNumbers failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Cancels by trade number string. Nothing is returned.
	 */
	public final void cancelTradeRequest(String tradeNumber) throws PayException {
		try {
			CancelTradeRequestArgs args = new CancelTradeRequestArgs();
			args.tradeNumber = tradeNumber;
			sendBase("cancelTradeRequest", args);
			CancelTradeRequestResult result = new CancelTradeRequestResult();
			receiveBase(result, "cancelTradeRequest");
			if (result.exception != null) {
				throw result.exception;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Unlike getBankBranches, the page size is not a parameter here.
	 */
	public final List<Transaction> listTransactions(String accountId, long startTime, long endTime, int offset) throws PayException {
		try {
			ListTransactionsArgs args = new ListTransactionsArgs();
			args.accountId = accountId;
			args.startTime = startTime;
			args.setStartTimeSet();
			args.endTime = endTime;
			args.setEndTimeSet();
			args.offset = offset;
			args.setOffsetSet();
			// The limit is fixed at 20, so callers page by stepping offset. When offset counts
			// entries, offset 40 requests entries 40 to 59, the third page of 20.
			args.limit = 20;
			args.setLimitSet();
			sendBase("listTransactions", args);
			ListTransactionsResult result = new ListTransactionsResult();
			receiveBase(result, "listTransactions");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "listTransactions failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Fetches one Transaction by id, the same type that listTransactions returns in pages.
	 */
	public final Transaction getTransactionInfo(String transactionId) throws PayException {
		try {
			GetTransactionInfoArgs args = new GetTransactionInfoArgs();
			args.transactionId = transactionId;
			sendBase("getTransactionInfo", args);
			GetTransactionInfoResult result = new GetTransactionInfoResult();
			receiveBase(result, "getTransactionInfo");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "getTransactionInfo failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Seven arguments, among them a recipient list and a string map, are assigned by reference and
	 * sent in one message. The call returns nothing.
	 */
	public final void createTransferRequestAsync(String accessToken, String targetAccountId, String amount, List<RequestTarget> recipients, Map<String, String> metadata, String note, String callbackUrl) throws PayException {
		try {
			CreateTransferRequestAsyncArgs args = new CreateTransferRequestAsyncArgs();
			args.accessToken = accessToken;
			args.targetAccountId = targetAccountId;
			args.amount = amount;
			args.recipients = recipients;
			args.metadata = metadata;
			args.note = note;
			args.callbackUrl = callbackUrl;
			sendBase("createTransferRequestAsync", args);
			CreateTransferRequestAsyncResult result = new CreateTransferRequestAsyncResult();
			receiveBase(result, "createTransferRequestAsync");
			if (result.exception != null) {
				throw result.exception;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Same parameter list and flow as createTransferRequestAsync, but with a separate args type
	 * and wire name, so the two requests stay distinct on the wire.
	 */
	public final void createDutchTransferRequestAsync(String accessToken, String targetAccountId, String amount, List<RequestTarget> recipients, Map<String, String> metadata, String note, String callbackUrl) throws PayException {
		try {
			CreateDutchTransferRequestAsyncArgs args = new CreateDutchTransferRequestAsyncArgs();
			args.accessToken = accessToken;
			args.targetAccountId = targetAccountId;
			args.amount = amount;
			args.recipients = recipients;
			args.metadata = metadata;
			args.note = note;
			args.callbackUrl = callbackUrl;
			sendBase("createDutchTransferRequestAsync", args);
			CreateDutchTransferRequestAsyncResult result = new CreateDutchTransferRequestAsyncResult();
			receiveBase(result, "createDutchTransferRequestAsync");
			if (result.exception != null) {
				throw result.exception;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Paged like listTransactions: the caller supplies offset, and the limit is pinned.
	 */
	public final List<TransferRequest> listTransferRequests(String accountId, long startTime, long endTime, int offset) throws PayException {
		try {
			ListTransferRequestsArgs args = new ListTransferRequestsArgs();
			args.accountId = accountId;
			args.startTime = startTime;
			args.setStartTimeSet();
			args.endTime = endTime;
			args.setEndTimeSet();
			args.offset = offset;
			args.setOffsetSet();
			// Fixed page size of 20. When offset counts entries, offset 0 gives the first page and
			// offset 20 the second.
			args.limit = 20;
			args.setLimitSet();
			sendBase("listTransferRequests", args);
			ListTransferRequestsResult result = new ListTransferRequestsResult();
			receiveBase(result, "listTransferRequests");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "listTransferRequests failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * One page (offset, limit) of the request's members, with the request itself.
	 */
	public final TransferRequestDetail getTransferRequestInfo(String accountId, int offset, int limit) throws PayException {
		// accountId is the only identifier sent with the page bounds. Both bounds carry set
		// markers below.
		try {
			GetTransferRequestInfoArgs args = new GetTransferRequestInfoArgs();
			args.accountId = accountId;
			args.offset = offset;
			args.setOffsetSet();
			args.limit = limit;
			args.setLimitSet();
			sendBase("getTransferRequestInfo", args);
			GetTransferRequestInfoResult result = new GetTransferRequestInfoResult();
			receiveBase(result, "getTransferRequestInfo");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "getTransferRequestInfo failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Fifteen caller values plus three fixed flags go out. birthday is a long and the only
	 * primitive parameter, so among the caller's values it alone gets a set marker.
	 */
	public final void requestIdentityVerification(String firstName, String lastName, String phoneticFirstName, String phoneticLastName, String postalCode, String state, String address1, String address2, long birthday, String jobId, String jobName, String frontPhoto, String backPhoto, String purposeCode, String purposeNote) throws PayException {
		try {
			RequestIdentityVerificationArgs args = new RequestIdentityVerificationArgs();
			args.firstName = firstName;
			args.lastName = lastName;
			args.phoneticFirstName = phoneticFirstName;
			args.phoneticLastName = phoneticLastName;
			args.postalCode = postalCode;
			args.state = state;
			args.address1 = address1;
			args.address2 = address2;
			args.birthday = birthday;
			args.setBirthdaySet();
			args.jobId = jobId;
			args.jobName = jobName;
			args.frontPhoto = frontPhoto;
			args.backPhoto = backPhoto;
			args.purposeCode = purposeCode;
			args.purposeNote = purposeNote;
			// These three flags are always false and always marked set. No parameter reaches them,
			// so changing what is sent means changing this method.
			args.lineMoneyTos = false;
			args.setLineMoneyTosSet();
			args.importantDisplayBaseOnTheSettlementMethod = false;
			args.setImportantDisplaySet();
			args.lineCashTos = false;
			args.setLineCashTosSet();
			sendBase("requestIdentityVerification", args);
			RequestIdentityVerificationResult result = new RequestIdentityVerificationResult();
			receiveBase(result, "requestIdentityVerification");
			if (result.exception != null) {
				throw result.exception;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * enabled is primitive and marked set. amount is a string and is sent even when enabled is
	 * false.
	 */
	public final void setMinimumBalanceNotification(boolean enabled, String amount) throws PayException {
		try {
			SetMinimumBalanceNotificationArgs args = new SetMinimumBalanceNotificationArgs();
			args.enabled = enabled;
			args.setEnabledSet();
			args.amount = amount;
			sendBase("setMinimumBalanceNotification", args);
			SetMinimumBalanceNotificationResult result = new SetMinimumBalanceNotificationResult();
			receiveBase(result, "setMinimumBalanceNotification");
			if (result.exception != null) {
				throw result.exception;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Sends a set of agreement strings. Unlike the other void calls, the reply's failure is read
	 * from a field named e.
	 */
	public final void changeAgreementStatus(Set<String> agreements) throws PayException {
		try {
			ChangeAgreementStatusArgs args = new ChangeAgreementStatusArgs();
			args.agreements = agreements;
			sendBase("changeAgreementStatus", args);
			ChangeAgreementStatusResult result = new ChangeAgreementStatusResult();
			receiveBase(result, "changeAgreementStatus");
			// e is the thrown error. When it
			// is null the call has succeeded and the method returns.
			if (result.e != null) {
				throw result.e;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Argument-free listing of job entries.
	 */
	public final List<PaymentUserJobInfo> listJobs() throws PayException {
		try {
			ListJobsArgs args = new ListJobsArgs();
			sendBase("listJobs", args);
			ListJobsResult result = new ListJobsResult();
			receiveBase(result, "listJobs");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "listJobs failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Eleven reference arguments, ten strings plus a password object, are assigned in declaration
	 * order. None is checked for null here.
	 */
	public final void updateUserStatus(String userId, String statusCode, String reason, String memo, String startDate, String endDate, String otp, String pinCode, String deviceId, String clientId, RSAEncryptedPassword password) throws PayException {
		try {
			UpdateUserStatusArgs args = new UpdateUserStatusArgs();
			args.userId = userId;
			args.statusCode = statusCode;
			args.reason = reason;
			args.memo = memo;
			args.startDate = startDate;
			args.endDate = endDate;
			args.otp = otp;
			args.pinCode = pinCode;
			args.deviceId = deviceId;
			args.clientId = clientId;
			args.password = password;
			sendBase("updateUserStatus", args);
			UpdateUserStatusResult result = new UpdateUserStatusResult();
			receiveBase(result, "updateUserStatus");
			if (result.exception != null) {
				throw result.exception;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Cancels one payment request by id and returns nothing.
	 */
	public final void cancelPaymentRequest(String paymentRequestId) throws PayException {
		try {
			CancelPaymentRequestArgs args = new CancelPaymentRequestArgs();
			args.paymentRequestId = paymentRequestId;
			sendBase("cancelPaymentRequest", args);
			CancelPaymentRequestResult result = new CancelPaymentRequestResult();
			receiveBase(result, "cancelPaymentRequest");
			if (result.exception != null) {
				throw result.exception;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * Here both offset and limit come from the caller, unlike the two list calls that pin the
	 * limit at 20.
	 */
	public final List<TransactionHistoryItem> listTransactionHistory(int offset, int limit) throws PayException {
		try {
			ListTransactionHistoryArgs args = new ListTransactionHistoryArgs();
			args.offset = offset;
			args.setOffsetSet();
			args.limit = limit;
			args.setLimitSet();
			sendBase("listTransactionHistory", args);
			ListTransactionHistoryResult result = new ListTransactionHistoryResult();
			receiveBase(result, "listTransactionHistory");
			if (result.isSetSuccess()) {
				return result.success;
			}
			if (result.exception != null) {
				throw result.exception;
			}
			throw new TApplicationException(5, "listTransactionHistory failed: unknown result");
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * From here on, methods have no try block. Declared exceptions leave directly from sendBase,
	 * receiveBase or the throw statements, so callers handle them as checked.
	 */
	public final List<FriendProfile> validateEligibleFriends(List<String> friendIds, ProfileImageRequest profileImageRequest) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		ValidateEligibleFriendsArgs args = new ValidateEligibleFriendsArgs();
		args.friendIds = friendIds;
		args.profileImageRequest = profileImageRequest;
		sendBase("validateEligibleFriends", args);
		ValidateEligibleFriendsResult result = new ValidateEligibleFriendsResult();
		receiveBase(result, "validateEligibleFriends");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "validateEligibleFriends failed: unknown result");
	}

	/**
	 * Sends one service-type value and returns the CheckResult.
	 */
	public final CheckResult checkCanUnregisterEx(ServiceType request) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		CheckCanUnregisterExArgs args = new CheckCanUnregisterExArgs();
		args.request = request;
		sendBase("checkCanUnregisterEx", args);
		CheckCanUnregisterExResult result = new CheckCanUnregisterExResult();
		receiveBase(result, "checkCanUnregisterEx");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "checkCanUnregisterEx failed: unknown result");
	}

	/**
	 * Three arguments (an operation type, an account id and an option object) produce an
	 * OperationTime.
	 */
	public final OperationTime checkOperationTimeEx(AuthTokenType operationType, String accountId, AuthOption request) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		CheckOperationTimeExArgs args = new CheckOperationTimeExArgs();
		args.operationType = operationType;
		args.accountId = accountId;
		args.request = request;
		sendBase("checkOperationTimeEx", args);
		CheckOperationTimeExResult result = new CheckOperationTimeExResult();
		receiveBase(result, "checkOperationTimeEx");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "checkOperationTimeEx failed: unknown result");
	}

	/**
	 * Sends an account id and a list of request ids in one call and returns nothing.
	 */
	public final void cancelTransferRequests(String accountId, List<String> transferRequestIds) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		CancelTransferRequestsArgs args = new CancelTransferRequestsArgs();
		args.accountId = accountId;
		args.transferRequestIds = transferRequestIds;
		sendBase("cancelTransferRequests", args);
		CancelTransferRequestsResult result = new CancelTransferRequestsResult();
		receiveBase(result, "cancelTransferRequests");
		if (result.success != null) {
			throw result.success;
		}
	}

	/**
	 * Argument-free listing. The wire name differs from the Java method name.
	 */
	public final List<LineMoneyPurpose> listMoneyPurposes() throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		ListMoneyPurposesArgs args = new ListMoneyPurposesArgs();
		sendBase("listLineMoneyPurposes", args);
		ListMoneyPurposesResult result = new ListMoneyPurposesResult();
		receiveBase(result, "listLineMoneyPurposes");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "listLineMoneyPurposes failed: unknown result");
	}

	/**
	 * Returns the RSAKey object from the reply. Nothing here stores it for later calls.
	 */
	public final RSAKey issueRSAKey() throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		IssueRSAKeyArgs args = new IssueRSAKeyArgs();
		sendBase("issueRSAKey", args);
		IssueRSAKeyResult result = new IssueRSAKeyResult();
		receiveBase(result, "issueRSAKey");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "issueRSAKey failed: unknown result");
	}

	/**
	 * Returns one string for an account id.
	 */
	public final String issueTTSPinCodeV2(String accountId) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		IssueTTSPinCodeV2Args args = new IssueTTSPinCodeV2Args();
		args.accountId = accountId;
		sendBase("issueTTSPinCodeV2", args);
		IssueTTSPinCodeV2Result result = new IssueTTSPinCodeV2Result();
		receiveBase(result, "issueTTSPinCodeV2");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "issueTTSPinCodeV2 failed: unknown result");
	}

	/**
	 * Sends the sequence string, the pin and the token. Unlike most calls, the failure field in
	 * the result is named error.
	 */
	public final VerifyTTSPinCodeSuccess verifyTTSPinCode(String issueSeq, String pinCode, String authToken) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		VerifyTTSPinCodeArgs args = new VerifyTTSPinCodeArgs();
		args.issueSeq = issueSeq;
		args.pinCode = pinCode;
		args.authToken = authToken;
		sendBase("verifyTTSPinCode", args);
		VerifyTTSPinCodeResult result = new VerifyTTSPinCodeResult();
		receiveBase(result, "verifyTTSPinCode");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.error != null) {
			throw result.error;
		}
		throw new TApplicationException(5, "verifyTTSPinCode failed: unknown result");
	}

	/**
	 * Argument-free. Returns a token string from the reply and keeps no copy of it.
	 */
	public final String issueRequestToken() throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		IssueRequestTokenArgs args = new IssueRequestTokenArgs();
		sendBase("issueRequestToken", args);
		IssueRequestTokenResult result = new IssueRequestTokenResult();
		receiveBase(result, "issueRequestToken");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "issueRequestToken failed: unknown result");
	}

	/**
	 * entry is primitive, and its marker setter is named setEntryIsSet here, unlike the setXSet
	 * form used elsewhere.
	 */
	public final void updatePasswordLock(boolean entry) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		UpdatePasswordLockArgs args = new UpdatePasswordLockArgs();
		args.entry = entry;
		args.setEntryIsSet();
		sendBase("updatePasswordLock", args);
		UpdatePasswordLockResult result = new UpdatePasswordLockResult();
		receiveBase(result, "updatePasswordLock");
		if (result.exception != null) {
			throw result.exception;
		}
	}

	/**
	 * Void call whose failure sits in the reply's error field. A normal return means that field
	 * was null.
	 */
	public final void verifyPasswordStrength(RSAEncryptedPassword password) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		VerifyPasswordStrengthArgs args = new VerifyPasswordStrengthArgs();
		args.password = password;
		sendBase("verifyPasswordStrength", args);
		VerifyPasswordStrengthResult result = new VerifyPasswordStrengthResult();
		receiveBase(result, "verifyPasswordStrength");
		if (result.error != null) {
			throw result.error;
		}
	}

	/**
	 * One mode value goes in and a PaymentAvailableAuth comes out.
	 */
	public final PaymentAvailableAuth checkAvailableAuthMethods(PassLockMode passLockMode) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		CheckAvailableAuthMethodsArgs args = new CheckAvailableAuthMethodsArgs();
		args.passLockMode = passLockMode;
		sendBase("checkAvailableAuthMethods", args);
		CheckAvailableAuthMethodsResult result = new CheckAvailableAuthMethodsResult();
		receiveBase(result, "checkAvailableAuthMethods");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "checkAvailableAuthMethods failed: unknown result");
	}

	/**
	 * Six values go in: the account type, the bank code, branch code and account number as
	 * strings, a deposit request object and a confirm code.
	 */
	public final PaymentAuthenticationInfo authenticateUsingBankAccountEx(BankAccountType bankAccountType, String bankCode, String branchCode, String accountNumber, BankDepositRequest depositRequest, String confirmCode) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		AuthenticateUsingBankAccountExArgs args = new AuthenticateUsingBankAccountExArgs();
		args.bankAccountType = bankAccountType;
		args.bankCode = bankCode;
		args.branchCode = branchCode;
		args.accountNumber = accountNumber;
		args.depositRequest = depositRequest;
		args.confirmCode = confirmCode;
		sendBase("authenticateUsingBankAccountEx", args);
		AuthenticateUsingBankAccountExResult result = new AuthenticateUsingBankAccountExResult();
		receiveBase(result, "authenticateUsingBankAccountEx");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "authenticateUsingBankAccountEx failed: unknown result");
	}

	/**
	 * birthday is a string here, not the long used by requestIdentityVerification, so the two
	 * calls take dates in different shapes.
	 */
	public final PaymentAuthenticationInfo authenticateUsingNameAndBirthdayEx(String firstName, String lastName, String phoneticFirstName, String phoneticLastName, String birthday, String otp) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		AuthenticateUsingNameAndBirthdayExArgs args = new AuthenticateUsingNameAndBirthdayExArgs();
		args.firstName = firstName;
		args.lastName = lastName;
		args.phoneticFirstName = phoneticFirstName;
		args.phoneticLastName = phoneticLastName;
		args.birthday = birthday;
		args.otp = otp;
		sendBase("authenticateUsingNameAndBirthdayEx", args);
		AuthenticateUsingNameAndBirthdayExResult result = new AuthenticateUsingNameAndBirthdayExResult();
		receiveBase(result, "authenticateUsingNameAndBirthdayEx");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "authenticateUsingNameAndBirthdayEx failed: unknown result");
	}

	/**
	 * The balance amount is sent as a string, together with a token.
	 */
	public final PaymentAuthenticationInfo authenticateUsingBalanceEx(String balanceAmount, String authToken) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		AuthenticateUsingBalanceExArgs args = new AuthenticateUsingBalanceExArgs();
		args.balanceAmount = balanceAmount;
		args.authToken = authToken;
		sendBase("authenticateUsingBalanceEx", args);
		AuthenticateUsingBalanceExResult result = new AuthenticateUsingBalanceExResult();
		receiveBase(result, "authenticateUsingBalanceEx");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "authenticateUsingBalanceEx failed: unknown result");
	}

	/**
	 * Reference number and token go out. The result has the same PaymentAuthenticationInfo type as
	 * the three authenticate calls above.
	 */
	public final PaymentAuthenticationInfo authenticateUsingReferenceNoEx(String referenceNo, String authToken) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		AuthenticateUsingReferenceNoExArgs args = new AuthenticateUsingReferenceNoExArgs();
		args.referenceNo = referenceNo;
		args.authToken = authToken;
		sendBase("authenticateUsingReferenceNoEx", args);
		AuthenticateUsingReferenceNoExResult result = new AuthenticateUsingReferenceNoExResult();
		receiveBase(result, "authenticateUsingReferenceNoEx");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "authenticateUsingReferenceNoEx failed: unknown result");
	}

	/**
	 * Sends a search type plus a keyword and returns the AddressInfo list.
	 */
	public final List<AddressInfo> searchAddress(AddressSearchType request, String keyword) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		SearchAddressArgs args = new SearchAddressArgs();
		args.request = request;
		args.keyword = keyword;
		sendBase("searchAddress", args);
		SearchAddressResult result = new SearchAddressResult();
		receiveBase(result, "searchAddress");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "searchAddress failed: unknown result");
	}

	/**
	 * Takes no caller arguments.
	 */
	public final OneTimeKey issueOneTimeKey() throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		IssueOneTimeKeyArgs args = new IssueOneTimeKeyArgs();
		// request is assigned null explicitly, so the call goes out with its request field null.
		args.request = null;
		sendBase("issueOneTimeKey", args);
		IssueOneTimeKeyResult result = new IssueOneTimeKeyResult();
		receiveBase(result, "issueOneTimeKey");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "issueOneTimeKey failed: unknown result");
	}

	/**
	 * Looks up a URL string by key.
	 */
	public final String getPaymentUrlByKey(String key) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		GetPaymentUrlByKeyArgs args = new GetPaymentUrlByKeyArgs();
		args.key = key;
		sendBase("getPaymentUrlByKey", args);
		GetPaymentUrlByKeyResult result = new GetPaymentUrlByKeyResult();
		receiveBase(result, "getPaymentUrlByKey");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "getPaymentUrlByKey failed: unknown result");
	}

	/**
	 * Returns target information for one id.
	 */
	public final TransferTargetInfo getTransferTargetInfo(String targetId) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		GetTransferTargetInfoArgs args = new GetTransferTargetInfoArgs();
		args.targetId = targetId;
		sendBase("getTransferTargetInfo", args);
		GetTransferTargetInfoResult result = new GetTransferTargetInfoResult();
		receiveBase(result, "getTransferTargetInfo");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "getTransferTargetInfo failed: unknown result");
	}

	/**
	 * useCache is a primitive flag and is marked set whether it is true or false.
	 */
	public final AccountSettingsData getFlowType(PayFlowType flowType, String accountId, boolean useCache) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		GetFlowTypeArgs args = new GetFlowTypeArgs();
		args.flowType = flowType;
		args.accountId = accountId;
		args.useCache = useCache;
		args.setUseCacheSet();
		sendBase("getFlowType", args);
		GetFlowTypeResult result = new GetFlowTypeResult();
		receiveBase(result, "getFlowType");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "getFlowType failed: unknown result");
	}

	/**
	 * Void check over a feature, a flow type and an account. A normal return means the reply held
	 * no exception.
	 */
	public final void checkAuthType(FeatureSettings feature, PayFlowType flowType, String accountId) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		CheckAuthTypeArgs args = new CheckAuthTypeArgs();
		args.feature = feature;
		args.flowType = flowType;
		args.accountId = accountId;
		sendBase("checkAuthType", args);
		CheckAuthTypeResult result = new CheckAuthTypeResult();
		receiveBase(result, "checkAuthType");
		if (result.exception != null) {
			throw result.exception;
		}
	}

	/**
	 * Six arguments. resend is the only primitive and the only one given a set marker.
	 */
	public final void issueOtpAsync(String accountId, PayFlowType flowType, String deviceId, String otpKey, String message, boolean resend) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		IssueOtpAsyncArgs args = new IssueOtpAsyncArgs();
		args.accountId = accountId;
		args.flowType = flowType;
		args.deviceId = deviceId;
		args.otpKey = otpKey;
		args.message = message;
		args.resend = resend;
		args.setResendSet();
		sendBase("issueOtpAsync", args);
		IssueOtpAsyncResult result = new IssueOtpAsyncResult();
		receiveBase(result, "issueOtpAsync");
		if (result.exception != null) {
			throw result.exception;
		}
	}

	/**
	 * Four arguments, including the login info object. Nothing is returned.
	 */
	public final void validateIdPasswordAsync(String accountId, String deviceId, RSAEncryptedLoginInfo loginInfo, String otp) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		ValidateIdPasswordAsyncArgs args = new ValidateIdPasswordAsyncArgs();
		args.accountId = accountId;
		args.deviceId = deviceId;
		args.loginInfo = loginInfo;
		args.otp = otp;
		sendBase("validateIdPasswordAsync", args);
		ValidateIdPasswordAsyncResult result = new ValidateIdPasswordAsyncResult();
		receiveBase(result, "validateIdPasswordAsync");
		if (result.exception != null) {
			throw result.exception;
		}
	}

	/**
	 * Argument-free read of the settings menu data.
	 */
	public final SettingsMenuInfo getSettingsMenuInfo() throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		GetSettingsMenuInfoArgs args = new GetSettingsMenuInfoArgs();
		sendBase("getSettingsMenuInfo", args);
		GetSettingsMenuInfoResult result = new GetSettingsMenuInfoResult();
		receiveBase(result, "getSettingsMenuInfo");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "getSettingsMenuInfo failed: unknown result");
	}

	/**
	 * Confirms with one token and returns nothing.
	 */
	public final void confirmPaymentAuth(String authToken) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		ConfirmPaymentAuthArgs args = new ConfirmPaymentAuthArgs();
		args.authToken = authToken;
		sendBase("confirmPaymentAuth", args);
		ConfirmPaymentAuthResult result = new ConfirmPaymentAuthResult();
		receiveBase(result, "confirmPaymentAuth");
		if (result.exception != null) {
			throw result.exception;
		}
	}

	/**
	 * Argument-free. Returns a token string.
	 */
	public final String issueFinanceRequestToken() throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		IssueFinanceRequestTokenArgs args = new IssueFinanceRequestTokenArgs();
		sendBase("issueFinanceRequestToken", args);
		IssueFinanceRequestTokenResult result = new IssueFinanceRequestTokenResult();
		receiveBase(result, "issueFinanceRequestToken");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "issueFinanceRequestToken failed: unknown result");
	}

	/**
	 * Argument-free. Returns the terms info object.
	 */
	public final UpdatedTermsInfo getRequiredAgreements() throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		GetRequiredAgreementsArgs args = new GetRequiredAgreementsArgs();
		sendBase("getRequiredAgreements", args);
		GetRequiredAgreementsResult result = new GetRequiredAgreementsResult();
		receiveBase(result, "getRequiredAgreements");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "getRequiredAgreements failed: unknown result");
	}

	/**
	 * The args object carries no fields, and the reply's list is returned as is.
	 */
	public final List<PaymentMethod> listAvailablePaymentMethodsUsingOneTimeKey() throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		ListAvailablePaymentMethodsUsingOneTimeKeyArgs args = new ListAvailablePaymentMethodsUsingOneTimeKeyArgs();
		sendBase("listAvailablePaymentMethodsUsingOneTimeKey", args);
		ListAvailablePaymentMethodsUsingOneTimeKeyResult result = new ListAvailablePaymentMethodsUsingOneTimeKeyResult();
		receiveBase(result, "listAvailablePaymentMethodsUsingOneTimeKey");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "listAvailablePaymentMethodsUsingOneTimeKey failed: unknown result");
	}

	/**
	 * Sends the payment method object with the key string and returns nothing.
	 */
	public final void setPaymentMethodUsingOneTimeKey(PaymentMethod paymentMethod, String oneTimeKey) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		SetPaymentMethodUsingOneTimeKeyArgs args = new SetPaymentMethodUsingOneTimeKeyArgs();
		args.paymentMethod = paymentMethod;
		args.oneTimeKey = oneTimeKey;
		sendBase("setPaymentMethodUsingOneTimeKey", args);
		SetPaymentMethodUsingOneTimeKeyResult result = new SetPaymentMethodUsingOneTimeKeyResult();
		receiveBase(result, "setPaymentMethodUsingOneTimeKey");
		if (result.exception != null) {
			throw result.exception;
		}
	}

	/**
	 * Argument-free read of the current method info.
	 */
	public final PaymentMethodInfo getCurrentPaymentMethodUsingOneTimeKey() throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		GetCurrentPaymentMethodUsingOneTimeKeyArgs args = new GetCurrentPaymentMethodUsingOneTimeKeyArgs();
		sendBase("getCurrentPaymentMethodUsingOneTimeKey", args);
		GetCurrentPaymentMethodUsingOneTimeKeyResult result = new GetCurrentPaymentMethodUsingOneTimeKeyResult();
		receiveBase(result, "getCurrentPaymentMethodUsingOneTimeKey");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "getCurrentPaymentMethodUsingOneTimeKey failed: unknown result");
	}

	/**
	 * Argument-free. Returns a string from the reply.
	 */
	public final String issueTrackingTicket() throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		IssueTrackingTicketArgs args = new IssueTrackingTicketArgs();
		sendBase("issueTrackingTicket", args);
		IssueTrackingTicketResult result = new IssueTrackingTicketResult();
		receiveBase(result, "issueTrackingTicket");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "issueTrackingTicket failed: unknown result");
	}

	/**
	 * Returns to the try/rethrow form: every throwable, protocol failures included, leaves
	 * unchecked through rethrow, so only PayException is declared.
	 */
	public final void updateCardAccountAsync(String accountId, String cardNumber, String expiryDate, String holderName, String cardBrand, boolean primary) throws PayException {
		try {
			UpdateCardAccountAsyncArgs args = new UpdateCardAccountAsyncArgs();
			args.accountId = accountId;
			args.cardNumber = cardNumber;
			args.expiryDate = expiryDate;
			args.holderName = holderName;
			args.cardBrand = cardBrand;
			args.primary = primary;
			// primary is the only primitive here and the only field given a set marker.
			args.setPrimarySet();
			sendBase("updateCardAccountAsync", args);
			UpdateCardAccountAsyncResult result = new UpdateCardAccountAsyncResult();
			receiveBase(result, "updateCardAccountAsync");
			if (result.exception != null) {
				throw result.exception;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * One token goes in. This method uses the try/rethrow form, and the wire name differs from the
	 * Java name.
	 */
	public final void carryForwardPayAccount(String authToken) throws PayException {
		try {
			CarryForwardPayAccountArgs args = new CarryForwardPayAccountArgs();
			args.authToken = authToken;
			sendBase("carryForwardLinePayAccount", args);
			CarryForwardPayAccountResult result = new CarryForwardPayAccountResult();
			receiveBase(result, "carryForwardLinePayAccount");
			if (result.success != null) {
				throw result.success;
			}
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * The wire name differs from the Java name. The request value is sent as given.
	 */
	public final LineCardFormData getCardIssueForm(DensityBucket request) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		GetCardIssueFormArgs args = new GetCardIssueFormArgs();
		args.request = request;
		sendBase("getLineCardIssueForm", args);
		GetCardIssueFormResult result = new GetCardIssueFormResult();
		receiveBase(result, "getLineCardIssueForm");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "getLineCardIssueForm failed: unknown result");
	}

	/**
	 * settingTypes maps each setting type to a Long. The map is assigned by reference and sent
	 * with the request object.
	 */
	public final AuthConfig getCacheableSettings(SettingsRequest request, Map<CacheableSettingType, Long> settingTypes) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		GetCacheableSettingsArgs args = new GetCacheableSettingsArgs();
		args.request = request;
		args.settingTypes = settingTypes;
		sendBase("getCacheableSettings", args);
		GetCacheableSettingsResult result = new GetCacheableSettingsResult();
		receiveBase(result, "getCacheableSettings");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "getCacheableSettings failed: unknown result");
	}

	/**
	 * Nine fields, including a scopes set, go out. The wire name differs from the Java name, and
	 * nothing is returned.
	 */
	public final void issueCard(String accountId, String cardNumber, String expiryDate, String holderName, String address, String phone, String email, String otp, Set<String> scopes) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		IssueCardArgs args = new IssueCardArgs();
		args.accountId = accountId;
		args.cardNumber = cardNumber;
		args.expiryDate = expiryDate;
		args.holderName = holderName;
		args.address = address;
		args.phone = phone;
		args.email = email;
		args.otp = otp;
		args.scopes = scopes;
		sendBase("issueLineCard", args);
		IssueCardResult result = new IssueCardResult();
		receiveBase(result, "issueLineCard");
		if (result.exception != null) {
			throw result.exception;
		}
	}

	/**
	 * Argument-free read of PointInfo.
	 */
	public final PointInfo getPoint() throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		GetPointArgs args = new GetPointArgs();
		sendBase("getPoint", args);
		GetPointResult result = new GetPointResult();
		receiveBase(result, "getPoint");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "getPoint failed: unknown result");
	}

	/**
	 * Two ids go in and PaymentAmounts comes out.
	 */
	public final PaymentAmounts calculatePaymentAmount(String accountId, String requestId) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		CalculatePaymentAmountArgs args = new CalculatePaymentAmountArgs();
		args.accountId = accountId;
		args.requestId = requestId;
		sendBase("calculatePaymentAmount", args);
		CalculatePaymentAmountResult result = new CalculatePaymentAmountResult();
		receiveBase(result, "calculatePaymentAmount");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "calculatePaymentAmount failed: unknown result");
	}

	/**
	 * queryId is an int, so it carries a set marker, and 0 is a value that can be sent.
	 */
	public final PaymentInfoResult queryMultiOperations(int queryId) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		QueryMultiOperationsArgs args = new QueryMultiOperationsArgs();
		args.queryId = queryId;
		args.setQueryIdSet();
		sendBase("queryMultiOperations", args);
		QueryMultiOperationsResult result = new QueryMultiOperationsResult();
		receiveBase(result, "queryMultiOperations");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "queryMultiOperations failed: unknown result");
	}

	/**
	 * One transfer id goes in and a TransferDetail comes out. A non-null success field is returned
	 * before the exception field is looked at.
	 */
	public final TransferDetail getTransferInfo(String transferId) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		GetTransferInfoArgs args = new GetTransferInfoArgs();
		args.transferId = transferId;
		sendBase("getTransferInfo", args);
		GetTransferInfoResult result = new GetTransferInfoResult();
		receiveBase(result, "getTransferInfo");
		if (result.success != null) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "getTransferInfo failed: unknown result");
	}

	/**
	 * Sends the request id and the list of ids, assigned by reference. Nothing is returned.
	 */
	public final void requestTransferAgain(String requestId, List<String> mids) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		RequestTransferAgainArgs args = new RequestTransferAgainArgs();
		args.requestId = requestId;
		args.mids = mids;
		sendBase("requestTransferAgain", args);
		RequestTransferAgainResult result = new RequestTransferAgainResult();
		receiveBase(result, "requestTransferAgain");
		if (result.exception != null) {
			throw result.exception;
		}
	}

	/** The pay main screen's data; requires is a bit set of RequestFlag values naming the parts wanted. */
	public final MainDataResponse getMainData(int requires) throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		// requires is sent as the caller's int, unchanged. This code adds and checks no bits.
		GetMainDataArgs args = new GetMainDataArgs();
		args.requires = requires;
		// As with the other primitives, the set marker records that requires was given, so 0 still
		// counts as a supplied value.
		args.setRequiresSet();
		sendBase("getMainData", args);
		GetMainDataResult result = new GetMainDataResult();
		receiveBase(result, "getMainData");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "getMainData failed: unknown result");
	}

	/**
	 * Argument-free. Returns the account list object.
	 */
	public final TwAccountList getTwAccountList() throws org.apache.thrift.protocol.TProtocolException, PayException, TApplicationException {
		GetTwAccountListArgs args = new GetTwAccountListArgs();
		sendBase("getTwAccountList", args);
		GetTwAccountListResult result = new GetTwAccountListResult();
		receiveBase(result, "getTwAccountList");
		if (result.isSetSuccess()) {
			return result.success;
		}
		if (result.exception != null) {
			throw result.exception;
		}
		throw new TApplicationException(5, "getTwAccountList failed: unknown result");
	}

	// Rethrows any throwable unchecked so callers need not declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so at run time this is a plain throw of the
		// original object with no type check. A checked PayException or protocol exception
		// therefore leaves unchanged and unwrapped, even though the calling method declares no
		// checked exceptions. Each caller infers T as RuntimeException. The RuntimeException
		// return type exists only so callers can write "throw rethrow(th)" and the compiler sees
		// the branch end. This method never returns normally.
		throw (T) thrown;
	}
}
