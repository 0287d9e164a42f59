/*
 * Forwards the given I_2 instance to F_2 and declares nothing more.
 */
package app.proto;

public final class UnaryFilterBuilder extends com.google.protobuf.F_2 {
	public UnaryFilterBuilder(com.google.protobuf.I_2 instance) {
		super(instance);
	}
}
