package com.linecorp.multimedia.ui.fullscreen;

/** A change of the fullscreen video player: it opened over a list, or closed again. */
public enum FullscreenEvent {
    ENTERED,
    EXITED
}
