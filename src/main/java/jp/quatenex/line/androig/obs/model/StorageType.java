/*
 * Storage kinds; OBSCopyInfoBuilder uses LINE when a name doesn't match any of them.
 */
package jp.quatenex.line.androig.obs.model;

public enum StorageType {
    LINE,
    GROUPBOARD,
    MYHOME,
    KEEP
}
