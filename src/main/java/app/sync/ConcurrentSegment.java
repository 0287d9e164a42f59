/*
 * Packs two counters for a list segment into one atomic int. The bits above 16 count pointers held
 * to the segment, and the low 16 bits count cleaned slots. The segment counts as removed once that
 * int equals slotCount, which means zero pointers and every slot cleaned, and it also has a
 * successor. Pointers are taken with a compare-and-set loop and dropped by subtracting one pointer
 * unit.
 */
package app.sync;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import v6.s0_2;

public abstract class ConcurrentSegment extends ListNode implements s0_2 {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrentSegment.class, "cleanedAndPointers$volatile");
    public final long index;
    // Upper bits count pointers to this segment, lower 16 bits count cleaned slots.
    private volatile int cleanedAndPointers$volatile;

    public ConcurrentSegment(long j, ConcurrentSegment concurrentSegment, int i) {
        super(concurrentSegment);
        this.index = j;
        // Starts with i pointers and no cleaned slots, so i = 2 gives 131072.
        this.cleanedAndPointers$volatile = i << 16;
    }

    @Override
    public final boolean isRemoved() {
        return cleanedAndPointersUpdater.get(this) == slotCount() && next() != null;
    }

    public abstract int slotCount();

    public abstract void onSlotCancelled(int i, CoroutineContext coroutineContext);

    public final void onSlotCleaned() {
        // Equality with slotCount implies the pointer bits are zero, so remove runs only when the
        // last slot is cleaned and no pointer remains.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == slotCount()) {
            remove();
        }
    }

    public final boolean releasePointer() {
        // 65536 is one pointer, 1 << 16. With slotCount 16 and one pointer, 65552 drops to 16, so
        // true tells the caller the segment is now logically removed.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == slotCount() && next() != null;
    }

    public final boolean tryAcquirePointer() {
        do {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = cleanedAndPointersUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != slotCount() || next() == null) {
                // Retries on contention and refuses once the segment counts as removed, so a
                // pointer is never added to a removed segment.
                if (atomicIntegerFieldUpdater.compareAndSet(this, i, i + 65536)) {
                    return true;
                }
            } else {
                return false;
            }
        } while (true);
    }
}
