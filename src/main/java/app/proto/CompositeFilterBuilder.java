/*
 * Hands the given I_2 instance to the F_2 constructor, adding nothing.
 */
package app.proto;

public final class CompositeFilterBuilder extends com.google.protobuf.F_2 {
	public CompositeFilterBuilder(com.google.protobuf.I_2 instance) {
		super(instance);
	}
}
