/*
 * Services that each have one id per build phase; AccessProvider passes the chosen id to
 * ChannelTokenManager for channel tokens.
 */
package jp.quatenex.line.androig.common.access;

import unnamed.AppPhase;

public enum ServiceType {
    TIMELINE("3", "23", "1341209950"),
    HOME("7", "1", "1341209850"),
    NOTE("9", "9", "1339901586"),
    ALBUM("1375242398", "1375242398", "1375220249"),
    KEEP("1428230068", "1428230068", "1433572998");

    public final String alphaId;
    public final String betaId;
    public final String releaseId;

    ServiceType(String alpha, String beta, String release) {
        this.alphaId = alpha;
        this.betaId = beta;
        this.releaseId = release;
    }

    /**
     * RC shares the release id, so TIMELINE in RC gives "1341209950". Any phase other than ALPHA,
     * BETA, RC or RELEASE gets the beta id.
     */
    public final String getIdForBuild(AppPhase appPhase) {
        String id;
        switch (appPhase) {
            case ALPHA:
                id = this.alphaId;
                break;
            case BETA:
                id = this.betaId;
                break;
            case RC:
            case RELEASE:
                id = this.releaseId;
                break;
            default:
                id = this.betaId;
        }

        return id;
    }
}
