/*
 * Builds and submits a vehicle inspection. On view creation it starts either a new Inspection
 * stamped with the current time or an existing one taken from the "Inspection" and
 * "InspectionItems" arguments, hands it to a view model, and shows its items as cards in a pager.
 * Clicks from the cards and from the child dialogs (signature, instruction alert, comment entry,
 * photo sheet) all come back to setOnItemClick. That method dispatches on the view id, updates the
 * current item in the shared inspectionItemList and rebuilds the card adapter. Submit checks the
 * vehicle, form id, required items and signature, then copies the signature, note and odometer
 * into the inspection and asks the view model to confirm.
 */
package com.oblavia.driverapp.fms.inspection;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.base.BaseFragment;
import com.oblavia.driverapp.databinding.FragmentInspectionCreateUpdateBinding;
import com.oblavia.driverapp.dialogs.AlertDialogFragment;
import com.oblavia.driverapp.dialogs.BottomSheetPhotoFragment;
import com.oblavia.driverapp.dialogs.DialogEnterText;
import com.oblavia.driverapp.dialogs.SignatureFragment;
import com.oblavia.driverapp.fms.FMSMainActivityViewModel;
import com.oblavia.driverapp.fms.adapter.CardInspectionEditAdapter;
import com.oblavia.driverapp.helpers.FragmentManagerBackStack;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.AlertDialogModel;
import com.oblavia.driverapp.model.Attachment;
import com.oblavia.driverapp.model.Inspection;
import com.oblavia.driverapp.model.InspectionItem;
import com.oblavia.driverapp.model.Signature;
import com.oblavia.driverapp.utils.Utility;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Fragment responsible for creating and updating an inspection.
 * If an {@link Inspection} object is passed as argument to the fragment
 * then the existing inspection is updated, else a new inspection is created.
 */

public class InspectionCreateUpdateFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener {

    /**
     * Replaced by the argument in update mode before it is given to the view model and the
     * binding, so all three refer to the same instance afterwards.
     */
    private Inspection inspection = new Inspection();
    private FragmentInspectionCreateUpdateBinding binding;
    private Bitmap bitmap;
    private InputStream fileInputStream;
    /**
     * Reused on submit: its image data is overwritten from signatureBox, so in update mode the
     * loaded Signature object keeps its other fields.
     */
    private Signature signature;
    private Canvas canvas;
    private View mView;
    private String byteArray;
    private ImageView signatureBox;
    private BottomSheetPhotoFragment bottomSheetFragment;
    private AlertDialogFragment fragment;
    private DialogEnterText dialogEnterText;
    private SignatureFragment signatureFragment;
    private InspectionCreateUpdateViewModel mViewModel;
    private CardInspectionEditAdapter mCardAdapter;
    /**
     * One list instance is shared by every card adapter and by the inspection form. It is cleared
     * and refilled rather than replaced, so edits through either reference are seen by the others.
     */
    private List<InspectionItem> inspectionItemList;
    /**
     * The card currently being edited. Dialog callbacks that arrive later reuse it, so it must
     * still match the card that opened the dialog.
     */
    private InspectionItem item;
    /**
     * Last card position clicked. The photo sheet calls back with a view that has no id, and that
     * callback uses this value.
     */
    private int position;
    /**
     * Set when a signature is drawn or an existing one is loaded, and reset by Clear. Submit
     * refuses to proceed while it is false.
     */
    private boolean isSign = false;

    /**
     * Renders the view at its current size into an ARGB_8888 bitmap. The background, or plain
     * white if there is none, is drawn first so transparent areas come out opaque. A view with
     * zero width or height makes Bitmap.createBitmap throw.
     */
    private static Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_inspection_create_update, container, false);
        binding.executePendingBindings();
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // refresh the views.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must exist before initCardAdapter, because the adapter wraps this very list.
        inspectionItemList = new ArrayList<>();
        signatureBox = binding.signatureBox;
        initCardAdapter();

        // The form view model is scoped to this fragment, while the main view model is shared with
        // the hosting activity.
        mViewModel = new ViewModelProvider(this).get(InspectionCreateUpdateViewModel.class);
        FMSMainActivityViewModel mainViewModel = new ViewModelProvider(getActivity())
                .get(FMSMainActivityViewModel.class);
        mViewModel.setMainActivityViewModel(mainViewModel, this);
        Bundle arg = getArguments();
        signature = new Signature();
        inspection.setInspectionOn(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                Locale.US).format(new Date()));
        // Create mode is the default. The block below switches the button text and path to Update
        // only when both arguments are present.
        binding.btnSubmit.setText(getString(R.string.create));
        mViewModel.setPath("Create");
        binding.acTvStatus.setAdapter(mViewModel.
                getInspectionStatusLiveAdapter().getValue());
        // Both parcelables are required. If either is missing, the fragment stays in create mode
        // with the fresh inspection.
        if (arg != null && arg.getParcelable("Inspection") != null
                && arg.getParcelableArrayList("InspectionItems") != null) {
            inspection = arg.getParcelable("Inspection");
            signature = inspection.getSignatureObject() != null
                    ? inspection.getSignatureObject() : new Signature();
            inspectionItemList.clear();
            // A signature that already has attachment data counts as signed, so an update can be
            // submitted without signing again.
            if(signature!=null && signature.getAttachmentData()!=null){
                isSign=true;
            }
            inspectionItemList.addAll(arg.
                    <InspectionItem>getParcelableArrayList("InspectionItems"));
            mCardAdapter.notifyDataSetChanged();
            binding.btnSubmit.setText(getString(R.string.update));
            mViewModel.setPath("Update");
        }
        // Runs in both modes, so an updated inspection also gets the current time as its
        // createdOn.
        inspection.setCreatedOn(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                Locale.US).format(new Date()));
        mViewModel.setInspection(inspection);

        // Each emitted form refills the shared list and installs a new adapter. The same list is
        // then attached to the inspection's form, so card edits reach the submitted object.
        mViewModel.getFormMutableLiveData().observe(getViewLifecycleOwner(), inspectionForm -> {
            if (inspectionForm != null) {
                inspectionItemList.clear();
                inspectionItemList.addAll(inspectionForm.getInspectionItems());
                mCardAdapter = new CardInspectionEditAdapter(getContext(), inspectionItemList);
                mCardAdapter.setOnItemClickListener(this);
                binding.viewPager.setAdapter(mCardAdapter);
                binding.viewPager.setOffscreenPageLimit(3);
                mCardAdapter.notifyDataSetChanged();
                inspection.getInspectionForm().setInspectionItems(inspectionItemList);
            }
        });
        mViewModel.getInspectionFormLiveAdapter().observe(getViewLifecycleOwner(), inspectionFormArrayAdapter -> {
            inspectionFormArrayAdapter.notifyDataSetChanged();

            binding.acTvInspectionForm.setAdapter(inspectionFormArrayAdapter);

        });
        binding.acTvStatus.setSelected(true);
        // The final status integer is used as the list index of the status dropdown.
        binding.acTvStatus.setListSelection(inspection.getInspectionFinalStatus());


        binding.btnAdd.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.btnClear.setOnClickListener(this);
        binding.setInspection(inspection);
        binding.setViewModel(mViewModel);
    }

    /**
     * Creates a fresh adapter over the shared list, which resets the pager to its first page.
     * Callers follow it with setCurrentItem(pos) to return to the edited card. An offscreen limit
     * of 3 keeps up to three pages on each side alive.
     */
    private void initCardAdapter() {
        mCardAdapter = new CardInspectionEditAdapter(getContext(), inspectionItemList);
        mCardAdapter.setOnItemClickListener(this);
        binding.viewPager.setAdapter(mCardAdapter);
        binding.viewPager.setOffscreenPageLimit(3);
        mCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        // Clearing only empties the image and the flag. The Signature object is rewritten from the
        // box on the next submit.
        if (v.getId() == R.id.btnClear) {
            isSign=false;
            signatureBox.setImageBitmap(null);
        } else if (v.getId() == R.id.btnAdd) {
            // Any dialog already registered under the tag is removed first, so repeated taps do
            // not stack several signature dialogs.
            FragmentManagerBackStack.removeFragment(getChildFragmentManager(),
                    "SignatureDialog");
            signatureFragment = SignatureFragment.getInstance();
            signatureFragment.setClickListener(this);
            signatureFragment.show(getChildFragmentManager(), "SignatureDialog");
        } else if (v.getId() == R.id.btnSubmit) {
            // Starts false, so a null or empty item list never reaches submission and shows no
            // message.
            boolean isValid = false;
            if (inspection != null) {
                if (inspection.getVehicle() != null) {
                    if (inspection.getInspectionForm() != null &&
                            inspection.getInspectionForm().getFormID() != null) {
                        if (inspectionItemList != null && inspectionItemList.size() != 0) {
                            // Item types: 1 = pass/fail, 2 = meter entry, 3 = free text
                            for (InspectionItem item : inspectionItemList) {
                                // The first required item that fails a check shows its message and
                                // breaks with isValid false. Otherwise each item sets it to true,
                                // so it is true only if the loop ends without a break. For
                                // example, a required type 2 item with odometer 0 stops the loop
                                // with enter_valid_odometer. A required type 3 item passes with an
                                // empty comment, since only null is rejected.
                                if (item.getItemType() == 1 && item.isRequired() && !item.getInspectionResult().getPassFail().isFail() && !item.getInspectionResult().getPassFail().isPass()) {
                                    showMsg(getString(R.string.required_checklist_need_to_fix));
                                    isValid = false;
                                    break;
                                } else if (item.getItemType() == 2 && item.isRequired() && item.getInspectionResult().getMeterEntry().getOdometer() == 0) {
                                    showMsg(getString(R.string.enter_valid_odometer));
                                    isValid = false;
                                    break;
                                } else if (item.getItemType() == 3 && item.isRequired() && item.getInspectionResult().getFreeText().getComment() == null) {
                                    showMsg(getString(R.string.enter_valid_text));
                                    isValid = false;
                                    break;
                                } else {
                                    isValid = true;
                                }
                            }
                            if (isValid) {
                                // The signature is checked only after every item passes.
                                if(!isSign) {
                                    showMsg(getString(R.string.signature_is_required));
                                }else {
                                    inspection.getInspectionForm().
                                            setInspectionItems(inspectionItemList);

                                    // The signature image is read from what signatureBox currently
                                    // shows, not from a stored bitmap.
                                    signature.setAttachmentDataBase64(Utility.
                                            getByteStringFromImage(signatureBox));
                                    signature.setContentType("image/png");
                                    signature.setFileName("Signature.png");
                                    inspection.setNote(!TextUtils.isEmpty(binding.etNote.getText()) ?
                                            binding.etNote.getText().toString() : "");
                                    // An empty odometer field is parsed as "0".
                                    inspection.getVehicle().setOdometer(Integer.parseInt(!TextUtils.isEmpty(binding.etOdometer.getText()) ?
                                            binding.etOdometer.getText().toString() : "0"));

                                    inspection.setSignatureObject(signature);
                                    // Nothing is sent here. Submission continues through the view
                                    // model's confirmation dialog.
                                    mViewModel.confirmationDialog();
                                }
                            }
                        }
                    } else {
                        showMsg(getString(R.string.select_inspection_form));
                    }
                } else {
                    showMsg(getString(R.string.select_vehicle));
                }
            } else {
                showMsg(getString(R.string.unable_to_submit_inspection));
            }
        }
    }

    @Override
    public void setOnItemClick(View view, int pos) {
        // The photo sheet's image (no id) comes with its request code: it goes to the card whose photo was asked for.
        if (view.getId() == View.NO_ID) pos = position; else this.position = pos;
        // A negative position leaves item pointing at the previously selected card.
        if (pos >= 0) {
            item = inspectionItemList.get(pos);
        }
        try {
            Log.d("InspectionCreateUpdate", "Click inspectionItem Position= " + pos);
            // Every callback closes any open alert, text or signature dialog before handling the
            // click, since these dialogs report their result through this method.
            if (fragment != null) {
                fragment.dismiss();
            }
            if (dialogEnterText != null) {
                dialogEnterText.dismiss();
            }
            if (signatureFragment != null) {
                signatureFragment.dismiss();
            }
            // Pass and fail are exclusive toggles. For example, with pass=false and fail=true,
            // tapping pass gives pass=true and fail=false, and tapping pass again gives both
            // false.
            if (view.getId() == R.id.ivPass || view.getId() == R.id.ivFail) {
                if (view.getId() == R.id.ivPass) {
                    item.getInspectionResult().getPassFail().setPass(!item.getInspectionResult().getPassFail().isPass());
                    item.getInspectionResult().getPassFail().setFail(false);
                } else {
                    item.getInspectionResult().getPassFail().setFail(!item.getInspectionResult().getPassFail().isFail());
                    item.getInspectionResult().getPassFail().setPass(false);
                }
                // The item is written back and the adapter rebuilt so the card redraws. The pager
                // then returns to the same position.
                inspectionItemList.set(pos, item);
                initCardAdapter();
                binding.viewPager.setCurrentItem(pos);
            } else if (view.getId() == R.id.tvViewInstruction) {
                // Read-only instruction popup with both buttons hidden. Its callback still
                // dismisses it through the code above.
                AlertDialogModel model = new AlertDialogModel("Instruction", item.getItemInfo().getInstruction(), "", "");
                model.setButtonVisibility(false, false);
                FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "AlertInstructionDialog");
                fragment = AlertDialogFragment.getInstance(model);
                fragment.setClickListener(this);
                fragment.show(getChildFragmentManager(), "AlertInstructionDialog");
            } else if (view.getId() == R.id.tvAddPhoto) {
                Bundle bundle = new Bundle();
                try {
                    // The static Utility.imageString is preloaded with the item's existing photo
                    // for the sheet. If there is no attachment, the exception is caught and
                    // imageString keeps its previous value. Type 3 items leave it unchanged.
                    if (item.getItemType() == 1) {
                        Utility.imageString = item.getInspectionResult().getPassFail().getAttachment().getAttachmentDataBase64();
                    } else if (item.getItemType() == 2) {
                        Utility.imageString = item.getInspectionResult().getMeterEntry().getAttachment().getAttachmentDataBase64();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "BottomSheetPhoto");
                bottomSheetFragment = BottomSheetPhotoFragment.getInstance(bundle);
                bottomSheetFragment.show(getChildFragmentManager(), "BottomSheetPhoto");
                bottomSheetFragment.setOnItemClickListener(this);
            } else if (view.getId() == R.id.tvComment) {
                // Prefills the text dialog with the pass/fail comment for type 1. Every other type
                // reads the meter-entry comment.
                AlertDialogModel model = new AlertDialogModel(getString(R.string.add_comment),
                        item.getItemType() == 1 ? item.getInspectionResult().getPassFail().getComment() :
                                 item.getInspectionResult().getMeterEntry().getComment(),
                        "", "");
                FragmentManagerBackStack.removeFragment(getChildFragmentManager(), "DialogEditText");
                dialogEnterText = DialogEnterText.getInstance(model);
                dialogEnterText.show(getChildFragmentManager(), "DialogEditText");
                dialogEnterText.setClickListener(this);
            } else if (view.getId() == R.id.etText) {
                if (item.getItemType() == 1) {
                    item.getInspectionResult().getPassFail().setComment(((EditText) view).getText().
                            toString());
                } else if (item.getItemType() == 2) {
                    item.getInspectionResult().getMeterEntry().setComment(((EditText) view).getText().
                            toString());
                }else if (item.getItemType() == 3) {
                    item.getInspectionResult().getFreeText().setComment(((EditText) view).getText().
                            toString());
                }
                inspectionItemList.set(pos, item);
                initCardAdapter();
                binding.viewPager.setCurrentItem(pos);
            } else if (view.getId() == R.id.signatureBox) {
                isSign=true;
                Bitmap bitmap = getBitmapFromView(view);
                signatureBox.setImageBitmap(bitmap);

            } else {
                // Any other view is treated as the photo sheet's ImageView. Its image is
                // re-encoded as a JPEG attachment on the pass/fail or meter entry result. A type 3
                // item gets no attachment, but its card is still rebuilt.
                Bitmap bitmap = Utility.getBitmap(Utility.getByteStringFromImage((ImageView) view), (ImageView) view);
                Attachment attachment = new Attachment();
                attachment.setAttachmentDataBase64(Utility.encodeImage(bitmap));
                attachment.setContentType("image/jpeg");
                attachment.setFileName("InspectionImage.jpg");
                if (item.getItemType() == 1) {
                    item.getInspectionResult().getPassFail().setAttachment(attachment);
                } else if (item.getItemType() == 2) {
                    item.getInspectionResult().getMeterEntry().setAttachment(attachment);
                }
                inspectionItemList.set(pos, item);
                initCardAdapter();
                binding.viewPager.setCurrentItem(pos);

            }
        }catch (Exception e){
            // Exceptions from any branch end here. The message is read, but it is neither shown
            // nor logged.
            e.getMessage();
        }
    }
}
