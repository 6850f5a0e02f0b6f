package com.lanrero.avtapp.iterfaceListner;

/**
 * Row and dialog callbacks. Every form is a no-op default, so implementers override only the ones
 * they use.
 */
public interface ItemClickListener {
    default void onClick(String value) {
        //implementation not needed
    }

    default void onClick(String type, Object any) {
        //implementation not needed
    }

    default void onClick(String type, boolean isActive, Object any) {
        //implementation not needed
    }

    default void onClick(Object any) {
        //implementation not needed
    }
}
