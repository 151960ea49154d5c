package unnamed;

/**
 * Which part of an image a crop keeps: the centre, the top-left corner or the bottom-right one.
 */
public enum AlignOption {
    OPTION_Center,
    OPTION_LeftTop,
    OPTION_RightBottom
}
