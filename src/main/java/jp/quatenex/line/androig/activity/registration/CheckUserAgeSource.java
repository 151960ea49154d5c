/*
 * Entry points of the age check; ExitDialogClickListener branches on SETTING and LCS.
 */
package jp.quatenex.line.androig.activity.registration;

enum CheckUserAgeSource
{
    REGISTRATION, 
    SETTING, 
    LCS;
}
