/*
 * Extends a package id and code with list order, sticker id and keyword; the two numeric fields
 * start at -1 and keyword at null until set.
 */
package jp.quatenex.line.androig.model;

public final class Sticon extends SticonId
{
    public int orderNum;
    public long stickerId;
    public String keyword;
    
    public Sticon(final int n, final int n2) {
        super(n, n2);
        this.orderNum = -1;
        this.stickerId = -1L;
    }
    
    @Override
    public final String toString() {
        return "Sticon [packageId=" + this.packageId + ", sticonCode=" + this.sticonCode + ", keyword=" + this.keyword + ", orderNum=" + this.orderNum + ", stickerId=" + this.stickerId + "]";
    }
}
