/*
 * Bidirectional cursor over a zzag list, whose position sits between elements, from 0 to size.
 * next and previous each move it one step and read through elementAt. Size is read once at
 * construction, so the bounds checks use that captured value.
 */
package app.list;

import com.google.android.gms.internal.common.zzag;
import com.google.android.gms.internal.common.zzak;
import com.google.android.gms.internal.common.zzs;

import java.util.NoSuchElementException;

public final class ImmutableListIterator extends zzak {
   public final int size;
   public final zzag list;
   public int position;

   public ImmutableListIterator(zzag parent, int position) {
      int size = parent.size();
      // Position may equal size, which starts the cursor at the end: with size 3 and position 3,
      // hasNext is false and previous returns element 2.
      if (position >= 0 && position <= size) {
         this.size = size;
         this.position = position;
         this.list = parent;
      } else {
         throw new IndexOutOfBoundsException(zzs.c("index", position, size));
      }
   }

   public final Object elementAt(int index) {
      return this.list.get(index);
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.size;
   }

   @Override
   public final boolean hasPrevious() {
      return this.position > 0;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // Post-increment reads the element at the current position and then advances, so
         // nextIndex afterwards is one higher.
         return this.elementAt(this.position++);
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final int nextIndex() {
      return this.position;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         return this.elementAt(--this.position);
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final int previousIndex() {
      return this.position - 1;
   }
}
