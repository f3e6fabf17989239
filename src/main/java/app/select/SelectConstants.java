/*
 * Creates four named Marker singletons and one shared NumberCounter once, at class load, so every
 * reader gets the same instances.
 */
package app.select;

import app.symbols.Marker;

public final class SelectConstants {
   public static final Marker alreadySelected;
   public static final NumberCounter counter;
   public static final Marker notSelected;
   public static final Marker resumed;
   public static final Marker undecided;

   static {
      notSelected = new Marker("NOT_SELECTED");
      alreadySelected = new Marker("ALREADY_SELECTED");
      undecided = new Marker("UNDECIDED");
      resumed = new Marker("RESUMED");
      counter = new NumberCounter();
   }
}
