/*
 * Fetches portal settings and delivery modes for a view; neither call shows or hides progress. A
 * settings response goes to the view and is also copied into shared state. That state is the
 * static Constants.TelematicsMode and two location frequencies stored through LocalHelper with the
 * given context.
 */
package com.oblavia.driverapp.mvp.presenter;

import android.content.Context;

import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.helpers.LocalHelper;
import com.oblavia.driverapp.model.DeliveryMode;
import com.oblavia.driverapp.model.PortalSettings;
import com.oblavia.driverapp.mvp.contractor.PortalContractor;

import java.util.List;

public class PortalSettingPresenter implements PortalContractor.Presenter {

    PortalContractor.View view;

    public PortalSettingPresenter(PortalContractor.View view) {
        this.view = view;
    }

    @Override
    public void getPortalSetting(final Context context) {
        ApiCallWrapper.portalSettings(context, new ResponseListener<PortalSettings>() {
            @Override
            public void onResponse(PortalSettings response) {
                // The view is updated before the shared values are written. Any code the view runs
                // synchronously here still sees the previous TelematicsMode and frequencies.
                view.setPortalSetting(response);
                Constants.TelematicsMode = response.getTelematicsMode();
                // The context captured from getPortalSetting is the one LocalHelper uses to store
                // the collection frequency, and the sending frequency on the next line.
                LocalHelper.setSelectedLocationFrequency(context, response.getDataPacketCollectionFrequency());
                LocalHelper.setSelectedLocationSending(context, response.getDataPacketSendingFrequency());
            }

            @Override
            public void onError(String error) {
                view.errorMsg(error);
            }
        });
    }

    @Override
    public void getDeliveryModes(Context context) {
        ApiCallWrapper.getDeliveryModes(context, new ResponseListener<List<DeliveryMode>>() {
            @Override
            public void onResponse(List<DeliveryMode> response) {
                // The list goes to the view as received, with no null or empty check.
                view.setDeliveryModes(response);
            }

            @Override
            public void onError(String error) {
                view.errorMsg(error);

            }
        });
    }
}
