/*
 * Receives the index of a clicked attachment, or -1 when its model is gone.
 */
package unnamed;

public interface OnAttachmentClickListener
{
    void onAttachmentClick(int position);
}
