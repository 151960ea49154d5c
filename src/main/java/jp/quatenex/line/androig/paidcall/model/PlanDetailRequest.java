package jp.quatenex.line.androig.paidcall.model;

/**
 * Asks for one page of the plan and credit history: the store (pgCode) it was bought in, the page
 * (starting at 0) and how many records a page holds.
 */
public class PlanDetailRequest {

    public final PaidCallPgCode pgCode;

    public final int page;

    public final int pageSize;

    public PlanDetailRequest(PaidCallPgCode pgCode, int page, int pageSize) {
        this.pgCode = pgCode;
        this.page = page;
        this.pageSize = pageSize;
    }

    /** The request for the page after this one. */
    public PlanDetailRequest next() {
        return new PlanDetailRequest(pgCode, page + 1, pageSize);
    }
}
