/*
 * Declares an empty public class that has no fields or methods.
 */
package com.oblavia.driverapp;

public class DataBindingTriggerClass {}
