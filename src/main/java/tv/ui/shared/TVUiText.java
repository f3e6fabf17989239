/*
 * Three kinds of UI text: a literal string, a string resource id, or a bare error marker. Each
 * variant defines value equality. Two TVText with equal strings match, two TVTextId with the same
 * id match, and every TVError equals every other, so values of these types work as map keys and in
 * comparisons of UI state.
 */
package tv.ui.shared;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import kotlin.jvm.internal.Intrinsics;

public interface TVUiText {
    final class TVText implements TVUiText {
        public final String value;

        public TVText(@NonNull String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof TVText)) return false;
            TVText tvText = (TVText) obj;
            if (!Intrinsics.areEqual(this.value, tvText.value)) return false;
            return true;
        }

        /**
         * Hashing the string keeps hashCode consistent with equals, which compares string
         * contents.
         */
        public final int hashCode() {
            return this.value.hashCode();
        }

        public final String toString() {
            return "TVText(value=" + this.value + ')';
        }
    }

    final class TVTextId implements TVUiText {
        @StringRes
        public final int valueRes;

        public TVTextId(int valueRes) {
            this.valueRes = valueRes;
        }

        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof TVTextId)) return false;
            TVTextId tvTextId = (TVTextId) obj;
            if (this.valueRes != tvTextId.valueRes) return false;
            return true;
        }

        public final int hashCode() {
            // The resource id itself is the hash, matching equality on the id.
            return this.valueRes;
        }

        public final String toString() {
            return "TVTextId(value=" + this.valueRes + ')';
        }
    }

    final class TVError implements TVUiText {

        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof TVError)) return false;
            return true;
        }

        public final int hashCode() {
            // A constant hash fits equals, which treats all TVError instances as equal.
            return 0;
        }

        public final String toString() {
            return "TVError(value=0, drawableRes=0)";
        }

    }

}
