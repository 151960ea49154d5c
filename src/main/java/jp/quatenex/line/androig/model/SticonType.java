/*
 * Classifies a code as emoji, emoticon or sticon, as set by SticonCode.
 */
package jp.quatenex.line.androig.model;

public enum SticonType
{
    EMOJI, 
    EMOTICON, 
    STICON;
}
