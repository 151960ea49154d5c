/*
 * Checked exception for transfer errors, with no fields or messages of its own.
 */
package unnamed;

public class TransferException extends Exception {
	private static final long serialVersionUID = 1;
}
