/*
 * Six named steps of additional authentication, from SELECT to REFERENCE_NO.
 */
package com.linecorp.linepay.activity.password;

enum AdditionalAuthStep
{
    SELECT, CARD, BANK, BALANCE, INDIVIDUAL_INFO, REFERENCE_NO
}
