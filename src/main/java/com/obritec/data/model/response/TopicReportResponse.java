/*
 * Immutable JSON model pairing a numeric id with a possibly null title, with value-based equals,
 * hashCode and toString.
 */
package com.obritec.data.model.response;

import json.JsonField;
import json.JsonModel;

import runtime.Checks;

@JsonModel(
        generateAdapter = true
)
public final class TopicReportResponse {
    public final long id;
    public final String title;

    public TopicReportResponse(@JsonField(name = "id") long id, @JsonField(name = "title") String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Builds a new instance only from the arguments; nothing from this object carries over.
     */
    public final TopicReportResponse copy(@JsonField(name = "id") long id, @JsonField(name = "title") String title) {
        return new TopicReportResponse(id, title);
    }

    @Override
    public final String toString() {
        StringBuilder builder =  new StringBuilder();
        builder.append("TopicReportResponse(id="+id);
        builder.append(", title="+title);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TopicReportResponse) {
                TopicReportResponse other = (TopicReportResponse)obj;
                // Ids compare as primitives, and a mismatch returns false before the title is
                // examined.
                if (this.id == other.id) {
                    ;
                } else {
                    return false;
                }

                if (Checks.areEqual(this.title, other.title)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        long idValue = this.id;
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half; for example,
        // id 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
        int result = (int)(idValue ^ idValue >>> 32);
        String titleValue = this.title;
        // A null title contributes 0, so only the id hash remains, multiplied by 31.
        return result * 31 + (titleValue != null ? titleValue.hashCode() : 0);
    }
}
