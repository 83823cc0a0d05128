/*
 * Wires the join/login layout to its two view models. A static table maps 32 view ids to slots 3
 * to 34 of a bindings array, and the constructor casts each slot into a superclass field. Each
 * view model setter, and each change in the canLogin or canJoin LiveData, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those flags under the
 * lock and updates only the button whose bits are set. The constructor ends with invalidateAll, so
 * the first pass runs both branches.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class ActivityJoinLoginBindingImpl extends ActivityJoinLoginBinding  {

    /**
     * No included layouts are registered, so the constructor builds the header at slot 3 by
     * calling ViewAddHeaderBinding.bind directly.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Slots 0 to 2 (the root, btnJoin and
     * btnLogin) are not listed here; those are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.collection_switch, 4);
        sViewsWithIds.put(R.id.join_segment, 5);
        sViewsWithIds.put(R.id.login_segment, 6);
        sViewsWithIds.put(R.id.join_scroll, 7);
        sViewsWithIds.put(R.id.email_join, 8);
        sViewsWithIds.put(R.id.join_email_error_text, 9);
        sViewsWithIds.put(R.id.password_join, 10);
        sViewsWithIds.put(R.id.join_password_error_text, 11);
        sViewsWithIds.put(R.id.nickname, 12);
        sViewsWithIds.put(R.id.nickname_error_text, 13);
        sViewsWithIds.put(R.id.korea_term_layout, 14);
        sViewsWithIds.put(R.id.terms_label, 15);
        sViewsWithIds.put(R.id.all_terms_check_box, 16);
        sViewsWithIds.put(R.id.all_terms, 17);
        sViewsWithIds.put(R.id.term_line, 18);
        sViewsWithIds.put(R.id.service_terms_check_box, 19);
        sViewsWithIds.put(R.id.service_term, 20);
        sViewsWithIds.put(R.id.privacy_terms_check_box, 21);
        sViewsWithIds.put(R.id.privacy_term, 22);
        sViewsWithIds.put(R.id.age_terms_check_box, 23);
        sViewsWithIds.put(R.id.not_korea_term_layout, 24);
        sViewsWithIds.put(R.id.join_terms_check_box, 25);
        sViewsWithIds.put(R.id.terms, 26);
        sViewsWithIds.put(R.id.login_scroll, 27);
        sViewsWithIds.put(R.id.email_login, 28);
        sViewsWithIds.put(R.id.login_email_error_text, 29);
        sViewsWithIds.put(R.id.password_login, 30);
        sViewsWithIds.put(R.id.login_password_error_text, 31);
        sViewsWithIds.put(R.id.find_password, 32);
        sViewsWithIds.put(R.id.join_btn_wrapper, 33);
        sViewsWithIds.put(R.id.login_btn_wrapper, 34);
    }
    /**
     * The root LinearLayout from slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree and fills a 35-entry array, one entry for each index from 0
     * to 34.
     */
    public ActivityJoinLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityJoinLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: index 0 is loginVm.canLogin and index 1 is
        // joinVm.canJoin, the same ids used by onFieldChange and updateLiveDataRegistration. If
        // slot 3 holds no view, layoutHeader is null.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.calrevex.mealligram.ui.common.BottomLineEditText) bindings[8]
            , (com.calrevex.mealligram.ui.common.BottomLineEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.CheckBox) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , bindings[3] != null ? ViewAddHeaderBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.calrevex.mealligram.ui.common.BottomLineEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.calrevex.mealligram.ui.common.BottomLineEditText) bindings[10]
            , (com.calrevex.mealligram.ui.common.BottomLineEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            );
        // The tags served only to find these views while mapping, and they are cleared once the
        // views are held in fields.
        this.btnJoin.setTag(null);
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        // Forces a full first pass; without it both buttons keep the enabled state from the layout
        // until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4 (0x10). Both masks in executeBindings include this bit (0x19 and
                // 0x16), so both buttons are refreshed. This also replaces the all-ones starting
                // value of the field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: joinVm
        if (6 == variableId) {
            setJoinVm((com.calrevex.mealligram.ui.mypage.join_login.JoinViewModel) variable);
        }
        // 8: loginVm
        else if (8 == variableId) {
            setLoginVm((com.calrevex.mealligram.ui.mypage.join_login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 2 (0x4), which only the 0x16 mask catches, so only btnJoin is rebound.
     * notifyPropertyChanged(6) informs callbacks registered on this binding before the rebind is
     * scheduled.
     */
    public void setJoinVm(@Nullable com.calrevex.mealligram.ui.mypage.join_login.JoinViewModel JoinVm) {
        this.mJoinVm = JoinVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Sets bit 3 (0x8), which only the 0x19 mask catches, so only btnLogin is rebound.
     */
    public void setLoginVm(@Nullable com.calrevex.mealligram.ui.mypage.join_login.LoginViewModel LoginVm) {
        this.mLoginVm = LoginVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginVmCanLogin((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeJoinVmCanJoin((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginVmCanLogin(androidx.lifecycle.LiveData<java.lang.Boolean> LoginVmCanLogin, int fieldId) {
        // Only fieldId 0 marks bit 0 (0x1, inside the 0x19 mask); any other id leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJoinVmCanJoin(androidx.lifecycle.LiveData<java.lang.Boolean> JoinVmCanJoin, int fieldId) {
        // Only fieldId 0 marks bit 1 (0x2, inside the 0x16 mask); any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. Bits that a setter sets on another thread
        // during this pass therefore survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrevex.mealligram.ui.mypage.join_login.JoinViewModel joinVm = mJoinVm;
        com.calrevex.mealligram.ui.mypage.join_login.LoginViewModel loginVm = mLoginVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> loginVmCanLogin = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginVmCanLogin = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> joinVmCanJoin = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxJoinVmCanJoin = false;

        // The 0x19 mask covers bits 0, 3 and 4: canLogin changed, loginVm was replaced, or
        // everything was invalidated. For example, after setLoginVm the flags are 0x8; 0x8 & 0x19
        // = 0x8 runs this block, while 0x8 & 0x16 = 0 skips the join block.
        if ((dirtyFlags & 0x19L) != 0) {


                if (loginVm != null) {
                    // read loginVm.canLogin
                    loginVmCanLogin = loginVm.getCanLogin();
                }
                // Moves the slot 0 observer to the current LiveData, or clears it when there is
                // none, so the old view model's LiveData stops flagging rebinds. safeUnbox then
                // turns a null model, null LiveData or null value into false.
                updateLiveDataRegistration(0, loginVmCanLogin);


                // read androidx.databinding.ViewDataBinding.safeUnbox(loginVm.canLogin.getValue())
                androidxDatabindingViewDataBindingSafeUnboxLoginVmCanLogin = androidx.databinding.ViewDataBinding.safeUnbox(loginVmCanLogin != null ? loginVmCanLogin.getValue() : null);
        }
        // The 0x16 mask covers bits 1, 2 and 4: canJoin changed, joinVm was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x16L) != 0) {



                if (joinVm != null) {
                    // read joinVm.canJoin
                    joinVmCanJoin = joinVm.getCanJoin();
                }
                // Moves the slot 1 observer to the current canJoin LiveData, or clears it when
                // joinVm is null.
                updateLiveDataRegistration(1, joinVmCanJoin);


                // read androidx.databinding.ViewDataBinding.safeUnbox(joinVm.canJoin.getValue())
                androidxDatabindingViewDataBindingSafeUnboxJoinVmCanJoin = androidx.databinding.ViewDataBinding.safeUnbox(joinVmCanJoin != null ? joinVmCanJoin.getValue() : null);
        }
        // The views are written only after both values are read. btnJoin is enabled only when
        // canJoin holds true.
        if ((dirtyFlags & 0x16L) != 0) {

            this.btnJoin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxJoinVmCanJoin);
        }
        // btnLogin follows canLogin in the same way and is disabled when any step in the chain is
        // null.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoginVmCanLogin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginVm.canLogin
        flag 1 (0x2L): joinVm.canJoin
        flag 2 (0x4L): joinVm
        flag 3 (0x8L): loginVm
        flag 4 (0x10L): null
    flag mapping end*/
}
