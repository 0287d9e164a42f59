/*
 * Builds a lookup table from each H_2 constant's ordinal to a case number from 1 to 7, filled once
 * when the class loads. Any constant that is not listed keeps 0, because a new int array starts
 * zeroed.
 */
package app.proto;

// Maps H_2 ordinals to switch case indices.
public abstract class FieldMethodSwitchMap {
	public static final int[] $SwitchMap$com$google$protobuf$H_2 = new int[com.google.protobuf.H_2.values().length];

	static {
		// Each assignment has its own try, so if an H_2 constant is missing at run time, the
		// NoSuchFieldError skips only that slot and the rest still load.
		try {
			$SwitchMap$com$google$protobuf$H_2[com.google.protobuf.H_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$google$protobuf$H_2[com.google.protobuf.H_2.NEW_BUILDER.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$google$protobuf$H_2[com.google.protobuf.H_2.BUILD_MESSAGE_INFO.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$google$protobuf$H_2[com.google.protobuf.H_2.GET_DEFAULT_INSTANCE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$google$protobuf$H_2[com.google.protobuf.H_2.GET_PARSER.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$google$protobuf$H_2[com.google.protobuf.H_2.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$com$google$protobuf$H_2[com.google.protobuf.H_2.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
	}
}
