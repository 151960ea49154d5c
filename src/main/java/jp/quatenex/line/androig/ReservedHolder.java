/*
 * Declares a final class with no fields or methods.
 */
package jp.quatenex.line.androig;

public final class ReservedHolder
{
}
