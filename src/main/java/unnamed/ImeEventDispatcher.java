package unnamed;

import android.view.inputmethod.InputConnection;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Reports an input field's keyboard events to an {@link ImeEventListener}. The field's
 * InputConnection is wrapped in a dynamic proxy (so methods added by later platform versions pass
 * through unchanged); the text-changing calls are reported before they reach the field.
 * After {@link #release} nothing is reported and new connections are not wrapped.
 */
public final class ImeEventDispatcher {
    private volatile ImeEventListener listener;
    private volatile boolean released;

    public void setImeEventListener(ImeEventListener listener) {
        this.listener = listener;
    }

    /** The connection to hand to the keyboard: a reporting wrapper around base (base itself when null or released). */
    public InputConnection wrapInputConnection(ClassLoader classLoader, final InputConnection base) {
        if (base == null || released) {
            return base;
        }
        ClassLoader loader = classLoader != null ? classLoader : InputConnection.class.getClassLoader();
        return (InputConnection) Proxy.newProxyInstance(loader, new Class<?>[] { InputConnection.class },
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        report(method.getName(), args);
                        try {
                            return method.invoke(base, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                });
    }

    private void report(String name, Object[] args) {
        ImeEventListener l = listener;
        if (l == null || released) {
            return;
        }
        int argc = args != null ? args.length : 0;
        if ("finishComposingText".equals(name) && argc == 0) {
            l.onFinishComposingText();
        } else if ("commitText".equals(name) && argc == 2) {
            l.onCommitText((CharSequence) args[0], ((Integer) args[1]).intValue());
        } else if ("setComposingText".equals(name) && argc == 2) {
            l.onComposingText((CharSequence) args[0], ((Integer) args[1]).intValue());
        } else if ("deleteSurroundingText".equals(name) && argc == 2) {
            l.onDeleteSurroundingText(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue());
        }
    }

    /** Called by the field when its selection moved. */
    public void onSelectionChanged(int start, int end) {
        ImeEventListener l = listener;
        if (l != null && !released) {
            l.onSelectionChanged(start, end);
        }
    }

    public void release() {
        released = true;
        listener = null;
    }
}
