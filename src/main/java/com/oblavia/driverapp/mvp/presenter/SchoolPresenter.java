/*
 * Looks up school contact details for a client ID and hands the view only the first School in the
 * returned list.
 */
package com.oblavia.driverapp.mvp.presenter;

import android.content.Context;

import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.model.School;
import com.oblavia.driverapp.mvp.contractor.SchoolContractor;

import java.util.List;

public class SchoolPresenter implements SchoolContractor.Presenter
{

	private SchoolContractor.SchoolView view;

	public SchoolPresenter(SchoolContractor.SchoolView view)
	{
		this.view = view;
	}

	@Override
	public void getSchoolContact(Context context, final String clientId)
	{
		ApiCallWrapper.getSchoolInfo(context, clientId, new ResponseListener<List<School>>()
		{
			@Override
			public void onResponse(List<School> response)
			{
				// A null or empty list counts as failure, with the fixed message "No schools
				// found". With several schools, only index 0 reaches the view; a list of three,
				// for example, yields response.get(0).
				if (response != null && response.size() > 0)
				{
					view.schoolInfoSuccess(response.get(0));
				}
				else
				{
					view.schoolInfoFailed("No schools found");
				}
			}

			@Override
			public void onError(String error)
			{
				view.schoolInfoFailed(error);
			}
		});
	}
}
