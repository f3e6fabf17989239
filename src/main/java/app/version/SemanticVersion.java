/*
 * Represents the fixed version 1.8.10 as a comparable value. The constructor checks that each
 * component lies in 0..255 and packs them into one int, one byte per component. compareTo, equals
 * and hashCode all use that int, while toString prints the separate fields.
 */
package app.version;

import kotlin.ranges.IntRange;

public final class SemanticVersion implements Comparable {
   public static final SemanticVersion CURRENT;
   public final int major = 1;
   public final int minor = 8;
   public final int patch = 10;
   public final int versionCode;

   static {
      SemanticVersion version = new SemanticVersion();
      CURRENT = version;
   }

   public SemanticVersion() {
      final int majorValue = 1;
      final int minorValue = 8;
      final int patchValue = 10;
      // Each component must fit in one byte, or the shifted values would overlap; a value out of
      // range throws IllegalArgumentException naming all three.
      if (!(new IntRange(0, 255)).contains(majorValue)
              || !(new IntRange(0, 255)).contains(minorValue)
              || !(new IntRange(0, 255)).contains(patchValue)) {
         StringBuilder message = new StringBuilder();
         message.append("Version components are out of range: ");
         message.append(majorValue);
         message.append('.');
         message.append(minorValue);
         message.append('.');
         message.append(patchValue);
         throw new IllegalArgumentException(message.toString());
      } else {
         // For 1.8.10: 65536 + 2048 + 10 = 67594.
         this.versionCode = (majorValue << 16) + (minorValue << 8) + patchValue;
      }
   }

   @Override
   public int compareTo(Object other) {
      SemanticVersion version = (SemanticVersion) other;
      // Subtraction is exact because both codes lie in 0..16777215; passing a non-SemanticVersion
      // throws ClassCastException.
      return this.versionCode - version.versionCode;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         SemanticVersion version;
         if (other instanceof SemanticVersion) {
            version = (SemanticVersion) other;
         } else {
            version = null;
         }

         if (version == null) {
            return false;
         } else {
            return this.versionCode == version.versionCode;
         }
      }
   }

   @Override
   public int hashCode() {
      // Equal versions share a code, so hashCode agrees with equals.
      return this.versionCode;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.major);
      builder.append('.');
      builder.append(this.minor);
      builder.append('.');
      builder.append(this.patch);
      return builder.toString();
   }
}
