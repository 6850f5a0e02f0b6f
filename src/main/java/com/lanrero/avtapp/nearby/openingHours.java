/*
 * Gson model keeping only "open_now", which stays false when the key is absent.
 */
package com.lanrero.avtapp.nearby;

import com.google.gson.annotations.SerializedName;

class openingHours {

    @SerializedName("open_now")
    public boolean open_now;
}
