/*
 * Completion listener carrying the string RetrieveOpenIdAuthUrlTask stores before its onComplete
 * runs.
 */
package unnamed;

public abstract class OpenIdAuthUrlHolder implements RegistrationCompleteListener
{
    protected String openIdAuthUrl;
}
