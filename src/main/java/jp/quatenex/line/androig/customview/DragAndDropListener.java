package jp.quatenex.line.androig.customview;

/**
 * Told when a row is picked up ({@link #onDrag}) and dropped ({@link #onDrop}), by position.
 */
public interface DragAndDropListener {

    void onDrag(int position);

    void onDrop(int position);
}
