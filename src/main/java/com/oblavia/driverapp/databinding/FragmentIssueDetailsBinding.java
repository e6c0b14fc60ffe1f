/*
 * Serves as the typed binding base for the issue-details layout. It exposes two buttons, six image
 * views and six text views as final fields, along with three bindable variables: an
 * IssueDetailsViewModel, an Issue and a View.OnClickListener. Each static inflate or bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_issue_details. A concrete subclass fills the view fields through the protected
 * constructor and implements the three abstract setters, which decide when views are refreshed.
 */
package com.oblavia.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.fms.issue.IssueDetailsViewModel;
import com.oblavia.driverapp.model.Issue;

/**
 * Code that inflates or binds this layout works with this abstract type, while the subclass does
 * the actual view updates.
 */
public abstract class FragmentIssueDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageView ivCloseDate;

  @NonNull
  public final ImageView ivCloseNote;

  @NonNull
  public final ImageView ivDateTime;

  @NonNull
  public final ImageView ivGallary;

  @NonNull
  public final ImageView ivIssue;

  @NonNull
  public final ImageView ivOdometer;

  @NonNull
  public final TextView tvClosedNote;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIssueCreated;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTimeStamp;

  /**
   * These variables change only through the abstract setters below, and the getters return them as
   * stored, including null.
   */
  @Bindable
  protected IssueDetailsViewModel mViewModel;

  @Bindable
  protected Issue mIssue;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The fourteen views
   * arrive in the listed order and are stored without checks, so each must already belong to
   * _root's hierarchy.
   */
  protected FragmentIssueDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, Button btnEdit, ImageView ivCloseDate,
      ImageView ivCloseNote, ImageView ivDateTime, ImageView ivGallary, ImageView ivIssue,
      ImageView ivOdometer, TextView tvClosedNote, TextView tvDescription, TextView tvIssueCreated,
      TextView tvStatus, TextView tvSummary, TextView tvTimeStamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.ivCloseDate = ivCloseDate;
    this.ivCloseNote = ivCloseNote;
    this.ivDateTime = ivDateTime;
    this.ivGallary = ivGallary;
    this.ivIssue = ivIssue;
    this.ivOdometer = ivOdometer;
    this.tvClosedNote = tvClosedNote;
    this.tvDescription = tvDescription;
    this.tvIssueCreated = tvIssueCreated;
    this.tvStatus = tvStatus;
    this.tvSummary = tvSummary;
    this.tvTimeStamp = tvTimeStamp;
  }

  public abstract void setViewModel(@Nullable IssueDetailsViewModel viewModel);

  @Nullable
  public IssueDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIssue(@Nullable Issue issue);

  @Nullable
  public Issue getIssue() {
    return mIssue;
  }

  /**
   * The subclass decides which views receive this listener. Passing null is allowed by the
   * annotation.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
   * to root, as LayoutInflater does.
   */
  @NonNull
  public static FragmentIssueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile errors.
   */
  @NonNull
  @Deprecated
  public static FragmentIssueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is what makes the cast to FragmentIssueDetailsBinding valid for the
    // returned binding.
    return ViewDataBinding.<FragmentIssueDetailsBinding>inflateInternal(inflater, R.layout.fragment_issue_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIssueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile errors.
   */
  @NonNull
  @Deprecated
  public static FragmentIssueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the root view detached, so the caller has to add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentIssueDetailsBinding>inflateInternal(inflater, R.layout.fragment_issue_details, null, false, component);
  }

  @NonNull
  public static FragmentIssueDetailsBinding bind(@NonNull View view) {
    // Intended for a view already inflated from fragment_issue_details; the layout id is checked
    // when the binding is looked up or created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compile errors.
   */
  @NonNull
  @Deprecated
  public static FragmentIssueDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is created for this layout id only.
    return (FragmentIssueDetailsBinding)bind(component, view, R.layout.fragment_issue_details);
  }
}
