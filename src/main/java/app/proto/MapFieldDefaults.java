package app.proto;

import com.google.protobuf.a1_2;
import com.google.protobuf.e0_2;

// Default entry for a map with string keys and message values.
public abstract class MapFieldDefaults {
	public static final e0_2 entryDefaults;

	static {
		var defaultInstance = Value.getDefaultInstance();
		entryDefaults = new e0_2(a1_2.STRING, a1_2.MESSAGE, defaultInstance);
	}
}
