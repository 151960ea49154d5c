/*
 * Supplies the text, line limit, ellipsis text and its insertion index, orientation and base style
 * that TextLayoutBuilder lays out.
 */
package jp.quatenex.line.androig.groupcall.view;

interface TextLayoutSource
{
    CharSequence getText();
    
    int getMaxLines();
    
    CharSequence getEllipsisText();
    
    int getEllipsisIndex();
    
    boolean isVertical();
    
    TextStyle getStyle();
}
