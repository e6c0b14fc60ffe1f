/*
 * Callback that passes an updated Task to the implementer.
 */
package com.oblavia.driverapp.interfaces;

import com.oblavia.driverapp.model.Task;

public interface TaskInterface {

    void updateTask(Task task);
}
