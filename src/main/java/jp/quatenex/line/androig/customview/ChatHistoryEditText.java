/*
 * Extends the back-key-aware edit text for chat input. A ContextMenuHandler gets first claim on
 * context-menu items, and an ImeEventDispatcher wraps the input connection and receives selection
 * changes and the IME event listener. After release drops the dispatcher, every dispatcher-related
 * method becomes a no-op.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import unnamed.ImeEventDispatcher;
import unnamed.ImeEventHandler;
import unnamed.ImeEventListener;

public class ChatHistoryEditText extends HardwareKeyCapturingEditText implements ImeEventHandler {

    private ImeEventDispatcher imeDispatcher;
    ContextMenuHandler contextMenuHandler;

    public ChatHistoryEditText(Context context) {
        super(context);
        initHelpers();
    }

    public ChatHistoryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelpers();
    }

    public ChatHistoryEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelpers();
    }

    /**
     * Called from every constructor, so both helpers exist before any override can run.
     */
    private void initHelpers() {
        this.contextMenuHandler = new ContextMenuHandler(this);
        this.imeDispatcher = new ImeEventDispatcher();
    }

    @Override
    public boolean onTextContextMenuItem(int id) {

        // The platform handles the item only when the handler returns false.
        boolean flag = this.contextMenuHandler.handleMenuItem(id);
        if (!flag) {
            flag = super.onTextContextMenuItem(id);
        }
        return flag;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection inputConnection = super.onCreateInputConnection(editorInfo);

        // When the action is Send and the no-enter-action flag is set, the flag is cleared so the
        // enter key can act as Send. The subtraction is exact only because the flag bit was just
        // checked to be set.
        if((editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_SEND
                && (editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            editorInfo.imeOptions -= EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }

        if (imeDispatcher != null) {
            // The editor's connection is replaced by the dispatcher's wrapper, which receives the
            // context's class loader.
            inputConnection = imeDispatcher.wrapInputConnection(getContext().getClassLoader(), inputConnection);
        }

        return inputConnection;
    }

    @Override
    public void onSelectionChanged(int start, int end) {
        super.onSelectionChanged(start, end);
        if (imeDispatcher != null) {
            imeDispatcher.onSelectionChanged(start, end);
        }
    }

    @Override
    public void setImeEventListener(ImeEventListener imeEventListener) {
        if (imeDispatcher != null) {
            imeDispatcher.setImeEventListener(imeEventListener);
        }
    }

    @Override
    public final void release() {
        // Setting the field to null makes later calls such as setImeEventListener and
        // onSelectionChanged skip the dispatcher.
        if (this.imeDispatcher != null) {
            this.imeDispatcher.release();
            this.imeDispatcher = null;
        }
    }
}
