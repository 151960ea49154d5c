/*
 * Completion listener that carries the age result RetrieveAgeAuthUrlTask stores before calling
 * onComplete.
 */
package unnamed;

public abstract class AgeAuthUrlHolder implements RegistrationCompleteListener
{
    protected UserAgeResult ageAuthResult;
}
