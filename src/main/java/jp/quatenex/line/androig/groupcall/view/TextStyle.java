/*
 * Holds the text attributes used for layout and drawing: size, colour, underline and a Typeface
 * style constant. TextLayoutBuilder captures it from a TextPaint, clones and adjusts it per span,
 * then writes it back to a paint through applyTo.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.graphics.Typeface;
import android.text.TextPaint;

final class TextStyle implements Cloneable
{

	/**
	 * When the paint has no typeface, the style of Typeface.DEFAULT is used.
	 */
	public TextStyle(TextPaint paramTextPaint)
	{
		boolean flag = paramTextPaint.isUnderlineText();
		underlined = flag;
		Typeface typeface = paramTextPaint.getTypeface();
		if (typeface != null)
			typefaceStyle = typeface.getStyle();
		else
			typefaceStyle = Typeface.DEFAULT.getStyle();
		float f = paramTextPaint.getTextSize();
		textSize = f;
		color = paramTextPaint.getColor();
	}

	private int color;
	private float textSize;
	private boolean underlined;
	private int typefaceStyle;

	public final float getTextSize() {
		return this.textSize;
	}

	public final void setTextSize(final float textSize) {
		this.textSize = textSize;
	}

	public final void setColor(final int color) {
		this.color = color;
	}

	public final void enableUnderline() {
		this.underlined = true;
	}

	public final void setStyle(final int typefaceStyle) {
		this.typefaceStyle = typefaceStyle;
	}
	
	/**
	 * Resetting first clears anything a previous segment left on the shared paint. The typeface is
	 * rebuilt from DEFAULT with the stored style, so any font family on the source paint is not
	 * carried over, and anti-aliasing is always on.
	 */
	public final TextPaint applyTo(TextPaint textPaint)
	{
		textPaint.reset();
		textPaint.setUnderlineText(this.underlined);
		textPaint.setTextSize(this.textSize);
		textPaint.setColor(this.color);
		textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, this.typefaceStyle));
		textPaint.setAntiAlias(true);
		return textPaint;
	}

	/**
	 * A shallow copy is a full copy here, since every field is a primitive. Returns null if
	 * cloning fails.
	 */
	@Override
	protected final Object clone()
	{
		Object obj;
		try
		{
			obj = super.clone();
		}
		catch (CloneNotSupportedException localCloneNotSupportedException)
		{
			localCloneNotSupportedException.printStackTrace();
			obj = null;
		}
		return obj;

	}
}
