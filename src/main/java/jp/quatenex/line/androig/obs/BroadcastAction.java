/*
 * Kinds of transfer broadcast, sent as ordinals, so their order matters.
 */
package jp.quatenex.line.androig.obs;

enum BroadcastAction {
    FINISH_DOWNLOAD,
    REQUEST_DOWNLOAD_PROGRESS,
    FINISH_UPLOAD,
    REQUEST_UPLOAD_PROGRESS;
}
