/*
 * Drives one stop of a task through arrive, then complete or fail. onViewCreated resolves the
 * route point from the arguments. initViews wires the bindings and delivery-mode controls once,
 * and updateViews redraws everything after each change. canUpdate gates every editing control and
 * action. The note, failure, signature and photo dialogs all report back through setOnItemClick,
 * which writes into the shared routePoint and the two cached bitmaps. Arrive, deliver and fail
 * then set times and a status and funnel into sendRoutePoint. That method either saves offline or
 * optionally uploads the photo and calls updateRoutePoint, and finishUpdate then leaves the screen
 * or redraws it.
 */
package com.oblavia.driverapp.task.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.apiServices.ResponseListener;
import com.oblavia.driverapp.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.broadcastReceiver.ConnectivityReceiver;
import com.oblavia.driverapp.databinding.FragmentTaskRouteInfoBinding;
import com.oblavia.driverapp.dialogs.BottomSheetPhotoFragment;
import com.oblavia.driverapp.dialogs.DialogEnterText;
import com.oblavia.driverapp.dialogs.SignatureFragment;
import com.oblavia.driverapp.helpers.Constants;
import com.oblavia.driverapp.helpers.FragmentManagerBackStack;
import com.oblavia.driverapp.helpers.TaskHelper;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.managers.SettingManager;
import com.oblavia.driverapp.map_utils.MapUtils;
import com.oblavia.driverapp.model.AddressDetail;
import com.oblavia.driverapp.model.AlertDialogModel;
import com.oblavia.driverapp.model.Attachment;
import com.oblavia.driverapp.model.Contact;
import com.oblavia.driverapp.model.DeliveryMode;
import com.oblavia.driverapp.model.DeliveryProof;
import com.oblavia.driverapp.model.FleetrootResponse;
import com.oblavia.driverapp.model.Order;
import com.oblavia.driverapp.model.RoutePoint;
import com.oblavia.driverapp.model.Task;
import com.oblavia.driverapp.roomdatabase.AppDatabase;
import com.oblavia.driverapp.roomdatabase.AppExecutors;
import com.oblavia.driverapp.roomdatabase.TaskDAO;
import com.oblavia.driverapp.task.adapter.OrderItemsAdapter;
import com.oblavia.driverapp.task.viewModel.TaskRouteListViewModel;
import com.oblavia.driverapp.utils.DateUtils;
import com.oblavia.driverapp.utils.Utility;
import com.oblavia.driverapp.viewImage.ViewImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One route point of a running task: arrive, then deliver (with delivery mode, payment mode,
 * note, signature and photo as the portal's delivery proof asks) or fail with a remark. Changes
 * go to api/Task/UpdateRoutePoint (the photo first to api/Task/UploadFile); offline in offline
 * mode they are kept in Room for the next sync.
 */
public class TaskRouteInfoFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener {

    /**
     * Tag for the note and failure dialog; any earlier instance with this tag is removed before a
     * new one is shown, so two never stack.
     */
    private static final String DIALOG_TEXT = "DialogEditText";
    /**
     * Local device time with a four-digit year and a 24-hour clock, no zone offset and no
     * milliseconds; used for arrival, end and delivery times.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private FragmentTaskRouteInfoBinding binding;
    private TaskRouteListViewModel viewModel;
    private Task task;
    private RoutePoint routePoint;
    /**
     * Bound to the layout and passed to routePoint.isRequired when deciding which proofs a
     * completion needs.
     */
    private boolean isLast;
    /**
     * One of the conditions in canUpdate; when false, every editing control stays hidden or
     * disabled.
     */
    private boolean isLastTaskCompleted;
    private DialogEnterText dialogEnterText;
    private SignatureFragment signatureFragment;
    private BottomSheetPhotoFragment photoFragment;
    /**
     * The note dialog is open for the driver's note (false) or for a failure remark (true).
     */
    private boolean isFailDialog;
    /**
     * Once set, this is reused by updateViews instead of decoding the attachment again, and a
     * non-null value makes sendRoutePoint upload the photo on a finishing update.
     */
    private Bitmap photoBitmap;
    /**
     * Decoded once from the stored signature, or set directly from the signature pad, so redraws
     * do not decode again.
     */
    private Bitmap signatureBitmap;
    /**
     * Null or empty means the fixed radio buttons are used instead of the spinner;
     * getDeliveryModeName follows the same split.
     */
    private List<DeliveryMode> deliveryModes;

    public TaskRouteInfoFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_route_info, container, false);
        // Lets LiveData-backed binding expressions follow the view's lifecycle rather than the
        // fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before initViews, which reads the inherited portalSettings and taskConfiguration
        // fields.
        getPortalSetting();
        viewModel = new ViewModelProvider(this).get(TaskRouteListViewModel.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            task = bundle.getParcelable("Task");
            isLast = bundle.getBoolean("isLast");
            isLastTaskCompleted = bundle.getBoolean("isLastTaskCompleted");
            // The route list parked the points in TaskHelper before handing the task over.
            TaskHelper.putRoutPoints(task);
            // The Id argument wins; the sequence number is only used when no Id was passed.
            routePoint = findRoutePoint(bundle.getString("Id"), bundle.getInt("SequenceNo"));
        }
        // Covers missing arguments, a task without route points and an unmatched point alike: the
        // user sees an error and the screen is left before any view is bound.
        if (routePoint == null) {
            showMsg(getString(R.string.something_went_wrong));
            getParentFragmentManager().popBackStack();
            return;
        }
        initViews();
        updateViews();
    }

    /**
     * Returns the first match. With a non-null id the sequence number is ignored; with a null id
     * and sequenceNo 3, the first point with sequence 3 is returned. getInt yields 0 when the key
     * is absent.
     */
    private RoutePoint findRoutePoint(String id, int sequenceNo) {
        if (task == null || task.getRoutePoints() == null) {
            return null;
        }
        for (RoutePoint point : task.getRoutePoints()) {
            if (id != null ? id.equals(point.getId()) : point.getSequenceNo() == sequenceNo) {
                return point;
            }
        }
        return null;
    }

    private Order getOrder() {
        // Null when the point has no info block; every caller checks for null.
        return routePoint.getRoutePointInfo() != null ? routePoint.getRoutePointInfo().getOrder() : null;
    }

    private Contact getContact() {
        return routePoint.getRoutePointInfo() != null ? routePoint.getRoutePointInfo().getContact() : null;
    }

    private void initViews() {
        // Null without a task configuration; the layout receives it as is, and deliver skips all
        // proof checks in that case.
        DeliveryProof deliveryProof = taskConfiguration != null ? taskConfiguration.getDeliveryProof() : null;
        binding.setTask(task);
        binding.setRoute(routePoint);
        binding.setIsLast(isLast);
        binding.setIndex(routePoint.getSequenceNo());
        binding.setDeliveryProof(deliveryProof);
        binding.setClickListener(this);

        Order order = getOrder();
        // The list is only wired up when the order has items; this fragment receives item taps
        // with their positions in setOnItemClick.
        if (order != null && order.getOrderItems() != null) {
            OrderItemsAdapter orderItemsAdapter = new OrderItemsAdapter(requireContext(), order.getOrderItems(), this);
            binding.rvItems.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.rvItems.setAdapter(orderItemsAdapter);
            binding.setOrderItemAdapter(orderItemsAdapter);
        }

        // The portal's delivery modes go in the spinner; without them the fixed choices
        // (drop-off 1, handover 2, reception 3) are offered.
        deliveryModes = portalSettings != null ? portalSettings.getDeliveryModeList() : null;
        if (deliveryModes != null && !deliveryModes.isEmpty()) {
            ArrayAdapter<DeliveryMode> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, deliveryModes);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.setAdapter(adapter);
            binding.spDeliveryMode.setAdapter(adapter);
            // The loop does not stop at the first match, so with duplicate IDs the last one is
            // selected; with no match no selection is made here.
            for (int i = 0; i < deliveryModes.size(); i++) {
                if (deliveryModes.get(i).getDeliveryModeID() == routePoint.getDeliveryMode()) {
                    binding.spDeliveryMode.setSelection(i);
                }
            }
            binding.spDeliveryMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Only the in-memory route point changes; the mode is sent with the next
                    // arrive, complete or fail.
                    routePoint.setDeliveryMode(deliveryModes.get(position).getDeliveryModeID());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            binding.spDeliveryMode.setVisibility(View.VISIBLE);
            binding.rgDeliveryMode.setVisibility(View.GONE);
        } else {
            // 2 maps to handover, 3 to reception, and any other value, 0 included, to drop-off.
            // The button is checked before the listener is attached, so this initial check does
            // not rewrite the route point's mode.
            binding.rgDeliveryMode.check(routePoint.getDeliveryMode() == 2 ? R.id.rbHandover
                    : routePoint.getDeliveryMode() == 3 ? R.id.rbReception : R.id.rbDropOff);
            binding.rgDeliveryMode.setOnCheckedChangeListener((group, checkedId) ->
                    routePoint.setDeliveryMode(checkedId == R.id.rbHandover ? 2 : checkedId == R.id.rbReception ? 3 : 1));
            binding.spDeliveryMode.setVisibility(View.GONE);
            binding.rgDeliveryMode.setVisibility(View.VISIBLE);
        }

        View[] clickable = {binding.btnArrivedDeparture, binding.btnRoutePoint, binding.ivCall, binding.ivWhatsUp,
                binding.ivCopy, binding.ivNavigation, binding.ivLocation, binding.ivNote, binding.viewNote,
                binding.ivSignatureClick, binding.tvSignature, binding.ivCamera, binding.ivGallary,
                binding.ivPhoto, binding.viewAttachment, binding.llAttachment, binding.ivEditPaymentMode};
        for (View v : clickable) {
            v.setOnClickListener(this);
        }
        // Calls are offered only when the portal allows drivers to call.
        boolean callEnabled = portalSettings == null || portalSettings.isCallEnabled();
        binding.ivCall.setVisibility(callEnabled ? View.VISIBLE : View.GONE);
        binding.ivWhatsUp.setVisibility(callEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * The task must be running and the earlier pickup done before this stop can be worked on.
     */
    private boolean canUpdate() {
        // Status 2 together with a null end time means the stop is still open. Completing or
        // failing it sets the end time, after which this returns false and the screen turns
        // read-only.
        return task.getTrackingStatus() != null && task.getTrackingStatus().getStatus() == 2 && isLastTaskCompleted
                && routePoint.getActualEndTime() == null;
    }

    private void updateViews() {
        // Re-binding and executing pending bindings makes binding expressions reflect routePoint
        // changes at once, before the direct text updates below.
        binding.setRoute(routePoint);
        binding.executePendingBindings();
        Contact contact = getContact();
        Order order = getOrder();
        binding.tvTask.setText(task.getName());
        binding.tvSequenceNo.setText(String.valueOf(routePoint.getSequenceNo()));
        binding.tvRoutePoint.setText(routePoint.getPOIName());
        binding.ivRoutePoint.setImageResource(routePoint.getStopType() == 1 ? R.drawable.ic_pickup_routepoint : R.drawable.ic_delivery_routepoint);
        binding.tvOrderId.setText(order != null ? order.getOrderID() : "-");
        binding.tvCustomerName.setText(contact != null && contact.getName() != null ? contact.getName() : "-");
        // deliver and fail store the driver's location with its address; until then, or if that
        // address is null, the POI name is shown.
        binding.tvDeliveryLocation.setText(routePoint.getDeliveryLocation() != null && routePoint.getDeliveryLocation().getAddress() != null
                ? routePoint.getDeliveryLocation().getAddress() : routePoint.getPOIName());
        if (routePoint.getTimeWindow() != null && routePoint.getTimeWindow().getName() != null) {
            binding.llTimeWindow.setVisibility(View.VISIBLE);
            binding.tvTimeWindow.setText(routePoint.getTimeWindow().getName());
        } else {
            binding.llTimeWindow.setVisibility(View.GONE);
        }
        binding.tvATA.setText(routePoint.getActualStartTime() != null ? DateUtils.getConvertedDate(routePoint.getActualStartTime(), "hh:mm a") : "-");
        binding.tvADP.setText(routePoint.getActualEndTime() != null ? DateUtils.getConvertedDate(routePoint.getActualEndTime(), "hh:mm a") : "-");
        // The driver's own note takes precedence over the contact's note.
        String note = routePoint.getDriverNote() != null ? routePoint.getDriverNote() : contact != null ? contact.getNote() : null;
        binding.tvNote.setText(note != null ? note : "-");
        binding.tvDeliveryMode.setText(getDeliveryModeName());
        // Empty until the stop is delivered; fail does not set this timestamp.
        binding.tvDeliveryTimeStampL.setText(routePoint.getDeliveryTimestamp() != null
                ? DateUtils.getConvertedDate(routePoint.getDeliveryTimestamp(), Constants.DD_MMM_YY_HH_MM_A) : "");

        boolean canUpdate = canUpdate();
        // Arrival is recorded only by the arrive button. Before arrival only the arrive button
        // shows, and after it only the complete/fail button; both are hidden when the stop cannot
        // be updated.
        boolean arrived = routePoint.getActualStartTime() != null;
        binding.btnArrivedDeparture.setText(R.string.arrive);
        binding.btnArrivedDeparture.setVisibility(canUpdate && !arrived ? View.VISIBLE : View.GONE);
        binding.btnRoutePoint.setVisibility(canUpdate && arrived ? View.VISIBLE : View.GONE);
        binding.spDeliveryMode.setEnabled(canUpdate);
        // Each radio button is toggled individually because enabling or disabling a ViewGroup does
        // not propagate to its children.
        for (int i = 0; i < binding.rgDeliveryMode.getChildCount(); i++) {
            binding.rgDeliveryMode.getChildAt(i).setEnabled(canUpdate);
        }
        binding.ivEditPaymentMode.setVisibility(canUpdate ? View.VISIBLE : View.GONE);
        binding.ivCamera.setVisibility(canUpdate ? View.VISIBLE : View.GONE);
        binding.ivGallary.setVisibility(canUpdate ? View.VISIBLE : View.GONE);
        binding.ivSignatureClick.setVisibility(canUpdate ? View.VISIBLE : View.GONE);

        // Decodes the stored signature only when nothing is cached, so a freshly drawn signature
        // is never overwritten by the older attachment.
        if (signatureBitmap == null && imageData(routePoint.getSignature()) != null) {
            signatureBitmap = Utility.getBitmap(imageData(routePoint.getSignature()), binding.ivSignature1);
        }
        binding.ivSignature1.setImageBitmap(signatureBitmap);
        if (photoBitmap == null && imageData(routePoint.getPhoto()) != null) {
            photoBitmap = Utility.getBitmap(imageData(routePoint.getPhoto()), binding.ivPhoto);
        }
        binding.ivPhoto.setImageBitmap(photoBitmap);
        // The photo card and attachment row appear only when a photo exists, whether it was just
        // taken or loaded from the route point.
        binding.cvPhotoAdded.setVisibility(photoBitmap != null ? View.VISIBLE : View.GONE);
        binding.llAttachment.setVisibility(photoBitmap != null ? View.VISIBLE : View.GONE);
    }

    /**
     * The image of a proof: as taken here, or as the server keeps it once sent.
     */
    private static String imageData(Attachment attachment) {
        if (attachment == null) {
            return null;
        }
        // Locally captured base64 data is preferred over the server's data field; a proof holding
        // neither counts as no image.
        return attachment.getAttachmentDataBase64() != null ? attachment.getAttachmentDataBase64() : attachment.getAttachmentData();
    }

    /**
     * With portal modes, this returns the matching mode's name, or "" when none matches. Otherwise
     * it returns the radio button's label, so mode 3 yields the label of rbReception.
     */
    private String getDeliveryModeName() {
        if (deliveryModes != null && !deliveryModes.isEmpty()) {
            for (DeliveryMode mode : deliveryModes) {
                if (mode.getDeliveryModeID() == routePoint.getDeliveryMode()) {
                    return mode.getName();
                }
            }
            return "";
        }
        int id = routePoint.getDeliveryMode() == 2 ? R.id.rbHandover : routePoint.getDeliveryMode() == 3 ? R.id.rbReception : R.id.rbDropOff;
        View radio = binding.rgDeliveryMode.findViewById(id);
        // findViewById can return null, which the instanceof check turns into "".
        return radio instanceof android.widget.TextView ? ((android.widget.TextView) radio).getText().toString() : "";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Contact contact = getContact();
        if (id == R.id.btnArrivedDeparture) {
            if (canUpdate()) {
                // Arrival sets the start time and status 1, then sends with isFinished false, so
                // the screen stays open and redraws.
                routePoint.setActualStartTime(now());
                routePoint.setRoutePointStatus(1);
                sendRoutePoint(false);
            }
        } else if (id == R.id.btnRoutePoint) {
            if (canUpdate()) {
                // Completed runs the proof checks in deliver; Fail opens the text dialog in
                // failure mode, whose confirmed text arrives in setOnItemClick.
                new AlertDialog.Builder(requireContext())
                        .setTitle(routePoint.getPOIName())
                        .setPositiveButton(R.string.completed, (dialog, which) -> deliver())
                        .setNegativeButton(R.string.fail, (dialog, which) -> showTextDialog(true))
                        .setNeutralButton(R.string.cancel, null)
                        .show();
            }
        } else if (id == R.id.ivCall) {
            if (contact != null && contact.getMobileNo() != null) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.getMobileNo())));
            } else {
                showMsg(getString(R.string.contact_number_not_available));
            }
        } else if (id == R.id.ivWhatsUp) {
            if (contact != null && contact.getMobileNo() != null) {
                // WhatsApp links need digits only, so "+12 (345) 678" becomes "12345678".
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + contact.getMobileNo().replaceAll("[^0-9]", ""))));
            } else {
                showMsg(getString(R.string.contact_number_not_available));
            }
        } else if (id == R.id.ivCopy) {
            // The order ID is copied when present, otherwise the POI name; the toast echoes what
            // was copied.
            String text = getOrder() != null && getOrder().getOrderID() != null ? getOrder().getOrderID() : routePoint.getPOIName();
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && text != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.orderid), text));
                showMsg(text);
            }
        } else if (id == R.id.ivNavigation) {
            // Routes to the point's current coordinates in driving mode.
            MapUtils.setMapIntent(requireActivity(), "https://www.google.com/maps/dir/?api=1&destination="
                    + routePoint.getCurrentLat() + "," + routePoint.getCurrentLon() + "&travelmode=driving");
        } else if (id == R.id.ivLocation) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + routePoint.getCurrentLat() + "," + routePoint.getCurrentLon()
                    + "?q=" + routePoint.getCurrentLat() + "," + routePoint.getCurrentLon())));
        } else if (id == R.id.ivNote || id == R.id.viewNote) {
            // On a read-only stop, the note is shown as a message instead of being edited.
            if (canUpdate()) {
                showTextDialog(false);
            } else {
                showMsg(binding.tvNote.getText().toString());
            }
        } else if (id == R.id.ivSignatureClick || id == R.id.tvSignature) {
            if (canUpdate()) {
                // Any signature dialog still attached is removed first so only one pad is open;
                // the drawn result comes back through setOnItemClick.
                FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "SignatureDialog");
                signatureFragment = SignatureFragment.getInstance();
                signatureFragment.setClickListener(this);
                signatureFragment.show(getChildFragmentManager(), "SignatureDialog");
            }
        } else if (id == R.id.ivCamera || id == R.id.ivGallary) {
            // Utility.imageString is a static handoff: the bottom sheet receives the current
            // photo's base64, or null when there is none.
            Utility.imageString = routePoint.getPhoto() != null ? routePoint.getPhoto().getAttachmentDataBase64() : null;
            FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "BottomSheetPhoto");
            photoFragment = BottomSheetPhotoFragment.getInstance(new Bundle());
            photoFragment.show(getChildFragmentManager(), "BottomSheetPhoto");
            // The picked picture is delivered to setOnItemClick as a detached ImageView.
            photoFragment.setOnItemClickListener(this);
        } else if (id == R.id.ivPhoto || id == R.id.viewAttachment || id == R.id.llAttachment) {
            if (imageData(routePoint.getPhoto()) != null) {
                // ViewImageActivity reads the image to show from the same static field.
                Utility.imageString = imageData(routePoint.getPhoto());
                startActivity(new Intent(requireContext(), ViewImageActivity.class));
            }
        } else if (id == R.id.ivEditPaymentMode) {
            choosePaymentMode();
        }
    }

    private void showTextDialog(boolean isFail) {
        // Records which dialog is open so setOnItemClick routes the text. The dialog is prefilled
        // with the existing remark or note.
        isFailDialog = isFail;
        AlertDialogModel model = new AlertDialogModel(getString(isFail ? R.string.fail : R.string.add_comment),
                isFail ? routePoint.getStatusChangeRemark() : routePoint.getDriverNote(),
                getString(R.string.submit), getString(R.string.cancel));
        FragmentManagerBackStack.removeFragment(getChildFragmentManager(), DIALOG_TEXT);
        dialogEnterText = DialogEnterText.getInstance(model);
        dialogEnterText.show(getChildFragmentManager(), DIALOG_TEXT);
        dialogEnterText.setClickListener(this);
    }

    /**
     * The payment modes come from the server each time; the chosen one is kept on the order.
     */
    private void choosePaymentMode() {
        final Order order = getOrder();
        if (order == null) {
            return;
        }
        // Without a connection the user gets a message and no dialog is shown.
        if (!ConnectivityReceiver.isConnected()) {
            showMsg(R.string.internet_not_connected);
            return;
        }
        showProgressDialog();
        // Each emission hides the progress dialog; a null or empty list just ends with nothing to
        // choose.
        viewModel.getPaymentModes().observe(getViewLifecycleOwner(), modes -> {
            hideProgressDialog();
            if (modes == null || modes.isEmpty()) {
                return;
            }
            // indexOf returns -1 when the current mode is not in the list, and a checked index of
            // -1 leaves no item preselected.
            final String[] items = modes.toArray(new String[0]);
            new AlertDialog.Builder(requireContext())
                    .setSingleChoiceItems(items, modes.indexOf(order.getPaymentMode()), (dialog, which) -> {
                        // Only the in-memory order changes; it travels with the next route point
                        // update.
                        order.setPaymentMode(items[which]);
                        showMsg(items[which]);
                        dialog.dismiss();
                    })
                    .show();
        });
    }

    /**
     * Receives results from the text dialog, the signature pad, the photo sheet and order-item
     * rows. The order-item branch is checked last, so the dialog views are matched by id or shape
     * before any position is used.
     */
    @Override
    public void setOnItemClick(View view, int position) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.etText && view instanceof EditText) {
            // The note or failure dialog confirmed.
            if (dialogEnterText != null) {
                dialogEnterText.dismiss();
            }
            // The text is trimmed; an empty failure remark still fails the stop.
            String text = ((EditText) view).getText().toString().trim();
            if (isFailDialog) {
                fail(text);
            } else {
                routePoint.setDriverNote(text);
                updateViews();
            }
        } else if (view.getId() == R.id.signatureBox) {
            // The pad view is rendered onto a bitmap and stored as base64 PNG on the route point.
            signatureBitmap = getBitmapFromView(view);
            Attachment signature = new Attachment();
            signature.setAttachmentDataBase64(SignatureFragment.encodeImage(signatureBitmap));
            signature.setContentType("image/png");
            signature.setFileName("Signature.png");
            routePoint.setSignature(signature);
            if (signatureFragment != null) {
                signatureFragment.dismiss();
            }
            updateViews();
        } else if (view instanceof ImageView && view.getParent() == null) {
            // The picture from the camera or the gallery, in a view of its own.
            photoBitmap = Utility.getBitmap(Utility.getByteStringFromImage((ImageView) view), (ImageView) view);
            Attachment photo = new Attachment();
            photo.setAttachmentDataBase64(Utility.encodeImage(photoBitmap));
            photo.setContentType("image/jpeg");
            // The same "<routePointId>.jpg" name that savePhoto writes for the upload.
            photo.setFileName(routePoint.getId() + ".jpg");
            routePoint.setPhoto(photo);
            updateViews();
        } else if (position >= 0 && getOrder() != null && getOrder().getOrderItems() != null
                && position < getOrder().getOrderItems().size()) {
            // A tapped order item shows its picture.
            String url = getOrder().getOrderItems().get(position).getImageURL();
            if (url != null) {
                Utility.imageString = url;
                startActivity(new Intent(requireContext(), ViewImageActivity.class));
            }
        }
    }

    private static Bitmap getBitmapFromView(View view) {
        // Math.max keeps width and height at least 1, since createBitmap throws on a zero size
        // before the view is laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill gives the signature an opaque background behind the strokes.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Checks the proofs the portal requires for this stop before completing it.
     */
    private void deliver() {
        DeliveryProof proof = taskConfiguration != null ? taskConfiguration.getDeliveryProof() : null;
        // The tracking status is known to be non-null here, because canUpdate checked it before
        // the dialog offering this action was shown.
        int status = task.getTrackingStatus().getStatus();
        if (proof != null) {
            // Checks run in the order signature, photo, note, and the first missing proof aborts
            // with its message. Whether a proof is needed is decided by routePoint.isRequired from
            // the portal's required flag, isLast and the task status.
            if (proof.getSignatureProof() != null && proof.getSignatureProof().isEnabled()
                    && routePoint.isRequired(proof.getSignatureProof().isRequired(), isLast, status) && routePoint.getSignature() == null) {
                showMsg(getString(R.string.signature_is_required));
                return;
            }
            if (proof.getPhotoProof() != null && proof.getPhotoProof().isEnabled()
                    && routePoint.isRequired(proof.getPhotoProof().isRequired(), isLast, status) && routePoint.getPhoto() == null) {
                showMsg(getString(R.string.photo_is_required));
                return;
            }
            if (proof.getNoteProof() != null && proof.getNoteProof().isEnabled()
                    && routePoint.isRequired(proof.getNoteProof().isRequired(), isLast, status)
                    && (routePoint.getDriverNote() == null || routePoint.getDriverNote().isEmpty())) {
                showMsg(getString(R.string.add_comment));
                return;
            }
        }
        // A single timestamp is used for both the end and the delivery time, so the two always
        // match.
        String time = now();
        routePoint.setActualEndTime(time);
        routePoint.setDeliveryTimestamp(time);
        // Status 2 marks completion; fail uses 4 and arrival uses 1.
        routePoint.setRoutePointStatus(2);
        routePoint.setDeliveryLocation(getDriverLocation());
        sendRoutePoint(true);
    }

    /**
     * Failing checks no proofs and leaves the delivery timestamp unset.
     */
    private void fail(String remark) {
        routePoint.setStatusChangeRemark(remark);
        routePoint.setActualEndTime(now());
        routePoint.setRoutePointStatus(4);
        routePoint.setDeliveryLocation(getDriverLocation());
        sendRoutePoint(true);
    }

    /**
     * Where the driver is now, from the position the location service keeps.
     */
    private AddressDetail getDriverLocation() {
        AddressDetail location = new AddressDetail();
        try {
            // A stored "12.5,77.1" yields latitude 12.5 and longitude 77.1. If parsing fails, the
            // coordinates keep their defaults but the address is still set.
            String[] latLong = SettingManager.getLatLong(requireContext()).split(",");
            location.setLatitude(Double.parseDouble(latLong[0]));
            location.setLongitude(Double.parseDouble(latLong[1]));
        } catch (Exception e) {
            e.printStackTrace();
        }
        location.setAddress(SettingManager.getAddress(requireContext()));
        return location;
    }

    private String now() {
        // The Locale.US format keeps ASCII digits whatever the device language.
        return new SimpleDateFormat(TIME_FORMAT, Locale.US).format(new Date());
    }

    /**
     * A new photo is uploaded first, then the route point is sent. A finished stop returns to the
     * route list, which reloads the task.
     */
    private void sendRoutePoint(final boolean isFinished) {
        // The task ID and date are stamped before the online/offline split, so both paths carry
        // them.
        routePoint.setRouteTaskID(task.getTaskID());
        routePoint.setTaskOn(task.getTaskOn());
        if (!ConnectivityReceiver.isConnected()) {
            // Outside offline mode, the changes stay only in memory and nothing is stored or sent.
            if (viewModel.isOfflineMode()) {
                saveOffline(isFinished);
            } else {
                showMsg(R.string.internet_not_connected);
            }
            return;
        }
        // Only finishing updates upload, and only when a bitmap is cached. If writing the file
        // fails, the update goes out without an upload.
        String photoPath = isFinished && photoBitmap != null ? savePhoto() : null;
        if (photoPath != null) {
            showProgressDialog();
            // The observer proceeds to the update even when the URL is null, so a failed upload
            // does not block the status change.
            viewModel.uploadImage(requireContext(), task.getTaskID(), routePoint.getId(), photoPath)
                    .observe(getViewLifecycleOwner(), url -> {
                        // The answer is the stored photo's address; its file name was sent with it.
                        if (url != null && routePoint.getPhoto() != null) {
                            routePoint.getPhoto().setImageString(url);
                        }
                        updateRoutePoint(isFinished);
                    });
        } else {
            updateRoutePoint(isFinished);
        }
    }

    private void updateRoutePoint(final boolean isFinished) {
        showProgressDialog();
        ApiCallWrapper.updateRoutePoint(requireContext(), routePoint, task.getTaskID(), new ResponseListener<FleetrootResponse>() {
            @Override
            public void onResponse(FleetrootResponse response) {
                hideProgressDialog();
                // After an answer arrives, a detached fragment is left alone, because getString
                // and popBackStack need it attached.
                if (!isAdded()) {
                    return;
                }
                if (response != null && response.isValid()) {
                    showMsg(getString(R.string.updated_successfully));
                    finishUpdate(isFinished);
                } else {
                    showMsg(getString(R.string.failed_to_update_try_after_some_time));
                }
            }

            @Override
            public void onError(String error) {
                hideProgressDialog();
                // The local route point keeps its changes after an error.
                showMsg(error);
            }
        });
    }

    private void finishUpdate(boolean isFinished) {
        if (!isAdded()) {
            return;
        }
        if (isFinished) {
            // A finished stop leaves the screen; an arrival only redraws it.
            getParentFragmentManager().popBackStack();
        } else {
            updateViews();
        }
    }

    /**
     * Writes the photo as "routePointId.jpg" in the app's files for the multipart upload.
     */
    private String savePhoto() {
        try {
            // The same file name is overwritten on each save; the JPEG is written at quality 90.
            File file = new File(requireContext().getFilesDir(), routePoint.getId() + ".jpg");
            FileOutputStream outputStream = new FileOutputStream(file);
            photoBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Offline mode without a connection: the task's route points and the task (unsynced) go to
     * Room; the next sync sends them with api/Task/UpdateTask.
     */
    private void saveOffline(final boolean isFinished) {
        // Every route point of the task is written, not just this one, each as an insert or update
        // keyed by task ID and sequence number. The writes run on the disk executor, while the
        // task insert and finishUpdate go ahead without waiting for them.
        final TaskDAO taskDAO = AppDatabase.getDatabase(requireContext()).taskDAO();
        final List<RoutePoint> routePoints = task.getRoutePoints();
        // isSync 0 marks the point as unsent.
        routePoint.setIsSync(0);
        AppExecutors.getInstance().diskIO().execute(() -> {
            for (RoutePoint point : routePoints) {
                point.setRouteTaskID(task.getTaskID());
                point.setTaskOn(task.getTaskOn());
                if (taskDAO.getRoutePoint(task.getTaskID(), point.getSequenceNo()) == null) {
                    taskDAO.insertRoutePoint(point);
                } else {
                    taskDAO.updateRoutePoint(point);
                }
            }
        });
        task.setIsSync(0);
        viewModel.insertTask(task, false);
        showMsg(getString(R.string.updated_successfully));
        finishUpdate(isFinished);
    }
}
