/*
 * Gson model for a place search reply, holding the "results" list and the reply's "status" string.
 */
package com.lanrero.avtapp.nearby;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResultModel {

    @SerializedName("results")
    public ArrayList<resutlsData> result;


    @SerializedName("status")
    public String status;
}
