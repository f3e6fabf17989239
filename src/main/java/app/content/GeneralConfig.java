/*
 * Carries player and subtitle display settings: colors, bottom padding, text size, typeface,
 * default quality, a resize mode and a language code. The no-argument and int constructors both
 * end in the full constructor with fixed defaults, and that constructor rejects a null typeface,
 * quality or language code. The fields are public and mutable, and equals and hashCode read their
 * current values. Changing a field of an instance that sits in a hash-based collection therefore
 * leaves it filed under its old hash.
 */
package app.content;

import android.graphics.Color;

import com.obritec.domain.type.Quality;
import com.obritec.domain.type.SubtitleTypeface;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralConfig {

    public int backgroundColor;
    public int textColor;
    public int paddingBottom;
    public int textSize;
    public SubtitleTypeface typeFace;
    public Quality defaultQuality;
    public int defaultResizeMode;
    public String langCode;

    public GeneralConfig() {
        this(0);
    }

    // Builds the default configuration; the argument is ignored.
    public GeneralConfig(int unused) {
        // The defaults are background 0 (fully transparent as an Android color int), white text,
        // padding 16, text size 22, the DEFAULT typeface, AUTO quality, resize mode 0 and an empty
        // language code.
        this(0, Color.WHITE, 16, 22, SubtitleTypeface.DEFAULT, Quality.AUTO, 0, "");
    }

    public GeneralConfig(int backgroundColor, int textColor, int paddingBottom, int textSize, SubtitleTypeface typeFace,
                         Quality defaultQuality, int defaultResizeMode, String langCode) {
        Intrinsics.checkNotNullParameter(typeFace, "typeFace");
        Intrinsics.checkNotNullParameter(defaultQuality, "defaultQuality");
        Intrinsics.checkNotNullParameter(langCode, "langCode");
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.paddingBottom = paddingBottom;
        this.textSize = textSize;
        this.typeFace = typeFace;
        this.defaultQuality = defaultQuality;
        this.defaultResizeMode = defaultResizeMode;
        this.langCode = langCode;
    }

    @Override
    public int hashCode() {
        // Starts from backgroundColor and folds in the rest with 31. typeFace, defaultQuality and
        // langCode are dereferenced directly because the constructor rejects null for them.
        var result = backgroundColor;
        result = 31 * result + textColor;
        result = 31 * result + paddingBottom;
        result = 31 * result + textSize;
        result = 31 * result + typeFace.hashCode();
        result = 31 * result + defaultQuality.hashCode();
        result = 31 * result + defaultResizeMode;
        result = 31 * result + langCode.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeneralConfig)) return false;
        var that = (GeneralConfig) other;

        if (backgroundColor != that.backgroundColor) return false;
        if (textColor != that.textColor) return false;
        if (paddingBottom != that.paddingBottom) return false;
        if (textSize != that.textSize) return false;
        if (typeFace != that.typeFace) return false;
        if (defaultQuality != that.defaultQuality) return false;
        if (defaultResizeMode != that.defaultResizeMode) return false;
        if (!Intrinsics.areEqual(langCode, that.langCode)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "GeneralConfig(backgroundColor=" + backgroundColor + ", textColor=" + textColor + ", paddingBottom=" + paddingBottom + ", textSize=" + textSize + ", typeFace=" + typeFace + ", defaultQuality=" + defaultQuality + ", defaultResizeMode=" + defaultResizeMode + ", langCode=" + langCode + ')';
    }

    public String getLangCode() {
        return langCode;
    }
}
