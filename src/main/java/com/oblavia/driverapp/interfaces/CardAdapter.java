/*
 * Exposes card views by position, their count, a base elevation and an elevation factor of 8.
 */
package com.oblavia.driverapp.interfaces;

import androidx.cardview.widget.CardView;

public interface CardAdapter {
    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
