/*
 * The three chat kinds a ChatRoom is tagged with.
 */
package jp.quatenex.line.androig.model;

public enum ChatType {

    SINGLE, ROOM, GROUP;

}
