/*
 * Receives each animated value together with the property it belongs to.
 */
package jp.quatenex.line.androig.freecall.view;

public abstract interface  AnimatedPropertyListener { 
	public abstract void onPropertyChanged( AnimatedProperty animatedProperty, Object obj);
}
