/*
 * Numbers each filter kind from 1 to 3 and uses 0 when no kind is set.
 */
package app.proto;

public enum FilterTypeCase {
	COMPOSITE_FILTER(1),
	FIELD_FILTER(2),
	UNARY_FILTER(3),
	FILTERTYPE_NOT_SET(0);
	private final int value;

	private FilterTypeCase(int value) {
		this.value = value;
	}
}
