/*
 * Holds one keyboard key as a character code plus an optional drawable resource id, with value
 * equality over both fields so equal keys also hash alike.
 */
package keyboard;

import kotlin.jvm.internal.Intrinsics;

public final class Key {
    public final int code;
    public final Integer icon;

    public Key(int code, Integer icon) {
        this.code = code;
        this.icon = icon;
    }

    /**
     * A positive code becomes a one-character string of that UTF-16 unit; zero or a negative code
     * yields an empty string, so -10 gives "", and a code above 65535 throws
     * IllegalArgumentException.
     */
    public final String getText() {
        int i = this.code;
        if (i > 0) {
            if (i < 0 || i > 65535) {
                throw new IllegalArgumentException(android.support.v4.media.a_2.b("Invalid Char code: ", i));
            }
            return String.valueOf((char) i);
        }
        return "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Key)) {
            return false;
        }
        Key key = (Key) obj;
        if (this.code != key.code) {
            return false;
        }
        return Intrinsics.areEqual(this.icon, key.icon);
    }

    @Override
    public final int hashCode() {
        int i = this.code * 31;
        Integer num = this.icon;
        return i + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Key(code=");
        sb.append(this.code);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(')');
        return sb.toString();
    }
}
