/*
 * Single shared instance that prints as kotlin.Unit, created when the class loads.
 */
package app.version;

public final class UnitMarker {
   public static final UnitMarker UNIT;

   static {
      UnitMarker unitMarker = new UnitMarker();
      UNIT = unitMarker;
   }

   @Override
   public String toString() {
      return "kotlin.Unit";
   }
}
