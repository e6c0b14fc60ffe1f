/*
 * Binds a StudentModel to a student info dialog: setStudent stores the model, sets a dirty bit and
 * requests a rebind, and executeBindings later writes the school name, student number, division
 * name, display name, contact number and a gender icon into the views. All state sits in the
 * mDirtyFlags bit set, guarded by the instance lock. Setters and invalidateAll set bits, and
 * executeBindings takes and clears them in one step. Within a pass, extra bits record which side
 * of each null fallback was taken. The name falls back from first name to full name, and the
 * contact number from contactNo1 to contactNo2 to the student's parent contact number.
 */
package com.oblavia.driverapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblavia.driverapp.R;
import com.oblavia.driverapp.model.Division;
import com.oblavia.driverapp.model.Parent;
import com.oblavia.driverapp.model.School;
import com.oblavia.driverapp.model.StudentModel;

public class DialogStudentInfoBindingImpl extends DialogStudentInfoBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 7 to 9 in the binding
        // array; slots 0 to 6 hold the views the constructor tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCall, 7);
        sViewsWithIds.put(R.id.tvCancel, 8);
        sViewsWithIds.put(R.id.ivClose, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public DialogStudentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 10 views under root into an array indexed by slot, so the private
        // constructor can cast each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogStudentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable objects are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Each bound view has its tag cleared once it has been collected into the array.
        this.ivStudentIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContactNo.setTag(null);
        this.tvStudentName.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first pass fills
        // every view even before a student is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: bit 0x2 alone makes every 0x3
                // check in executeBindings pass. Called from the constructor, it also overwrites
                // the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell this layout has no such variable;
        // a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 62 is the binding id of the "student" variable
        if (62 == variableId) {
            setStudent((StudentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudent(@Nullable StudentModel Student) {
        this.mStudent = Student;
        synchronized(this) {
            // Bit 0x1 marks the student as changed; the views are only updated later, in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a setter running during this pass
        // dirties the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudentModel student = mStudent;
        String schoolValue = null;
        String divisionName = null;
        String stuNumber = null;
        String firstName = null;
        String contactNO1Value = null;
        String stuNameValue = null;
        String stuContactValue = null;
        String parentContactValue = null;
        String contactNo = null;
        Parent stuParent = null;
        Drawable genderDrawable = null;
        boolean firstNameNull = false;
        boolean contactNo1Null = false;
        boolean contactNoNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                School school = null;
                Division division = null;
                int aGender = 0;

                // A null student leaves every read null and aGender at 0, yet the pass still runs:
                // the text views get null and the male icon is shown.
                if (student != null) {
                    // read student.school
                    school = student.getSchool();
                    // read student.gender
                    aGender = student.getGender();
                    // read student.division
                    division = student.getDivision();
                    // read student.studentNo
                    stuNumber = student.getStudentNo();
                    // read student.firstName
                    firstName = student.getFirstName();
                    // read student.parent
                    stuParent = student.getParent();
                }


                if(school != null){
                    // read student.school.name
                    schoolValue = school.getName();
                }
                // read student.gender == 2
                boolean aGenderInt2 = (aGender) == (2);
                // read student.firstName == null
                firstNameNull = (firstName) == (null);
            // Only gender 2 selects the female icon; 0, 1 or any other value selects the male one.
            if(aGenderInt2) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x20 tells the second stage to read student.name, which is used when
                // firstName is null.
                if(firstNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if(division != null) {
            // read student.division.name
            divisionName = division.getName();
			}
            if(stuParent != null) {
            // read student.parent.contactNo1
            contactNO1Value = stuParent.getContactNo1();
			}

            // The drawable is resolved through the icon view's own context.
            if(aGenderInt2) {
        genderDrawable = AppCompatResources.getDrawable(ivStudentIcon.getContext(), R.drawable.ic_female);
				}
				else {
        genderDrawable = AppCompatResources.getDrawable(ivStudentIcon.getContext(), R.drawable.ic_male);
				}
                // read student.parent.contactNo1 == null
                contactNo1Null = (contactNO1Value) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(schoolValue == null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // When contactNo1 is null, bit 0x800 makes the second stage read contactNo2;
                // otherwise bit 0x400 re-reads contactNo1.
                if(contactNo1Null) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Second stage: reads only what the chosen branches need, so student.name and contactNo2
        // are fetched only when the first choice was null.
        if ((dirtyFlags & 0xc20L) != 0) {
            if ((dirtyFlags & 0x20L) != 0 && student != null) {
                // read student.name
                stuNameValue = student.getName();
            }
            if ((dirtyFlags & 0xc00L) != 0) {
                if (student != null) {
                    // read student.parent
                    stuParent = student.getParent();
                }
                if ((dirtyFlags & 0x800L) != 0 && stuParent != null) {
                    // read student.parent.contactNo2
                    stuContactValue = stuParent.getContactNo2();
                }
                if ((dirtyFlags & 0x400L) != 0 && stuParent != null) {
                    // read student.parent.contactNo1
                    contactNO1Value = stuParent.getContactNo1();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read student.firstName == null ? student.name : student.firstName
            if (firstNameNull) {
                // Example: firstName null and name "X" puts "X" into tvStudentName; if both are
                // null, the view gets null.
                firstName = stuNameValue;
            }
            // read student.parent.contactNo1 == null ? student.parent.contactNo2 : student.parent.contactNo1
            if (contactNo1Null) {
                contactNO1Value = stuContactValue;
            }
            // Third step of the contact fallback: when both parent numbers are null, bit 0x80
            // requests student.getParentContactNo().
            contactNoNull = contactNO1Value == null;
            if (contactNoNull) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x80L) != 0 && student != null) {
            // read student.parentContactNo
            parentContactValue = student.getParentContactNo();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // fall back to the student's parent contact number when the parent has none
            contactNo = (contactNoNull) ? (parentContactValue) : (contactNO1Value);

            // Views are written only when the student bit or the invalidate-all bit was set.
            ImageViewBindingAdapter.setImageDrawable(this.ivStudentIcon, genderDrawable);
            TextViewBindingAdapter.setText(this.mboundView1, schoolValue);
            TextViewBindingAdapter.setText(this.mboundView4, stuNumber);
            TextViewBindingAdapter.setText(this.mboundView5, divisionName);
            TextViewBindingAdapter.setText(this.tvContactNo, contactNo);
            TextViewBindingAdapter.setText(this.tvStudentName, firstName);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2. Apart from this
     * initializer, it is only read and written under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): student
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L), flag 3 (0x8L): student.school.name == null
        flag 4 (0x10L), flag 5 (0x20L): student.firstName == null
        flag 6 (0x40L), flag 7 (0x80L): parent contact number == null
        flag 8 (0x100L), flag 9 (0x200L): student.gender == 2
        flag 10 (0x400L), flag 11 (0x800L): student.parent.contactNo1 == null
    flag mapping end*/
}
