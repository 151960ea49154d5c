/*
 * Tracks the paging state of a drag-driven pager: current, previous and touch-time page, content
 * size, spacing, and a page offset derived from the two. setContentSize and setSpacing each
 * recompute pageOffset as contentSize × spacing truncated to int, so either can be called last.
 * beginDrag must come before updateDrag so the last touch point is valid, and each updateDrag
 * yields per-move deltas. The boolean queries compare the pages recorded by setCurrentPage against
 * 0, pageOffset, contentSize or the limit to report transitions.
 */
package unnamed;

import android.graphics.PointF;

public final class PagerState {
   private int currentPage = 0, previousPage = currentPage;
   private int pageAtTouch = currentPage;
   private int contentSize;
   private float spacing = 1.2f;
   protected int pageOffset = 0;
   private PointF lastTouch = new PointF();
   private float deltaX;
   private float deltaY;
   private float scale = 1.7f;
   private boolean dragging = false;
   /**
    * -1 means no override, so getLimit falls back to contentSize.
    */
   private int overrideLimit = -1;
   private int committedPage = 0;

   public final boolean isDragging() {
      return dragging;
   }

   public final float getScale() {
      return this.scale;
   }

   public final void setScale(float scale) {
      this.scale = scale;
   }

   public final void endDrag() {
      this.dragging = false;
   }

   public final void commitPage() {
      this.committedPage = this.currentPage;
   }

   public final boolean isAtCommittedPage() {
      // True for any page at or after the one saved by commitPage, not only for an exact match.
      return this.currentPage >= this.committedPage;
   }

   public final void setSpacing(float spacing) {
      this.spacing = spacing;
      // For example, a contentSize of 10 with spacing 1.2 gives (int) 12.0 = 12.
      this.pageOffset = (int)((float) contentSize * spacing);
   }

   public final float getSpacing() {
      return this.spacing;
   }

   public final int getPageOffset() {
      return this.pageOffset;
   }

   public final void setPageCount(int offset) {
      // The division is done in int before widening to float, so for example contentSize 10 and
      // offset 4 give spacing 2.0. Here pageOffset is set directly instead of being derived.
      this.spacing = this.contentSize / offset;
      this.pageOffset = offset;
   }

   public final void beginDrag(float x, float y) {
      this.dragging = true;
      // The page captured here is what hasPageChanged compares against later.
      this.pageAtTouch = this.currentPage;
      this.lastTouch.set(x, y);
   }

   public final void updateDrag(float x, float y) {
      float dx = x - this.lastTouch.x;
      // Only the vertical delta is divided by scale; with the default 1.7, a 34-pixel move gives
      // 20.
      float dy = (y - this.lastTouch.y) / this.scale;
      this.deltaX = dx;
      this.deltaY = dy;
      this.lastTouch.set(x, y);
   }

   public final float getDeltaX() {
      return this.deltaX;
   }

   public final float getDeltaY() {
      return this.deltaY;
   }

   public final int getCurrentPage() {
      return this.currentPage;
   }

   /**
    * Records the current page and updates the reference to the previous page.
    */
   public final void setCurrentPage(int page) {
      this.previousPage = this.currentPage;
      this.currentPage = page;
   }

   public final void setContentSize(int size) {
      this.contentSize = size;
      // Uses the current spacing, so the default 1.2 applies until setSpacing is called.
      this.pageOffset = (int)((float) this.contentSize * this.spacing);
   }

   public final int getPreviousPage() {
      return this.previousPage;
   }

   /**
    * Copies the current page, previous page and content size from another PagerState.
    */
   public final void copyFrom(PagerState other) {
      this.currentPage = other.currentPage;
      this.previousPage = other.previousPage;
      // Spacing, pageOffset, limit and drag state stay as they were, so pageOffset may not match
      // the new contentSize until setContentSize or setSpacing runs.
      this.contentSize = other.contentSize;
   }

   public final boolean hasPreviousPage() {
      return this.currentPage > 0;
   }

   public final boolean hasLeftFirstPage() {
      // True right after setCurrentPage moves from page 0 to any later page.
      return this.previousPage == 0 && this.hasPreviousPage();
   }

   public final boolean hasReturnedToStart() {
      // True right after setCurrentPage moves from a non-zero page back to 0.
      return this.previousPage != 0 && this.isAtStart();
   }

   public final boolean isAtLastPage() {
      return this.currentPage >= this.pageOffset;
   }

   public final boolean hasPageChanged() {
      return this.currentPage != this.pageAtTouch;
   }

   public final boolean isAtStart() {
      return this.currentPage == 0;
   }

   public final boolean hasEnteredLastPage() {
      // True only on the setCurrentPage call that crosses pageOffset, for example previous 11 and
      // current 12 with a pageOffset of 12.
      return this.previousPage < this.pageOffset && this.currentPage >= this.pageOffset;
   }

   public final boolean hasEnteredEnd() {
      return this.previousPage < this.contentSize && this.currentPage >= this.contentSize;
   }

   public final boolean isPastLimit() {
      // Strictly greater: with a limit of 10, page 10 is not past it and page 11 is.
      return this.currentPage > this.getLimit();
   }

   public final void setOverrideLimit(int limit) {
      this.overrideLimit = limit;
   }

   public final int getLimit() {
      // Any negative value, including the initial -1, selects contentSize.
      return this.overrideLimit >= 0?this.overrideLimit:this.contentSize;
   }

   /**
    * Returns whether the page we're on is a specific page.
    */
   public final boolean isCurrentPage(int page) {
      return this.currentPage == page;
   }
}
