/*
 * Stand-in for the ExoPlayer v1 media player engine (not served here): media data that can't be
 * parsed.
 */
package com.google.android.exoplayer;

import java.io.IOException;

public class ParserException extends IOException {
	public ParserException() {
	}

	public ParserException(String message) {
		super(message);
	}

	public ParserException(Throwable cause) {
		super(cause);
	}

	public ParserException(String message, Throwable cause) {
		super(message, cause);
	}
}
