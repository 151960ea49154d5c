/*
 * Base of the laid-out text pieces. In the layout code, X and Y hold a width and a height, while
 * ascent and descent are set by TextLine just before drawing. Subclasses supply draw. The byte
 * constructor parameters are ignored and only select a constructor.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.graphics.Canvas;
import android.text.TextPaint;

abstract class TextSegment
{
	private float x;
	private float y;
	private float ascent;
	private float descent;

	TextSegment(final byte unused) {
		this();
	}

	TextSegment(final float x, final float y, final byte unused) {
		this(x, y);
	}

	private TextSegment() {
	}

	private TextSegment(final float x, final float y) {
        this.x = x;
        this.y = y;
    }

	public final float getY() {
		return this.y;
	}

	public final float getX() {
		return this.x;
	}

	public final void setY(final float y) {
		this.y = y;
	}

	public final void setX(final float x) {
		this.x = x;
	}

	public final float getAscent() {
		return this.ascent;
	}

	public final void setAscent(final float ascent) {
		this.ascent = ascent;
	}

	public final float getDescent() {
		return this.descent;
	}

	public final void setDescent(final float descent) {
		this.descent = descent;
	}

	public abstract void draw(final TextLayoutSource p0, final Canvas p1, final TextPaint p2, final float p3, final float p4);
}
