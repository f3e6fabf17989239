/*
 * Holds one player entry as eight public final fields that the constructor sets once and nothing
 * later changes. copy also goes through the constructor, so a changed entry is always a new
 * object. equals and hashCode both walk all eight fields in the same order, which keeps the two
 * consistent when instances are used as keys or set members.
 */
package com.obritec.data.model.response;

import ad.w;

import androidx.activity.e_2;

import vb.i_2;

@com.squareup.moshi.JsonClass(generateAdapter = true)
public final class PlayerResponse {
    /**
     * Primitive long, so unlike the other seven fields it can never be null and equals compares it
     * with != directly.
     */
    public final long id;
    public final String name;
    public final String logoPath;
    /**
     * The three Integer fields are boxed and may be null; hashCode counts a null as 0.
     */
    public final Integer isFree;
    public final Integer isRecommended;
    public final Integer star;
    public final String linkDownLoad;
    public final String deepLink;

    @Override
    public final String toString() {
        // Appends every field in declaration order; the builder and the last value, deepLink, go
        // to a helper together with the closing parenthesis character.
        return e_2.f(w.c("PlayerResponse(id=").append(id).append(", name=").append(name).append(", logoPath=")
                .append(logoPath).append(", isFree=").append(isFree).append(", isRecommended=").append(isRecommended)
                .append(", star=").append(star).append(", linkDownLoad=").append(linkDownLoad)
                .append(", deepLink="), deepLink, ')');
    }

    public PlayerResponse(@vb.e_2(name = "id") long id, @vb.e_2(name = "name") String name,
            @vb.e_2(name = "logo_path") String logoPath, @vb.e_2(name = "is_free") Integer isFree,
            @vb.e_2(name = "is_recommended") Integer isRecommended, @vb.e_2(name = "star") Integer star,
            @vb.e_2(name = "link_download") String linkDownLoad, @vb.e_2(name = "deeplink") String deepLink) {
        this.id = id;
        this.name = name;
        this.logoPath = logoPath;
        this.isFree = isFree;
        this.isRecommended = isRecommended;
        this.star = star;
        this.linkDownLoad = linkDownLoad;
        this.deepLink = deepLink;
    }

    /**
     * Reads none of this object's fields: every value must be passed, so changing one field means
     * passing the current values of the other seven.
     */
    public final PlayerResponse copy(@vb.e_2(name = "id") long id, @vb.e_2(name = "name") String name,
            @vb.e_2(name = "logo_path") String logoPath, @vb.e_2(name = "is_free") Integer isFree,
            @vb.e_2(name = "is_recommended") Integer isRecommended, @vb.e_2(name = "star") Integer star,
            @vb.e_2(name = "link_download") String linkDownLoad, @vb.e_2(name = "deeplink") String deepLink) {
        return new PlayerResponse(id, name, logoPath, isFree, isRecommended, star, linkDownLoad, deepLink);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerResponse)) {
            return false;
        }
        PlayerResponse response = (PlayerResponse) o;
        // Fields are checked in declaration order, and the method returns false at the first one
        // that differs.
        if (id != response.id) {
            return false;
        }
        if (!rc.e_2.a(name, response.name)) {
            return false;
        }
        if (!rc.e_2.a(logoPath, response.logoPath)) {
            return false;
        }
        if (!rc.e_2.a(isFree, response.isFree)) {
            return false;
        }
        if (!rc.e_2.a(isRecommended, response.isRecommended)) {
            return false;
        }
        if (!rc.e_2.a(star, response.star)) {
            return false;
        }
        if (!rc.e_2.a(linkDownLoad, response.linkDownLoad)) {
            return false;
        }
        if (!rc.e_2.a(deepLink, response.deepLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits of id into the low 32 with XOR, since >>> binds tighter than ^;
        // for id = 4294967298 (high word 1, low word 2) the start value is 1 ^ 2 = 3.
        int result = (int) (id ^ id >>> 32);
        // Each later field multiplies the running value by 31 before adding its own hash, so
        // position matters; int overflow simply wraps.
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (logoPath == null ? 0 : logoPath.hashCode());
        result = result * 31 + (isFree == null ? 0 : isFree.hashCode());
        result = result * 31 + (isRecommended == null ? 0 : isRecommended.hashCode());
        result = result * 31 + (star == null ? 0 : star.hashCode());
        result = result * 31 + (linkDownLoad == null ? 0 : linkDownLoad.hashCode());
        return result * 31 + (deepLink == null ? 0 : deepLink.hashCode());
    }
}
