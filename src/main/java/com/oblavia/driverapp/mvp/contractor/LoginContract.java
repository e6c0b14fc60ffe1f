/*
 * Defines the login contract: the view gets a UserInfo or an error message, and the presenter
 * checks the inputs and starts the login call.
 */
package com.oblavia.driverapp.mvp.contractor;

import android.content.Context;

import com.oblavia.driverapp.model.UserInfo;

public interface LoginContract
{
	interface MainView extends ViewContractor
	{
		void loginSuccess(UserInfo userInfo);
		void loginFailed(String message);
	}
	interface MainPresenter
	{
		boolean isValidUser(String userName);
		boolean isValidPassword(String password);

		void login(String userName, String password, Context context);
	}
}
