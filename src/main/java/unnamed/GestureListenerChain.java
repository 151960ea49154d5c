/*
 * Sends every callback from one detector to a shared list of listeners, so several handlers can
 * react to the same touches. addListener and removeListener change the one list that each callback
 * walks in insertion order. Boolean callbacks combine the listeners' answers, and void callbacks
 * only forward the event. The three double-tap callbacks first check each listener's type.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets several gesture listeners share one GestureDetector. Every event goes to all listeners in
 * the order they were added (double-tap events only to those that listen for them); an event
 * counts as handled when any listener handled it.
 */
public final class GestureListenerChain extends GestureDetector.SimpleOnGestureListener {
    /**
     * Holds each listener once, in the order added, and never null. Callbacks iterate this list
     * directly, so adding or removing a listener from inside a callback makes the ArrayList
     * iterator throw ConcurrentModificationException.
     */
    private final List<GestureDetector.OnGestureListener> listeners = new ArrayList<GestureDetector.OnGestureListener>();

    public void addListener(GestureDetector.OnGestureListener listener) {
        // Duplicates are found by equals. Adding the same listener twice leaves one entry, so it
        // is not called twice per event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(GestureDetector.OnGestureListener listener) {
        // Removing a listener that was never added leaves the list unchanged.
        listeners.remove(listener);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        boolean handled = false;
        for (GestureDetector.OnGestureListener l : listeners) {
            // The non-short-circuit |= keeps calling later listeners after one returns true. With
            // A returning true and B false, both run and the result is true.
            handled |= l.onDown(e);
        }
        return handled;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        for (GestureDetector.OnGestureListener l : listeners) {
            l.onShowPress(e);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        boolean handled = false;
        for (GestureDetector.OnGestureListener l : listeners) {
            handled |= l.onSingleTapUp(e);
        }
        return handled;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        boolean handled = false;
        for (GestureDetector.OnGestureListener l : listeners) {
            handled |= l.onScroll(e1, e2, distanceX, distanceY);
        }
        return handled;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        for (GestureDetector.OnGestureListener l : listeners) {
            l.onLongPress(e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean handled = false;
        for (GestureDetector.OnGestureListener l : listeners) {
            handled |= l.onFling(e1, e2, velocityX, velocityY);
        }
        return handled;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        boolean handled = false;
        for (GestureDetector.OnGestureListener l : listeners) {
            // Listeners that implement only OnGestureListener are skipped here, while any subclass
            // of SimpleOnGestureListener passes this check. With no matching listener the result
            // stays false.
            if (l instanceof GestureDetector.OnDoubleTapListener) {
                handled |= ((GestureDetector.OnDoubleTapListener) l).onSingleTapConfirmed(e);
            }
        }
        return handled;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        boolean handled = false;
        for (GestureDetector.OnGestureListener l : listeners) {
            if (l instanceof GestureDetector.OnDoubleTapListener) {
                handled |= ((GestureDetector.OnDoubleTapListener) l).onDoubleTap(e);
            }
        }
        return handled;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        boolean handled = false;
        for (GestureDetector.OnGestureListener l : listeners) {
            if (l instanceof GestureDetector.OnDoubleTapListener) {
                handled |= ((GestureDetector.OnDoubleTapListener) l).onDoubleTapEvent(e);
            }
        }
        return handled;
    }
}
