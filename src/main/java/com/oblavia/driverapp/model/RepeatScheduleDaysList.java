/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.oblavia.driverapp.model;

class RepeatScheduleDaysList {
}
