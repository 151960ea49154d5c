/*
 * Adapts one contact or group row to FriendRowDataSource by forwarding every call to another
 * FriendRowDataSource, the renderer. In place of the row argument it passes its own cursor. The
 * owning section swaps the cursor and renderer in through the setters, so one item can be reused
 * for different rows and sources. Because the cursor is shared, each answer reflects whatever row
 * it currently points at.
 */
package unnamed;

import android.database.Cursor;

import jp.quatenex.line.androig.customview.friend.FriendRowDataSource;
import jp.quatenex.line.androig.customview.friend.RowType;
import jp.quatenex.line.androig.music.ProfileMusic;

final class ContactItem extends ResultItem2 implements FriendRowDataSource {
   private Cursor cursor;
   private FriendRowDataSource renderer;

   /**
    * The byte argument is unused; it only reaches the private constructor.
    */
   ContactItem(Cursor cursor, FriendRowDataSource renderer, byte ignored) {
      this(cursor, renderer);
   }

   private ContactItem(Cursor cursor, FriendRowDataSource renderer) {
      this.renderer = renderer;
      this.cursor = cursor;
   }

   public final ViewType2 getItemType() {
      return ViewType2.DATA;
   }

   /**
    * ContactSection calls this on each access so a cached item follows the section's cursor.
    */
   public final void setCursor(Cursor cursor) {
      this.cursor = cursor;
   }

   public final void setRenderer(FriendRowDataSource renderer) {
      this.renderer = renderer;
   }

   /**
    * Row type and selection take no row, so they come straight from the renderer and are the same
    * for every item sharing it.
    */
   public final RowType getRowType() {
      return this.renderer.getRowType();
   }

   /**
    * The incoming row is ignored and this.cursor is passed instead; the same holds for each
    * per-row getter below.
    */
   public final String getName(Object row) {
      return this.renderer.getName(this.cursor);
   }

   public final String getThumbnailUrl(Object row) {
      return this.renderer.getThumbnailUrl(this.cursor);
   }

   public final String getLabel(Object row) {
      return this.renderer.getLabel(this.cursor);
   }

   public final boolean isSelected() {
      return this.renderer.isSelected();
   }

   public final String getSubtitle(Object row) {
      return this.renderer.getSubtitle(this.cursor);
   }

   public final String getStatusMessage(Object row) {
      return this.renderer.getStatusMessage(this.cursor);
   }

   public final boolean isFavorite(Object row) {
      return this.renderer.isFavorite(this.cursor);
   }

   public final boolean isBlocked(Object row) {
      return this.renderer.isBlocked(this.cursor);
   }

   public final boolean isVerified(Object row) {
      return this.renderer.isVerified(this.cursor);
   }

   public final AccountType getAccountType(Object row) {
      return this.renderer.getAccountType(this.cursor);
   }

   public final int getBadgeType(Object row) {
      return this.renderer.getBadgeType(this.cursor);
   }

   public final ContactIdType getStatus(Object row) {
      return this.renderer.getStatus(this.cursor);
   }

   public final String getDisplayName(Object row) {
      return this.renderer.getDisplayName(this.cursor);
   }

   public final ProfileMusic getProfileMusic(Object row) {
      return this.renderer.getProfileMusic(this.cursor);
   }

   public final boolean isSelectable(Object row) {
      return this.renderer.isSelectable(this.cursor);
   }
}
