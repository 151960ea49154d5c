/*
 * Modes a card list screen can be in; SELECT makes the adapter check the preselected row.
 */
package com.linecorp.linepay.activity.credit;

public enum CardScreen
{
    MAIN,
    MANAGE,
    NICKNAME_EDIT,
    SELECT
}
