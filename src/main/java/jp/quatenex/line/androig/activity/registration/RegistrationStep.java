/*
 * Request stages of the age check, used to tag errors passed to handleError.
 */
package jp.quatenex.line.androig.activity.registration;

public enum RegistrationStep
{
    RETRIEVE_REQUEST_TOKEN, 
    RETRIEVE_OPENID_AUTH_URL, 
    RETRIEVE_AGE_AUTH_URL, 
    RETRIEVE_GRANT, 
    CHECK_USER_AGE;
}
