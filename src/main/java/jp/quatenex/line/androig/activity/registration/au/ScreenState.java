/*
 * Four screen states, mapped to switch case numbers by StateSwitchMaps.
 */
package jp.quatenex.line.androig.activity.registration.au;

enum ScreenState
{
    REGISTRATION, 
    SPLASH, 
    SPLASH_TO_RECHECK,
    SETTING;
    
}
