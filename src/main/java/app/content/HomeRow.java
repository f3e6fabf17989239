/*
 * Defines the kinds of row a home screen can hold, each a small holder with final fields around
 * one list. ShortcutRow and SliderRow wrap only a list, while MovieRow, TabsRow and
 * ContinueWatchRow also carry a Shortcut. Each row type rejects a null list in its constructor.
 * Its equals first requires the other object to be the same row type, so rows of different kinds
 * never compare equal, even when their lists match.
 */
package app.content;

import com.obritec.domain.model.Movie;
import com.obritec.domain.model.Shortcut;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no methods, so a row's kind is known only from its concrete class.
 */
public interface HomeRow {

    final class ShortcutRow implements  HomeRow {
        /**
         * The list is stored by reference, not copied. Later changes made through the caller's
         * list therefore show up in equality and hashing.
         */
        public final List<Shortcut> list;

        public ShortcutRow(List<Shortcut> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = list;
        }

        @Override
        public int hashCode() {
            // Delegates to the list, so a row with an empty list hashes to 1, the value the List
            // contract gives an empty list.
            return list.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShortcutRow)) return false;
            var that = (ShortcutRow) other;
            if (!Intrinsics.areEqual(list, that.list)) return false;
            return true;
        }

        @Override
        public String toString() {
            return "ShortCutRow(list=" + list + ')';
        }
    }

    final class SliderRow implements HomeRow {
        public final List<Movie> list;

        public SliderRow(List<Movie> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = list;
        }

        @Override
        public int hashCode() {
            return list.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SliderRow)) return false;
            var that = (SliderRow) other;
            if (!Intrinsics.areEqual(list, that.list)) return false;
            return true;
        }

        @Override
        public String toString() {
            return "SliderRow(list=" + list + ')';
        }
    }

    final class MovieRow implements HomeRow {
        /**
         * Only list is null-checked in the constructor, and shortcut is stored as passed.
         */
        public final Shortcut shortcut;
        public final List<Movie> list;

        public MovieRow(Shortcut shortcut, List<Movie> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            this.shortcut = shortcut;
            this.list = list;
        }

        @Override
        public int hashCode() {
            // Combines 31 times the shortcut hash with the list hash. For example, a shortcut hash
            // of 2 and an empty list give 31*2+1 = 63.
            return 31 * shortcut.hashCode() + list.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MovieRow)) return false;
            var that = (MovieRow) other;
            if (!Intrinsics.areEqual(this.shortcut, that.shortcut)) return false;
            if (!Intrinsics.areEqual(list, that.list)) return false;
            return true;
        }


        @Override
        public String toString() {
            return "MovieRow(shortcut=" + shortcut + ", list=" + list + ')';
        }
    }

    final class TabsRow implements HomeRow {
        public final Shortcut shortcut;
        /**
         * Each Tabs entry holds its own title and movie list, so this row nests several lists of
         * movies.
         */
        public final List<Tabs> list;

        public TabsRow(Shortcut shortcut, List<Tabs> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            this.shortcut = shortcut;
            this.list = list;
        }

        @Override
        public int hashCode() {
            return 31 * shortcut.hashCode() + list.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TabsRow)) return false;
            var that = (TabsRow) other;
            if (!Intrinsics.areEqual(this.shortcut, that.shortcut)) return false;
            if (!Intrinsics.areEqual(list, that.list)) return false;
            return true;
        }


        @Override
        public String toString() {
            return "TabsRow(shortcut=" + shortcut + ", list=" + list + ')';
        }
    }

    final class ContinueWatchRow implements HomeRow {
        public final Shortcut shortcut;
        /**
         * Holds the resume records shown in this row. Comparing two rows reaches into every
         * ContinueWatch field, including its movie.
         */
        public final List<ContinueWatch> list;

        public ContinueWatchRow(Shortcut shortcut, List<ContinueWatch> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            this.shortcut = shortcut;
            this.list = list;
        }

        @Override
        public int hashCode() {
            return 31 * shortcut.hashCode() + list.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ContinueWatchRow)) return false;
            var that = (ContinueWatchRow) other;
            if (!Intrinsics.areEqual(this.shortcut, that.shortcut)) return false;
            if (!Intrinsics.areEqual(list, that.list)) return false;
            return true;
        }


        @Override
        public String toString() {
            return "ContinueWatchRow(shortcut=" + shortcut + ", list=" + list + ')';
        }
    }

}
