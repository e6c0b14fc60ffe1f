/*
 * Defines the school contract: the presenter looks up a school by client ID, and the view gets a
 * School or a failure text.
 */
package com.oblavia.driverapp.mvp.contractor;

import android.content.Context;

import com.oblavia.driverapp.model.School;

public interface SchoolContractor
{
	interface SchoolView extends ViewContractor
	{
		void schoolInfoSuccess(School school);
		void schoolInfoFailed(String schoolFailed);
	}
	interface Presenter
	{
		void getSchoolContact(Context context, String clientId);
	}

}
