/*
 * The three display states that ContactsLoaderCallbacks chooses after each load.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

enum ViewState
{
    NORMAL, EMPTY, EMPTY_SEARCH_RESULT
}
