/*
 * Holds one int, passed through updatePolling to a PollingParamsTask.
 */
package unnamed;

public final class PollingParams {
	int value;
	
	public PollingParams(int v) {
		this.value = v;
	}

	public int getValue() {
		return this.value;
	}
}
