/*
 * Defines the portal contract: the presenter fetches portal settings and delivery modes in two
 * separate calls. The view receives each result through its own setter, or an error text.
 */
package com.oblavia.driverapp.mvp.contractor;

import android.content.Context;

import com.oblavia.driverapp.model.DeliveryMode;
import com.oblavia.driverapp.model.PortalSettings;

import java.util.List;

public interface PortalContractor {

    public interface View  extends ViewContractor {
        void errorMsg(String msg);

        void setPortalSetting(PortalSettings portalSetting);

        void setDeliveryModes(List<DeliveryMode> modes);
    }

    public interface Presenter {
        void getPortalSetting(Context context);

        void getDeliveryModes(Context context);
    }
}
