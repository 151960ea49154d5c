package com.linecorp.linepay.customview;

/**
 * Layout of an InputButton: a title alone, a title over one or two input fields, or an input
 * field alone.
 */
public enum InputButtonStyle
{
    TITLE,
    TITLE_BODY,
    TITLE_DOUBLE_BODY,
    BODY
}
