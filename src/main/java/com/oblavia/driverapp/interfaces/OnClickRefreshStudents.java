/*
 * Generic callback that passes a list of T items to reload.
 */
package com.oblavia.driverapp.interfaces;

import java.util.List;

public interface OnClickRefreshStudents<T>  {
    void reloadStudents(List<T> studentList);
}
