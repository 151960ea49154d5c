package unnamed;

/**
 * What the payment authorization step sends back to the payment screen: the payer's name.
 */
public class AuthData {

    public String payerName;

    public AuthData() {
    }
}
