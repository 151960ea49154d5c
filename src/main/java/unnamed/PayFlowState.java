/*
 * Process-wide singleton holding the state of one payment flow: session data, payment info, card
 * info, a status, an Intent, a request key, and started and finished flags. reset clears all of
 * them and the password lock state, so the next flow starts from empty values.
 */
package unnamed;

import android.content.Intent;

import com.linecorp.linepay.activity.password.PasswordLockManager;

public class PayFlowState {

	private static volatile PayFlowState instance;

	/**
	 * Double-checked locking; the volatile field makes the new instance visible to other threads.
	 */
	public static PayFlowState getInstance() {
		if (instance == null) {
			synchronized (PayFlowState.class) {
				if (instance == null) {
					instance = new PayFlowState();
				}
			}
		}
		return instance;
	}

	private PaySessionData sessionData;

	public final synchronized PaySessionData getSessionData() {
		return sessionData;
	}

	public final synchronized void setSessionData(PaySessionData sessionData) {
		this.sessionData = sessionData;
	}

	private AccountSettings paymentInfo;

	public final synchronized AccountSettings getPaymentInfo() {
		return paymentInfo;
	}

	public final synchronized void setPaymentInfo(AccountSettings paymentInfo) {
		this.paymentInfo = paymentInfo;
	}

	private Account cardInfo;

	public final synchronized Account getCardInfo() {
		return cardInfo;
	}

	public final synchronized void setCardInfo(Account cardInfo) {
		this.cardInfo = cardInfo;
	}

	private PayStatusType status;

	/**
	 * A null status reads as UNKNOWN, so this getter never returns null.
	 */
	public final PayStatusType getStatus() {
		return this.status == null ? PayStatusType.UNKNOWN : this.status;
	}

	public final void setStatus(PayStatusType status) {
		this.status = status;
	}

	private Intent intent;

	public final Intent getIntent() {
		return this.intent;
	}

	public final void setIntent(Intent intent) {
		this.intent = intent;
	}

	private String requestKey;

	public final void setRequestKey(String requestKey) {
		this.requestKey = requestKey;
	}

	public final String getRequestKey() {
		return this.requestKey;
	}

	/**
	 * volatile, so a flag set on one thread is seen by readers on other threads without locking.
	 */
	private volatile boolean started;

	public final boolean isStarted() {
		return this.started;
	}

	/**
	 * Within this class the flags only go from false to true here, and reset is the only way back
	 * to false.
	 */
	public final void markStarted() {
		this.started = true;
	}

	private volatile boolean finished;

	public final boolean isFinished() {
		return this.finished;
	}

	public final void markFinished() {
		this.finished = true;
	}

	public final void reset() {
		// payment info
		setCardInfo(null);
		setPaymentInfo(null);
		setSessionData(null);

		// These fields are cleared directly, and status then reads back as UNKNOWN through
		// getStatus.
		this.status = null;
		this.intent = null;

		// Also resets the password lock state, tying its lifetime to the payment flow.
		PasswordLockManager.INSTANCE.reset();

		this.requestKey = null;
		this.started = false;
		this.finished = false;
	}
}
