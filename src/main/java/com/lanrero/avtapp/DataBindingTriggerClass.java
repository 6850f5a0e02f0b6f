/*
 * Declares an empty public class with no fields or methods.
 */
package com.lanrero.avtapp;

public class DataBindingTriggerClass {
}
