/*
 * Selects which of a badge type's two icon drawables is used.
 */
package jp.quatenex.line.androig.customview.friend;

public enum BadgeVariant
{
    TYPE_01, TYPE_02;

    private BadgeVariant()
    {
    }
}
