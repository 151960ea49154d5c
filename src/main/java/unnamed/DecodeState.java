/*
 * States of CaptureHandler's frame requests: pending, ready, or stopped.
 */
package unnamed;

enum DecodeState {
    PREVIEW, SUCCESS, DONE
}
