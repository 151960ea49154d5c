/*
 * Declares a public final class with no fields or methods.
 */
package com.linecorp.line.media.picker;

public final class PickerEmptyHolder
{
}
