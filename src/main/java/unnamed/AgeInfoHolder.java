/*
 * Completion listener carrying the result RetrieveAgeInfoTask stores before its onComplete runs.
 */
package unnamed;

public abstract class AgeInfoHolder implements RegistrationCompleteListener
{
    protected RequestTokenResult ageInfoResult;
}
