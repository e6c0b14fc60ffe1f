/*
 * Holds two flags for a note proof, whether it is enabled and whether it is required, each with a
 * getter and setter.
 */
package com.oblavia.driverapp.model;

public class NoteProof {
    private boolean Enabled;
    private boolean IsRequired;

    public boolean isEnabled() {
        return Enabled;
    }

    public void setEnabled(boolean enabled) {
        Enabled = enabled;
    }

    public boolean isRequired() {
        return IsRequired;
    }

    public void setRequired(boolean required) {
        IsRequired = required;
    }
}
