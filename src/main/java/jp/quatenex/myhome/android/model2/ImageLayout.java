/*
 * Layout shapes, the values PostImage.getLayout gets from ImageLayoutCalculator.
 */
package jp.quatenex.myhome.android.model2;

public enum ImageLayout {
    Square, Vertical, Horizontal, NoImage
}
