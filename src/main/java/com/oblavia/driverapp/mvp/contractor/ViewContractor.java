/*
 * Declares the show and hide progress calls that each view interface in these contracts extends.
 */
package com.oblavia.driverapp.mvp.contractor;

public interface ViewContractor
{

	void showProgress();
	void hideProgress();
}
