/*
 * Holds typed references to the TabLayout and ViewPager of the fragment_reminders layout and
 * provides factory methods that inflate that layout or bind an already inflated view.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.oblavia.driverapp.R;

/**
 * Abstract: the data binding framework creates a concrete subclass and fills these fields through
 * the protected constructor.
 */
public abstract class FragmentRemindersBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayoutReminder;

  @NonNull
  public final ViewPager vpReminder;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the two views are stored as
   * given.
   */
  protected FragmentRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayoutReminder, ViewPager vpReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutReminder = tabLayoutReminder;
    this.vpReminder = vpReminder;
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_reminders against root and adds the result to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentRemindersBinding>inflateInternal(inflater, R.layout.fragment_reminders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemindersBinding>inflateInternal(inflater, R.layout.fragment_reminders, null, false, component);
  }

  @NonNull
  public static FragmentRemindersBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_reminders instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class can check the view against fragment_reminders and
    // create the matching binding.
    return (FragmentRemindersBinding)bind(component, view, R.layout.fragment_reminders);
  }
}
