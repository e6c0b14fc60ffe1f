/*
 * Declares an empty model class with no fields or methods.
 */
package com.oblavia.driverapp.model;

public class VehicleSetting {
}
