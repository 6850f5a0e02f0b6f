package com.lanrero.avtapp.iterfaceListner;

/**
 * Every callback is a no-op default, so implementers override only the overloads they use.
 */
public interface ItemListener {
    default void setOnClick(String items) {
        //implementation not needed
    }
    default void setItemListener(String code, int type) {
        //implementation not needed
    }

    default void setItemListener(String items) {
        //implementation not needed
    }
    default void setItemListener(String type, String tripId, String imei, String latitude, String longitude) {
        //implementation not needed
    }
    default void setItemListener(String type, String tripId, String imei, String latitude, String longitude, Object object) {
        //implementation not needed
    }

    default void setItemsData(String type, Object o){

    }

}
