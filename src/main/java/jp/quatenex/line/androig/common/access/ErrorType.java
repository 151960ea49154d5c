/*
 * Three broad error categories: server, network, or otherwise unknown.
 */
package jp.quatenex.line.androig.common.access;

public enum ErrorType {
    SERVER_ERROR,
    NETWORK_ERROR,
    UNKNOWN_ERROR;
}
