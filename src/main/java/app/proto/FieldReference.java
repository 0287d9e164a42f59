/*
 * Holds one string field path, field number 2, which starts empty and can be replaced through the
 * static setFieldPath. A shared default instance is built and passed to I_2.u when the class
 * loads. k answers H_2 requests from that instance, including a parser it creates lazily.
 */
package app.proto;

import com.google.protobuf.G_2;
import com.google.protobuf.q0_2;
import com.google.protobuf.v0_2;

public final class FieldReference extends com.google.protobuf.I_2 {
	public static final int FIELD_PATH_FIELD_NUMBER = 2;
	private String fieldPath_;

	public FieldReference() {
		fieldPath_ = "";
	}

	public static void setFieldPath(FieldReference reference, String value) {
		// Throws NullPointerException on a null value before the assignment, so fieldPath_ never
		// becomes null.
		value.getClass();
		reference.fieldPath_ = value;
	}

	public final String getFieldPath() {
		return fieldPath_;
	}

	public static FieldReference getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static FieldReferenceBuilder newBuilder() {
		return (FieldReferenceBuilder) DEFAULT_INSTANCE.j();
	}

	// Answers the protobuf runtime's per-message requests.
	@Override
	public final Object k(com.google.protobuf.H_2 operation) {
		Object returnValue = null;
		q0_2 parser;
		switch (operation) {
		case NEW_MUTABLE_INSTANCE:
			returnValue = new FieldReference();
			break;
		case NEW_BUILDER:
			returnValue = new FieldReferenceBuilder(DEFAULT_INSTANCE);
			break;
		case BUILD_MESSAGE_INFO:
			v0_2 messageInfo = new v0_2(DEFAULT_INSTANCE, "", new Object[] { "fieldPath_" });
			returnValue = messageInfo;
			break;
		case GET_DEFAULT_INSTANCE:
			returnValue = DEFAULT_INSTANCE;
			break;
		case GET_PARSER:
			parser = PARSER;
			// The unlocked read serves the usual case, and the second read under the class lock
			// means that only one G_2 is created if threads race on first use.
			if (parser == null) {
				synchronized (FieldReference.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new G_2(DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			returnValue = parser;
			break;
		case GET_MEMOIZED_IS_INITIALIZED:
			returnValue = (byte) 1;
			break;
		case SET_MEMOIZED_IS_INITIALIZED:
			returnValue = null;
			break;
		default:
			throw new UnsupportedOperationException();
		}
		return returnValue;
	}

	private static final FieldReference DEFAULT_INSTANCE;

	static {
		var reference = new FieldReference();
		com.google.protobuf.I_2.u(FieldReference.class, reference);
		DEFAULT_INSTANCE = reference;
	}

	/**
	 * Volatile so that the unlocked read in k sees a fully built parser published by another
	 * thread.
	 */
	private static volatile q0_2 PARSER;
}
