/*
 * Click callback reporting the clicked View and its integer position.
 */
package com.oblavia.driverapp.interfaces;

import android.view.View;

public interface OnItemClickListener {

    void setOnItemClick(View view, int position);
}
