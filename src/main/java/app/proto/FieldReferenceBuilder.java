/*
 * Forwards the I_2 instance to F_2; FieldReference.k creates these for NEW_BUILDER.
 */
package app.proto;

public final class FieldReferenceBuilder extends com.google.protobuf.F_2 {
	public FieldReferenceBuilder(com.google.protobuf.I_2 instance) {
		super(instance);
	}
}
