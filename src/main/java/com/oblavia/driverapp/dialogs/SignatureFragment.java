/*
 * Dialog that captures a handwritten signature. onCreateDialog inflates the layout, places a
 * Signature drawing view inside signatureBox, and routes the Positive, Clear and Negative buttons
 * to onClick. Signature turns touch events into one smoothed Path and strokes it on every redraw.
 * Positive renders the box to a bitmap, encodes it, and passes the box view with position -1 to
 * the registered OnItemClickListener. Clear empties the path, and other clicks dismiss the dialog.
 */
package com.oblavia.driverapp.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.databinding.DialogSignatureBinding;
import com.oblavia.driverapp.interfaces.OnItemClickListener;
import com.oblavia.driverapp.model.AlertDialogModel;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class SignatureFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Shared instance for getInstance; onDestroy clears it only while it still refers to this
     * object.
     */
    private static SignatureFragment dialogFragment;
    private AlertDialogModel alertDialogModel;
    private ArrayAdapter<String> arrayAdapter;
    private List<String> vehicleStatusList;
    private DialogSignatureBinding binding;
    private OnItemClickListener clickListener;
    private LinearLayout signatureBox;
    private Signature signature;
    private Bundle bundle;

    /**
     * A single shared instance is returned until it is destroyed, and listener state carries over
     * between uses until then.
     */
    public static SignatureFragment getInstance() {
        if (dialogFragment == null) {
            dialogFragment = new SignatureFragment();
        }
        return dialogFragment;
    }

    /**
     * Compresses to PNG, which is lossless and so ignores the quality value 50, then returns
     * Base64 text. Base64.DEFAULT wraps the output into lines.
     */
    public static String encodeImage(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 50, baos);
        byte[] b = baos.toByteArray();
        String encImage = Base64.encodeToString(b, Base64.DEFAULT);

        return encImage;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialogFragment == this) {
            dialogFragment = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with no parent because the AlertDialog builder, not a container, hosts the
        // view.
        binding = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), R.layout.dialog_signature, null, false);
        binding.setLifecycleOwner(SignatureFragment.this);
        binding.executePendingBindings();
        binding.tvNegative.setOnClickListener(SignatureFragment.this);
        binding.tvPositive.setOnClickListener(SignatureFragment.this);
        binding.tvClear.setOnClickListener(SignatureFragment.this);

        signatureBox = binding.signatureBox;
        // The drawing view is built in code with no attributes and stretched to fill the box.
        signature = new Signature(getActivity(), null);
        signature.setBackgroundColor(Color.WHITE);
        signatureBox.addView(signature, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        builder.setView(binding.getRoot());

        AlertDialog alertDialog = builder.create();
        // A transparent window background leaves the layout to supply the visible background.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        return alertDialog;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A Positive tap with no listener registered falls through to dismiss, as does the Negative
     * button.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvPositive && clickListener != null) {
            // Rendering the box, which holds the drawing view, captures the current strokes on the
            // white background.
            signature.save(binding.signatureBox);
            clickListener.setOnItemClick(binding.signatureBox, -1);
        } else if (v.getId() == R.id.tvClear) {
            signature.clear();
        } else {
            dismiss();
        }
    }

    /**
     * One Path gathers every stroke until clear, and each redraw draws it with a 4-pixel black
     * round-join stroke.
     */
    public class Signature extends View {
        /**
         * Minimum movement in pixels on either axis before a new curve segment is added.
         */
        static final float TOLERANCE = 5;
        Canvas canvas;
        Path path;
        Paint paint;
        Context context;
        private Bitmap bitmap;
        /**
         * Last accepted touch point, used as the control point of the next curve.
         */
        float mX, mY;

        public Signature(Context context, AttributeSet attrs) {
            super(context, attrs);
            this.context = context;
            path = new Path();
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(4f);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStyle(Paint.Style.STROKE);
        }

        public void save(View v) {
            // RGB_565 has no alpha channel, so the bitmap is opaque. The bitmap takes the box's
            // size, so the box must already be laid out with a nonzero width and height.
            bitmap = Bitmap.createBitmap(signatureBox.getWidth(), signatureBox.getHeight(),
                    Bitmap.Config.RGB_565);
            canvas = new Canvas(bitmap);
            try {
                v.draw(canvas);
                encodeImage(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public void clear() {
            // Reset drops all strokes; invalidate redraws the view with the empty path.
            path.reset();
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float eventX = event.getX();
            float eventY = event.getY();
            switch (event.getAction()) {
                // Returning true on down claims the gesture, so the view keeps receiving move and
                // up events.
                case MotionEvent.ACTION_DOWN:
                    onStartTouch(eventX, eventY);
                    invalidate();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    moveTouch(eventX, eventY);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    upTouch();
                    invalidate();
                    break;
            }
            return true;
        }

        private void onStartTouch(float x, float y) {
            path.moveTo(x, y);
            mX = x;
            mY = y;

        }

        /**
         * Adds a quadratic curve that uses the last point as its control and ends at the midpoint,
         * which smooths the line. From (10,10), a move to (13,12) is under TOLERANCE and skipped.
         * A move to (16,10) adds a curve ending at (13,10) and makes (16,10) the last point.
         */
        private void moveTouch(float x, float y) {
            float dx = Math.abs(x - mX);
            float dy = Math.abs(y - mY);
            if (dx >= TOLERANCE || dy >= TOLERANCE) {
                path.quadTo(mX, mY, ((x + mX) / 2), ((y + mY) / 2));
                mX = x;
                mY = y;
            }

        }

        /**
         * Closes the stroke with a straight line from the last midpoint to the last accepted
         * point; any later movement under TOLERANCE is not drawn.
         */
        private void upTouch() {
            path.lineTo(mX, mY);

        }
    }

}
