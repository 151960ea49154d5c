/*
 * Re-exports the TagView styleable array from R.styleable together with the index of each of its
 * attributes, so they can be read through one class.
 */
package unnamed;

/**
 * Styleable attribute arrays and indices, as generated from the declare-styleable entries of the
 * resources.
 */
public final class StyleableIds {
	public static final int[] TagView = R.styleable.TagView;
	/**
	 * Each index is a position in the TagView array, used to read that attribute from the
	 * TypedArray obtained with that array.
	 */
	public static final int TagView_tag_emptyTextColor = R.styleable.TagView_tag_emptyTextColor;
	public static final int TagView_tag_inputTextColor = R.styleable.TagView_tag_inputTextColor;
	public static final int TagView_tag_isReadOnlyMode = R.styleable.TagView_tag_isReadOnlyMode;
	public static final int TagView_tag_isSingleLine = R.styleable.TagView_tag_isSingleLine;
	public static final int TagView_tag_textColor = R.styleable.TagView_tag_textColor;
	public static final int TagView_tag_textMaxCount = R.styleable.TagView_tag_textMaxCount;
	public static final int TagView_tag_textMaxLength = R.styleable.TagView_tag_textMaxLength;

	private StyleableIds() {
	}
}
