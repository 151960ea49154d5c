package jp.quatenex.linecafe.android.view.dragndrop;

/**
 * Told when the user starts and ends dragging an attachment cell.
 */
public interface DragListener {
    void onDragStart();

    void onDragEnd();
}
