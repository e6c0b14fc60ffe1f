/*
 * Callback that passes a changed TripModel to the implementer.
 */
package com.oblavia.driverapp.interfaces;

import com.oblavia.driverapp.model.TripModel;

public interface TripModelInterface {
    void changeTripModel(TripModel model);
}
