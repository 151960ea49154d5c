/*
 * Screen states of the coin history; HistoryCallback sends them by ordinal, so their order
 * matters.
 */
package jp.quatenex.line.androig.activity.coin;

public enum HistoryState
{
    LOADING,
    NOT_YET_CHARGED,
    NOT_YET_USED,
    HISTORY_OF_CHARGE,
    HISTORY_OF_USAGE
}
