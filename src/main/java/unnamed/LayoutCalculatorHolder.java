/*
 * Builds the one ImageLayoutCalculator when this class initializes, for getInstance to return.
 */
package unnamed;

final class LayoutCalculatorHolder
{
    static ImageLayoutCalculator INSTANCE;
    
    static {
        LayoutCalculatorHolder.INSTANCE = new ImageLayoutCalculator((byte)0);
    }
}
