/*
 * Stores elements in an AtomicReferenceArray that set replaces with a larger copy when it targets
 * an index past the end. get returns null for such indices instead of throwing.
 */
package app.sync;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {
    private volatile AtomicReferenceArray array;

    public GrowableArray(int i) {
        this.array = new AtomicReferenceArray(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray atomicReferenceArray = this.array;
        // A negative index passes this check, and the array access then throws
        // IndexOutOfBoundsException.
        if (i < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(i);
        }
        return null;
    }

    public final void set(int i, C6.b_2 element) {
        AtomicReferenceArray atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, element);
            return;
        }
        // Grow to at least double the size, copying the existing entries over.
        AtomicReferenceArray atomicReferenceArray2 = new AtomicReferenceArray(Math.max(i + 1, length * 2));
        for (int i2 = 0; i2 < length; i2++) {
            atomicReferenceArray2.set(i2, atomicReferenceArray.get(i2));
        }
        atomicReferenceArray2.set(i, element);
        // The copy is published through the volatile field only after it is filled, so readers see
        // either the old array or the complete new one.
        this.array = atomicReferenceArray2;
    }
}
