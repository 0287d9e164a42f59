/*
 * Presents a window of length elements of a parent zzag list starting at offset, without copying.
 * Reads shift the index by offset after a bounds check against length, and t returns the parent's
 * own array.
 */
package app.list;

import com.google.android.gms.internal.common.zzag;
import com.google.android.gms.internal.common.zzs;

public final class ImmutableSubList extends zzag {
   public final transient int offset;
   public final transient int length;
   public final zzag parentList;

   public ImmutableSubList(zzag parentList, int offset, int length) {
      this.parentList = parentList;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final Object get(int index) {
      zzs.a(index, this.length);
      return this.parentList.get(index + this.offset);
   }

   @Override
   public final int j() {
      // Ends length past k: with parent k 0, offset 2 and length 3, k gives 2 and this gives 5.
      return this.parentList.k() + this.offset + this.length;
   }

   @Override
   public final int k() {
      return this.parentList.k() + this.offset;
   }

   @Override
   public final boolean s() {
      return true;
   }

   @Override
   public final int size() {
      return this.length;
   }

   @Override
   public final Object[] t() {
      return this.parentList.t();
   }

   @Override
   public final zzag subList(int fromIndex, int toIndex) {
      // Slices the parent directly with shifted bounds, so 1 to 3 here with offset 2 asks the
      // parent for 3 to 5.
      zzs.b(fromIndex, toIndex, this.length);
      int off = this.offset;
      return this.parentList.subList(fromIndex + off, toIndex + off);
   }
}
