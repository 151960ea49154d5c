/*
 * Declares an exception subtype of TException that adds no members.
 */
package unnamed;

public class ChatEventBase extends TException {
    private static final long serialVersionUID = 1L;
}
