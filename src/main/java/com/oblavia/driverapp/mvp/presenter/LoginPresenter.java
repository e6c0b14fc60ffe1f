/*
 * Checks login input and runs the login request for a login screen. login shows progress and calls
 * ApiCallWrapper.doLogin, then reports success or failure to the view before hiding progress.
 */
package com.oblavia.driverapp.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.base.BaseActivity;
import com.oblavia.driverapp.helpers.SafeParser;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.mvp.contractor.LoginContract;

public class LoginPresenter implements LoginContract.MainPresenter
{
	private LoginContract.MainView loginView;

	public LoginPresenter(BaseActivity loginViewObj)
	{
		// The view arrives as a BaseActivity and is cast here, so an activity that does not
		// implement LoginContract.MainView throws ClassCastException at construction.
		loginView = (LoginContract.MainView) loginViewObj;
	}

	@Override
	public boolean isValidUser(String userName)
	{
		// An input is valid only if the text returned by SafeParser.parseString is non-empty.
		// TextUtils.isEmpty treats null and "" alike.
		return !TextUtils.isEmpty(SafeParser.parseString(userName));
	}

	@Override
	public boolean isValidPassword(String password)
	{
		return !TextUtils.isEmpty(SafeParser.parseString(password));
	}

	@Override
	public void login(String userName, String password, Context context)
	{
		loginView.showProgress();
		ApiCallWrapper.doLogin(userName, password, context, new ResponseListener<UserInfo>()
		{
			@Override
			public void onResponse(UserInfo response)
			{
				loginView.loginSuccess(response);
				loginView.hideProgress();
			}

			@Override
			public void onError(String error)
			{
				loginView.loginFailed(error);
				loginView.hideProgress();
			}
		});
	}
}
