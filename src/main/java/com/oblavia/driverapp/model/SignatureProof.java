/*
 * Holds two boolean flags, Enabled and IsRequired, each false until set; their accessors are
 * isEnabled, setEnabled, isRequired and setRequired.
 */
package com.oblavia.driverapp.model;

public class SignatureProof {
    private boolean Enabled;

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

    private boolean IsRequired;
}
