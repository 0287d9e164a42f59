/*
 * Only forwards the supplied I_2 instance to the F_2 constructor.
 */
package app.proto;

public final class FilterBuilder extends com.google.protobuf.F_2 {
	public FilterBuilder(com.google.protobuf.I_2 instance) {
		super(instance);
	}
}
