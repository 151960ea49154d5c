/*
 * Two coin states, charged and used, with no codes.
 */
package jp.quatenex.line.androig.model;

public enum CoinStatus {

    CHARGED, USED;

}
