package jp.quatenex.line.androig.obs;

/**
 * The kinds of obs status the code distinguishes.
 */
public enum ObsStatus {
    NOT_AVAILABLE_EXTERNAL_STORAGE
}
