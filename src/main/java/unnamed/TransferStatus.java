/*
 * Outcome categories that the uploader's stream, file and copy paths return inside TransferResult.
 */
package unnamed;

public enum TransferStatus {
	SUCCESS,
	ILLEGAL_ARGUMENT,
	FAILED,
	NOT_CONNECTED_NETWORK,
}
