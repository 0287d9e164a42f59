/*
 * Passes its I_2 instance straight to the F_2 superclass and declares nothing else.
 */
package app.proto;

public final class FieldFilterBuilder extends com.google.protobuf.F_2 {
	public FieldFilterBuilder(com.google.protobuf.I_2 instance) {
		super(instance);
	}
}
