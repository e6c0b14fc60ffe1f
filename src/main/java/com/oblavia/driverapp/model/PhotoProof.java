/*
 * Holds the settings for a photo proof: whether it is enabled, whether it is required, and an
 * integer SourceType whose values are not interpreted here.
 */
package com.oblavia.driverapp.model;

public class PhotoProof {
    private boolean Enabled;
    private boolean IsRequired;
    private int SourceType;

    public int getSourceType() {
        return SourceType;
    }

    public void setSourceType(int sourceType) {
        SourceType = sourceType;
    }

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
