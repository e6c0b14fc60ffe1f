/*
 * Shows a form for creating, updating or closing a vehicle issue and holds the Issue object that
 * the form edits. onViewCreated builds the adapters and the view model, and onActivityCreated
 * reads the fragment arguments, so the two must run in that order. The arguments choose the mode.
 * An "IssuedVehicle" parcelable that has an issue ID puts the form into update or close mode, and
 * anything else puts it into create mode. Dropdown clicks and selections, photos from the bottom
 * sheet and images picked from the gallery are all written into the local issue. The view model's
 * response LiveData reports the outcome and returns to the issue list on success.
 */
package com.oblavia.driverapp.fms.issue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.databinding.IssueVehicleEditFragmentBinding;
import com.oblavia.driverapp.dialogs.BottomSheetPhotoFragment;
import com.oblavia.driverapp.dialogs.DatePickerFragment;
import com.oblavia.driverapp.helpers.DataManagers;
import com.oblavia.driverapp.helpers.FragmentManagerBackStack;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.managers.UserInfoManager;
import com.oblavia.driverapp.model.Attachment;
import com.oblavia.driverapp.model.Driver;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.Issue;
import com.oblavia.driverapp.model.UserInfo;
import com.oblavia.driverapp.model.Vehicle;
import com.oblavia.driverapp.utils.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IssueVehicleEditFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, DatePickerFragment.ChangeDateInterface,
        AdapterView.OnItemClickListener, OnItemClickListener {

    private IssueVehicleEditViewModel mViewModel;
    private IssueVehicleEditFragmentBinding binding;
    private BottomSheetPhotoFragment bottomSheetFragment;
    /**
     * Holds three level labels for indexes 0, 1 and 2, so a dropdown position equals the critical
     * level number that is stored on the issue.
     */
    private List<String> criticalLevels;
    /**
     * The adapters are built over these same list objects, so entries added here appear in the
     * dropdowns after notifyDataSetChanged.
     */
    private List<Vehicle> vehicleList;
    private List<Driver> driverList;

    private Bundle bundle;
    /**
     * The issue being edited, which is passed to the view model through setIssue; the selection,
     * click and attachment callbacks below all write into this object.
     */
    private Issue issue;
    private Vehicle vehicle;

    private ArrayAdapter<Driver> reportedByAdapter;
    private ArrayAdapter<Driver> assignedToAdapter;
    private ArrayAdapter<Vehicle> vehicleArrayAdapter;
    private ArrayAdapter<String> criticalLevelAdapter;


    private View view;
    private UserInfo userInfo;


    public static IssueVehicleEditFragment newInstance() {
        return new IssueVehicleEditFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, and they outlive any single view.
        vehicleList = new ArrayList<>();
        driverList = new ArrayList<>();
        criticalLevels = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.issue_vehicle_edit_fragment, container, false);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userInfo = UserInfoManager.GetLoginDetails(getContext());
        vehicle = UserInfoManager.getVehicleDetails(getContext());
        // Cleared before being refilled because onViewCreated can run again on the same fragment
        // instance, which would otherwise add the three levels twice.
        criticalLevels.clear();
        criticalLevels.add(DataManagers.getIssueLevel(0, getContext()));
        criticalLevels.add(DataManagers.getIssueLevel(1, getContext()));
        criticalLevels.add(DataManagers.getIssueLevel(2, getContext()));
        vehicleArrayAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_text, vehicleList);
        reportedByAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, driverList);
        // Both driver adapters share driverList, so a given position names the same driver in
        // either dropdown.
        assignedToAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, driverList);
        criticalLevelAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, criticalLevels);
        vehicleArrayAdapter.setDropDownViewResource(R.layout.spinner_list_text);
        reportedByAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        assignedToAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        criticalLevelAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.ivAttachment.setOnClickListener(this);
        // Scoped to this fragment, so the view model lives as long as the fragment rather than its
        // view; it must exist before onActivityCreated uses it.
        mViewModel = new ViewModelProvider(this).get(IssueVehicleEditViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        vehicleArrayAdapter.notifyDataSetChanged();
        reportedByAdapter.notifyDataSetChanged();
        assignedToAdapter.notifyDataSetChanged();
        criticalLevelAdapter.notifyDataSetChanged();

        bundle = getArguments();
        // Starts from a blank issue, which is replaced below when the arguments supply one.
        issue = new Issue();
        mViewModel.setFragment(this);
        // Passing false to setText stops the dropdown from filtering on the default level label.
        binding.spCriticalLevel.setText(DataManagers.getIssueLevel(0, getContext()), false);

        // Edit mode needs a non-null issue ID; a parcelable without an ID still leads to create
        // mode, using its values as a starting point.
        if (bundle != null && bundle.getParcelable("IssuedVehicle") != null && ((Issue) bundle.getParcelable("IssuedVehicle")).getIssueId() != null) {
            // The path word is reused in the success message by appending "d", so "Close",
            // "Update" and "Create" become "Closed", "Updated" and "Created".
            mViewModel.setPath(bundle.getBoolean("isClose") ? "Close" : "Update");
            mViewModel.setClose(bundle.getBoolean("isClose"));
            issue = bundle.getParcelable("IssuedVehicle");
            mViewModel.setIssue(issue);
            binding.spCriticalLevel.setText(DataManagers.getIssueLevel(issue.getCriticalLevel(), getContext()), false);
            setDefaultImage(issue.getAttachment(), binding.ivAttachment);
            binding.btnSubmit.setText(bundle.getBoolean("isClose") ? "Close Issue" : "Update Issue");
        } else {
            if (bundle != null && bundle.containsKey("IssuedVehicle")) {
                issue = bundle.getParcelable("IssuedVehicle");
            }
            binding.btnSubmit.setText(getString(R.string.create_issue));
            mViewModel.setPath("Create");
            mViewModel.setIssue(issue);
        }

        binding.setViewModel(mViewModel);
        binding.setDriverLiveAdapter(reportedByAdapter);
        binding.setVehicleAdapter(vehicleArrayAdapter);
        binding.setAssignedAdapter(assignedToAdapter);
        binding.setCriticalLevelAdapter(criticalLevelAdapter);
        // Only the assigned-to and critical-level dropdowns get click listeners here; the
        // reported-by and vehicle adapters are handed to the layout only through data binding.
        binding.spAssignedTo.setAdapter(assignedToAdapter);
        binding.spAssignedTo.setOnItemClickListener(this);
        binding.spCriticalLevel.setAdapter(criticalLevelAdapter);
        binding.spCriticalLevel.setOnItemClickListener(this);

        // Observed with the view's lifecycle, so the observer goes away when the view is
        // destroyed.
        mViewModel.getResponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<FleetrootResponse>() {
            @Override
            public void onChanged(FleetrootResponse fleetrootResponse) {
                if (fleetrootResponse != null && fleetrootResponse.isValid()) {
                    showMsg(getString(R.string.issue) + " " + mViewModel.getPath().concat("d") + " " + getString(R.string.successfully));
                    // Returns to the IssueListFragment back-stack entry when there is one, and
                    // otherwise pops a single entry.
                    if (!getParentFragmentManager().popBackStackImmediate(IssueListFragment.class.getName(), 0)) {
                        getParentFragmentManager().popBackStack();
                    }
                } else {
                    showMsg(getString(R.string.failed_to_your_requested_issue));
                }
            }
        });

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivAttachment) {
            // Removes any earlier sheet that has the same tag, so only one photo sheet is shown;
            // the sheet reports a tapped image back through setOnItemClick.
            FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "BottomSheetPhoto");
            bottomSheetFragment = BottomSheetPhotoFragment.getInstance(bundle);
            bottomSheetFragment.show(getChildFragmentManager(), "BottomSheetPhoto");
            bottomSheetFragment.setOnItemClickListener(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo sheet is dismissed on every result, whatever the request code.
        if (bottomSheetFragment != null) {
            bottomSheetFragment.dismiss();
        }
        // Request codes 0 and 1 are handled the same way; onChangeDate starts code 1.
        if ((requestCode == 0 || requestCode == 1) && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri selectedImageUri = data.getData();
                if (null != selectedImageUri) {
                    String fileManagerString = selectedImageUri.toString();
                    String selectedFilePath = new File(String.valueOf(selectedImageUri)).getAbsolutePath();
                    String displayName = null;
                    int fileSize = 0;
                    // Name and size are read only for content URIs, so any other URI scheme keeps
                    // fileSize at 0 and is rejected below.
                    if (fileManagerString.startsWith("content://")) {
                        Cursor cursor = null;
                        try {
                            cursor = getActivity().getContentResolver().query(selectedImageUri, null, null, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                                Log.d("DocumentFragment", "File Name = " + displayName);
                            }

                            try {
                                // The stream is read through to count its bytes. If opening or reading
                                // the stream throws, fileSize stays 0 and the image is rejected.
                                fileSize = Utility.countBytes(getActivity().getContentResolver().openInputStream(selectedImageUri));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            System.out.println("File size in bytes" + fileSize);
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                    // Accepts sizes above 1000 bytes whose integer division by 1000 is below 512,
                    // that is 1001 to 511999 bytes; 600 bytes or 512000 bytes both fall through to
                    // the less_than_kb toast.
                    if (fileSize == 0) {
                        Toast.makeText(getContext(), R.string.invalid_image_dimensions_plese_choose_another,
                                Toast.LENGTH_SHORT).show();
                    } else if (fileSize > 1000&&fileSize/1000<512) {
                        // The image is shown first because the stored string is encoded from the
                        // ImageView's content rather than from the picked file's bytes.
                        binding.ivAttachment.setImageURI(selectedImageUri);

                        // Reuses an existing attachment object so that its other fields survive,
                        // and overwrites only the name, data and content type; the type is always
                        // "image/jpeg", whatever file was picked.
                        if (issue.getAttachment() != null) {
                            Attachment attachment = issue.getAttachment();
                            attachment.setFileName(displayName);
                            attachment.setAttachmentDataBase64(Utility.getByteStringFromImage(binding.ivAttachment));
                            attachment.setContentType("image/jpeg");
                            issue.setAttachment(attachment);
                        } else {
                            Attachment attachment = new Attachment();
                            attachment.setAttachmentDataBase64(Utility.getByteStringFromImage(binding.ivAttachment));
                            attachment.setContentType("image/jpeg");
                            attachment.setFileName(displayName);
                            issue.setAttachment(attachment);
                        }

                    } else {
                        Toast.makeText(getContext(), R.string.less_than_kb, Toast.LENGTH_SHORT).show();
                    }

                }
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner ID decides which issue field is set, and position indexes the list behind
        // that spinner's adapter.
        if (parent.getId() == R.id.spReportedBy) {
            issue.setReportedByID(driverList.get(position).getDriverID());
            issue.setReportedByName(driverList.get(position).getName());
        } else if (parent.getId() == R.id.spAssignedTo) {
            issue.setAssignedToID(driverList.get(position).getDriverID());
            issue.setAssignedToName(driverList.get(position).getName());
        } else if (parent.getId() == R.id.spVehicle) {
            issue.setVehicle(vehicleList.get(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Tries the base64 field first, then the raw data. When the raw data is decoded, it is
     * copied into the base64 field. With no decodable image, only the scale type changes.
     */
    private void setDefaultImage(Attachment attachment, ImageView imageView) {
        // A null attachment leaves the ImageView as the layout set it.
        if (attachment != null) {
            Bitmap bitmap;
            bitmap = Utility.getBitmap(attachment.getAttachmentDataBase64(), imageView);

            if (bitmap == null) {
                bitmap = Utility.getBitmap(attachment.getAttachmentData(), imageView);
                if (bitmap != null) {
                    attachment.setAttachmentDataBase64(attachment.getAttachmentData());
                }
            }
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER);
            }
        }
    }

    /**
     * Ignores the date string and opens the gallery image picker with request code 1, whose result
     * is handled in onActivityResult.
     */
    @Override
    public void onChangeDate(String date) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // ArrayAdapter does not override equals, so these checks compare adapter identity to find
        // which dropdown was clicked; for critical level the position is stored directly as the
        // level number.
        if (parent.getAdapter().equals(criticalLevelAdapter)) {
            issue.setCriticalLevel(position);
        } else if (parent.getAdapter().equals(assignedToAdapter)) {
            issue.setAssignedToID(driverList.get(position).getDriverID());
            issue.setAssignedToName(driverList.get(position).getName());
        } else if (parent.getAdapter().equals(reportedByAdapter)) {
            issue.setReportedByID(driverList.get(position).getDriverID());
            issue.setReportedByName(driverList.get(position).getName());
        } else if (parent.getAdapter().equals(vehicleArrayAdapter)) {
            issue.setVehicle(vehicleList.get(position));
        }
    }

    /**
     * Called by the photo sheet with the ImageView that was tapped: its image is encoded to a
     * string, decoded onto the attachment view, then encoded again from that view into the issue's
     * attachment under the fixed name "IssueImage.jpg".
     */
    @Override
    public void setOnItemClick(View view, int position) {
        Bitmap bitmap;
        ImageView imageView1 = (ImageView) view;
        String imgString = Utility.getByteStringFromImage(imageView1);
        bitmap = Utility.getBitmap(imgString, binding.ivAttachment);
        binding.ivAttachment.setImageBitmap(bitmap);
        if (issue.getAttachment() != null) {
            Attachment attachment = issue.getAttachment();
            attachment.setFileName("IssueImage.jpg");
            attachment.setAttachmentDataBase64(Utility.getByteStringFromImage(binding.ivAttachment));
            attachment.setContentType("image/jpeg");
            issue.setAttachment(attachment);
        } else {
            Attachment attachment = new Attachment();
            attachment.setAttachmentDataBase64(Utility.getByteStringFromImage(binding.ivAttachment));
            attachment.setContentType("image/jpeg");
            attachment.setFileName("IssueImage.jpg");
            issue.setAttachment(attachment);
        }
    }
}
