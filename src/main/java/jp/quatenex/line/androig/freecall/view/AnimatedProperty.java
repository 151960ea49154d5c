/*
 * Names the six properties whose animated values ButtonStateAnimator reports to its listener.
 */
package jp.quatenex.line.androig.freecall.view;

public enum AnimatedProperty {
	SCALE,
	X,
	Y,
	ROTATION,
	COLOR,
	ALPHA
}
