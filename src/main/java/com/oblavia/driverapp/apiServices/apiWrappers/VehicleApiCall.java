/*
 * Empty class with no members or behaviour.
 */
package com.oblavia.driverapp.apiServices.apiWrappers;

public class VehicleApiCall {
}
