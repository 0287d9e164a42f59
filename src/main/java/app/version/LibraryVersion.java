/*
 * Value object pairing a library name, which may be null, with a required version string;
 * equality, hashing and text all use both fields.
 */
package app.version;

import java.util.Objects;
import text.StringBuilders;

public final class LibraryVersion {
   public final String libraryName;
   public final String version;

   public LibraryVersion(String libraryName, String version) {
      this.libraryName = libraryName;
      // Null version is rejected here, so equals and hashCode can call version directly.
      if (version != null) {
         this.version = version;
      } else {
         throw new NullPointerException("Null version");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof LibraryVersion) {
         LibraryVersion version = (LibraryVersion)other;
         return Objects.equals(this.libraryName, version.libraryName) && this.version.equals(version.version);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Multiplies the name hash (0 for null) by 1000003 before the XOR with the version hash, so
      // the two fields are not mixed symmetrically.
      return (Objects.hashCode(this.libraryName) ^ 1000003) * 1000003 ^ this.version.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
      sb.append(this.libraryName);
      sb.append(", version=");
      return StringBuilders.appendAndBuild(sb, this.version, "}");
   }
}
