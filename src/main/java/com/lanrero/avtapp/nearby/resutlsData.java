package com.lanrero.avtapp.nearby;

import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of one place in the nearby search reply.
 */
class resutlsData {
    @SerializedName("name")
    public String name;

    @SerializedName("vicinity")
    public String vicinity;

    @SerializedName("rating")
    public double rating;

    @SerializedName("user_ratings_total")
    public int user_ratings_total;

    @SerializedName("geometry")
    public geometryData geometry;
}
