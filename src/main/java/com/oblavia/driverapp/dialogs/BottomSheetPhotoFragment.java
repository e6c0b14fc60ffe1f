/*
 * Lets the user take a camera photo, pick an image from the gallery or open the current image in
 * ViewImageActivity, from a bottom sheet. A picked or captured image is placed in a new ImageView
 * and passed to the OnItemClickListener together with the request code, and the sheet then
 * dismisses itself. Gallery picks must be content URIs whose counted byte size falls in a fixed
 * range, and the user gets a toast otherwise. The camera path first asks for the CAMERA permission
 * and launches capture from onRequestPermissionsResult once it is granted. A static shared
 * instance is reused until onDestroy clears it.
 */
package com.oblavia.driverapp.dialogs;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.oblavia.driverapp.R;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.utils.Utility;
import com.oblavia.driverapp.viewImage.ViewImageActivity;

import java.io.File;
import java.io.InputStream;

public class BottomSheetPhotoFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Shared by all getInstance callers and reset to null in onDestroy.
     */
    private static BottomSheetPhotoFragment bottomSheetFragment;
    private DatePickerFragment.ChangeDateInterface changeDateInterface;
    /**
     * These request codes also reach the listener as the second argument of setOnItemClick, so the
     * receiver can tell camera (1) from gallery (0).
     */
    private final int CAMERA_REQUEST = 1;
    private final int PHOTO_PICK_REQUEST = 0;
    private final int MY_CAMERA_PERMISSION_CODE = 100;
    private OnItemClickListener onItemClickListener;
    private View view;

    /**
     * The shared instance is reused until destroyed, and the given bundle replaces its arguments.
     */
    public static BottomSheetPhotoFragment getInstance(Bundle bundle) {
        if (bottomSheetFragment == null) {
            bottomSheetFragment = new BottomSheetPhotoFragment();
        }
        bottomSheetFragment.setArguments(bundle);
        return bottomSheetFragment;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setChangeDateInterface(DatePickerFragment.ChangeDateInterface changeDateInterface) {
        this.changeDateInterface = changeDateInterface;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reference is cleared only when it still points at this fragment, so the next
        // getInstance builds a new one.
        if (bottomSheetFragment == this) {
            bottomSheetFragment = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_file_picker, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // The view-image row is shown only when arguments exist and Utility.imageString is
        // non-null; otherwise the layout's own visibility stands.
        if (bundle != null && Utility.imageString != null) {
            view.findViewById(R.id.llViewImage).setVisibility(View.VISIBLE);
        }
        // With "isOnlyViewImage" true, only the view-image row stays usable.
        if (bundle != null && bundle.getBoolean("isOnlyViewImage")) {
            view.findViewById(R.id.llCamera).setVisibility(View.GONE);
            view.findViewById(R.id.llPhotos).setVisibility(View.GONE);
        }
        view.findViewById(R.id.llCamera).setOnClickListener(this);
        view.findViewById(R.id.llViewImage).setOnClickListener(this);
        view.findViewById(R.id.llPhotos).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llCamera) {
            getPhotoCameraThrough();
            return;
        }
        if (view.getId() == R.id.llPhotos) {
            // The picked image returns to onActivityResult under request code 0.
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(photoPickerIntent, PHOTO_PICK_REQUEST);
        } else if (view.getId() == R.id.llViewImage) {
            Intent intent = new Intent(getContext(), ViewImageActivity.class);
            startActivity(intent);
        }
    }

    private void getPhotoCameraThrough() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives in onRequestPermissionsResult with code 100, which starts the
                // capture if access was granted.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
            } else {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            // Only the first result is read because one permission was requested. An empty array
            // counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getContext(), R.string.camera_permission_granted, Toast.LENGTH_LONG).show();
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
            } else {
                Toast.makeText(getContext(), R.string.camera_permission_denied, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean isValidImage = false;
        // This ImageView only carries the image to the listener and is never attached to a layout
        // here.
        ImageView ivImage = new ImageView(getContext());
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            isValidImage = true;
            Bundle extras = data.getExtras();
            // A capture intent without an output URI returns a small bitmap in the "data" extra.
            Bitmap photo = (Bitmap) extras.get("data");
            if (photo != null) {
                ivImage.setImageBitmap(photo);
            } else {
                isValidImage = false;
            }
            Log.d("CameraPhotoFragment", "Image Code = " + Utility.encodeImage(photo));
        } else if (requestCode == PHOTO_PICK_REQUEST && resultCode == RESULT_OK) {
            Long size = 0l;
            Uri photo = data.getData();
            if (photo != null) {
                isValidImage = true;
                String selectedImagePath = photo.toString();
                File file = new File(String.valueOf(photo));
                String path = file.getAbsolutePath();
                Cursor returnCursor = null;
                // Only content URIs are queried and measured. Other schemes keep size at 0 and are
                // rejected below.
                if (selectedImagePath.startsWith("content://")) {
                    try {
                        returnCursor = getActivity().getContentResolver().query(photo, null, null, null, null);
                        if (returnCursor != null && returnCursor.moveToFirst()) {
                            // The display name is read only for logging.
                            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                            String fileName = returnCursor.getString(nameIndex);
                            Log.d("DocumentFragment", "File Name = " + fileName);
                        }
                        InputStream fileInputStream = null;
                        try {
                            fileInputStream = getActivity().getContentResolver().openInputStream(photo);
                            // The stream is read to its end to count the byte size; any failure leaves size at 0.
                            size = Long.valueOf(Utility.countBytes(fileInputStream));
                        } catch (Exception e) {
                            e.printStackTrace();
                            size = 0l;
                        }
                        System.out.println("File size in bytes" + size);
                    } finally {
                        // The cursor is closed in finally even if opening or counting the stream
                        // throws.
                        if (returnCursor != null) {
                            returnCursor.close();
                        }
                    }
                }
                // A zero size means the stream could not be read or the URI was not content.
                if (size == 0l) {
                    Toast.makeText(getContext(), R.string.invalid_image_dimensions_plese_choose_another, Toast.LENGTH_SHORT).show();
                    isValidImage = false;
                } else if (!(size > 1000 && size / 1000 < 512)) {
                    Toast.makeText(getContext(), R.string.less_than_kb, Toast.LENGTH_SHORT).show();
                    isValidImage = false;
                } else {
                    ivImage.setImageURI(photo);
                }
            } else {
                isValidImage = false;
            }
        }
        // Results are delivered, and the sheet dismissed, only for a valid image with a listener
        // set. Cancelled or rejected picks leave the sheet open.
        if (onItemClickListener != null && isValidImage) {
            onItemClickListener.setOnItemClick(ivImage, requestCode);
            this.dismiss();
        }
    }


}
