/*
 * Recommendation states with fixed int codes, 1 and 2.
 */
package jp.quatenex.line.androig.model;

public enum RecommendState {

    RECOMMENDED(1), DELETED(2);

    public final int code;

    RecommendState(final int code) {
        this.code = code;
    }

}
