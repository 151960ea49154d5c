package jp.quatenex.line.androig.obs.service;

/**
 * The kinds of obs operation the code distinguishes.
 */
public enum ObsOperation {
    DOWNLOAD,
    UPLOAD
}
