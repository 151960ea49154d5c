/*
 * States a progress report can carry, sent as ordinals, so order matters.
 */
package jp.quatenex.line.androig.obs;

public enum ProgressStatus {
	NOT_STARTED,
    STARTED,
    NOT_FOUND;
}
