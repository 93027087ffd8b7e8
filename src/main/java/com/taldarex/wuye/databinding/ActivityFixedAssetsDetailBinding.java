/*
 * Binds the views of the activity_fixed_assets_detail layout to public final fields so callers can
 * reach them without repeated lookups. inflate creates the view tree and hands it to bind. bind
 * looks up all thirty-two required children by id in field-name order and jumps to an exception at
 * the first missing one. Otherwise it passes them with the root to the private constructor.
 * Nothing changes after construction, and getRoot returns the same LinearLayout that was bound.
 */
package com.taldarex.wuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldarex.base.widget.CustomTitle;
import com.taldarex.wuye.R;

public final class ActivityFixedAssetsDetailBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; bind casts it to LinearLayout, so the layout's root element
     * must be a LinearLayout for binding to succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every view field is non-null once an instance exists, because bind refuses to construct one
     * if any lookup returned null, so callers need no null checks on these fields.
     */
    @NonNull
    public final TextView assetCodeTv;

    @NonNull
    public final TextView assetNameTv;

    @NonNull
    public final TextView assetTypeNameTv;

    @NonNull
    public final TextView belongOrgNameTv;

    /**
     * A LinearLayout here, whereas the discard binding types its bottom_btn_layout as FrameLayout;
     * an id can be shared across layouts, but each field must match the view class in its own
     * layout.
     */
    @NonNull
    public final LinearLayout bottomBtnLayout;

    @NonNull
    public final TextView brandTv;

    @NonNull
    public final TextView checkResultTv;

    @NonNull
    public final TextView depositPointTv;

    @NonNull
    public final TextView enableDateTv;

    @NonNull
    public final LinearLayout inventoryInfoLayout;

    /**
     * Declared TextView, not Button, so only TextView members are reachable through this field;
     * click listeners still attach because setOnClickListener is defined on View.
     */
    @NonNull
    public final TextView leftBtn;

    /**
     * Same id name, R.id.linearLayout, as the rectify-check binding's FrameLayout field, but typed
     * LinearLayout here; the two are unrelated and each must match its own layout.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final CustomTitle mTitleLayout;

    @NonNull
    public final TextView modelNumberTv;

    @NonNull
    public final TextView monthlyRateTv;

    @NonNull
    public final TextView positionNameTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView projectNameTv;

    @NonNull
    public final TextView purchaseDateTv;

    @NonNull
    public final TextView receiveDateTv;

    @NonNull
    public final LinearLayout recipientInfoLayout;

    @NonNull
    public final TextView recipientNameTv;

    @NonNull
    public final TextView remarksTv;

    @NonNull
    public final TextView residualValueTv;

    @NonNull
    public final TextView responsiblePersonTv;

    /**
     * Like leftBtn, a TextView; button-like behaviour comes only from View methods such as click
     * handling.
     */
    @NonNull
    public final TextView rightBtn;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextView submitterNameTv;

    @NonNull
    public final TextView submitterTimeTv;

    @NonNull
    public final TextView useLifeTv;

    @NonNull
    public final TextView useOrgNameTv;

    @NonNull
    public final TextView warrantyDateTv;

    /**
     * Private and called only from bind. The parameters are positional and most share the TextView
     * type, so the argument order in bind's final call must line up with this list; a swapped pair
     * would still compile and bind the wrong view to a field.
     */
    private ActivityFixedAssetsDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView assetCodeTv, @NonNull TextView assetNameTv,
            @NonNull TextView assetTypeNameTv, @NonNull TextView belongOrgNameTv,
            @NonNull LinearLayout bottomBtnLayout, @NonNull TextView brandTv,
            @NonNull TextView checkResultTv, @NonNull TextView depositPointTv,
            @NonNull TextView enableDateTv, @NonNull LinearLayout inventoryInfoLayout,
            @NonNull TextView leftBtn, @NonNull LinearLayout linearLayout,
            @NonNull CustomTitle mTitleLayout, @NonNull TextView modelNumberTv,
            @NonNull TextView monthlyRateTv, @NonNull TextView positionNameTv,
            @NonNull TextView priceTv, @NonNull TextView projectNameTv,
            @NonNull TextView purchaseDateTv, @NonNull TextView receiveDateTv,
            @NonNull LinearLayout recipientInfoLayout, @NonNull TextView recipientNameTv,
            @NonNull TextView remarksTv, @NonNull TextView residualValueTv,
            @NonNull TextView responsiblePersonTv, @NonNull TextView rightBtn,
            @NonNull TextView statusTv, @NonNull TextView submitterNameTv,
            @NonNull TextView submitterTimeTv, @NonNull TextView useLifeTv,
            @NonNull TextView useOrgNameTv, @NonNull TextView warrantyDateTv) {
        this.rootView = rootView;
        this.assetCodeTv = assetCodeTv;
        this.assetNameTv = assetNameTv;
        this.assetTypeNameTv = assetTypeNameTv;
        this.belongOrgNameTv = belongOrgNameTv;
        this.bottomBtnLayout = bottomBtnLayout;
        this.brandTv = brandTv;
        this.checkResultTv = checkResultTv;
        this.depositPointTv = depositPointTv;
        this.enableDateTv = enableDateTv;
        this.inventoryInfoLayout = inventoryInfoLayout;
        this.leftBtn = leftBtn;
        this.linearLayout = linearLayout;
        this.mTitleLayout = mTitleLayout;
        this.modelNumberTv = modelNumberTv;
        this.monthlyRateTv = monthlyRateTv;
        this.positionNameTv = positionNameTv;
        this.priceTv = priceTv;
        this.projectNameTv = projectNameTv;
        this.purchaseDateTv = purchaseDateTv;
        this.receiveDateTv = receiveDateTv;
        this.recipientInfoLayout = recipientInfoLayout;
        this.recipientNameTv = recipientNameTv;
        this.remarksTv = remarksTv;
        this.residualValueTv = residualValueTv;
        this.responsiblePersonTv = responsiblePersonTv;
        this.rightBtn = rightBtn;
        this.statusTv = statusTv;
        this.submitterNameTv = submitterNameTv;
        this.submitterTimeTv = submitterTimeTv;
        this.useLifeTv = useLifeTv;
        this.useOrgNameTv = useOrgNameTv;
        this.warrantyDateTv = warrantyDateTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same instance every call; bind fixed it when it created the binding.
        return rootView;
    }

    @NonNull
    public static ActivityFixedAssetsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root is detached and has no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFixedAssetsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root instead of parent; passing
        // parent anyway lets layout params be generated from it.
        View root = inflater.inflate(R.layout.activity_fixed_assets_detail, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException; adding after inflation keeps root as the value bind receives.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws a NullPointerException on the first missing view instead of returning a partial
     * binding. Because lookups follow field-name order, if price_tv and warrantyDate_tv are both
     * absent, price_tv is checked first and is the only one named.
     */
    @NonNull
    public static ActivityFixedAssetsDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the error.
        int id;
        // Each failed check breaks out of this labeled block straight to the throw, skipping the
        // return; id keeps the value of the lookup that failed.
        missingId: {
            id = R.id.assetCode_tv;
            TextView assetCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (assetCodeTv == null) {
                break missingId;
            }

            id = R.id.assetName_tv;
            TextView assetNameTv = ViewBindings.findChildViewById(rootView, id);
            if (assetNameTv == null) {
                break missingId;
            }

            id = R.id.assetTypeName_tv;
            TextView assetTypeNameTv = ViewBindings.findChildViewById(rootView, id);
            if (assetTypeNameTv == null) {
                break missingId;
            }

            id = R.id.belongOrgName_tv;
            TextView belongOrgNameTv = ViewBindings.findChildViewById(rootView, id);
            if (belongOrgNameTv == null) {
                break missingId;
            }

            id = R.id.bottom_btn_layout;
            LinearLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomBtnLayout == null) {
                break missingId;
            }

            id = R.id.brand_tv;
            TextView brandTv = ViewBindings.findChildViewById(rootView, id);
            if (brandTv == null) {
                break missingId;
            }

            id = R.id.checkResult_tv;
            TextView checkResultTv = ViewBindings.findChildViewById(rootView, id);
            if (checkResultTv == null) {
                break missingId;
            }

            id = R.id.depositPoint_tv;
            TextView depositPointTv = ViewBindings.findChildViewById(rootView, id);
            if (depositPointTv == null) {
                break missingId;
            }

            id = R.id.enableDate_tv;
            TextView enableDateTv = ViewBindings.findChildViewById(rootView, id);
            if (enableDateTv == null) {
                break missingId;
            }

            id = R.id.inventory_info_layout;
            LinearLayout inventoryInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (inventoryInfoLayout == null) {
                break missingId;
            }

            id = R.id.left_btn;
            TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            // findChildViewById is generic, so the cast to LinearLayout happens at this
            // assignment; a view of another class under this id would raise ClassCastException
            // here, not the missing-view error.
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.mTitle_layout;
            CustomTitle mTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTitleLayout == null) {
                break missingId;
            }

            id = R.id.modelNumber_tv;
            TextView modelNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (modelNumberTv == null) {
                break missingId;
            }

            id = R.id.monthlyRate_tv;
            TextView monthlyRateTv = ViewBindings.findChildViewById(rootView, id);
            if (monthlyRateTv == null) {
                break missingId;
            }

            id = R.id.positionName_tv;
            TextView positionNameTv = ViewBindings.findChildViewById(rootView, id);
            if (positionNameTv == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.projectName_tv;
            TextView projectNameTv = ViewBindings.findChildViewById(rootView, id);
            if (projectNameTv == null) {
                break missingId;
            }

            id = R.id.purchaseDate_tv;
            TextView purchaseDateTv = ViewBindings.findChildViewById(rootView, id);
            if (purchaseDateTv == null) {
                break missingId;
            }

            id = R.id.receiveDate_tv;
            TextView receiveDateTv = ViewBindings.findChildViewById(rootView, id);
            if (receiveDateTv == null) {
                break missingId;
            }

            id = R.id.recipient_info_layout;
            LinearLayout recipientInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (recipientInfoLayout == null) {
                break missingId;
            }

            id = R.id.recipientName_tv;
            TextView recipientNameTv = ViewBindings.findChildViewById(rootView, id);
            if (recipientNameTv == null) {
                break missingId;
            }

            id = R.id.remarks_tv;
            TextView remarksTv = ViewBindings.findChildViewById(rootView, id);
            if (remarksTv == null) {
                break missingId;
            }

            id = R.id.residualValue_tv;
            TextView residualValueTv = ViewBindings.findChildViewById(rootView, id);
            if (residualValueTv == null) {
                break missingId;
            }

            id = R.id.responsiblePerson_tv;
            TextView responsiblePersonTv = ViewBindings.findChildViewById(rootView, id);
            if (responsiblePersonTv == null) {
                break missingId;
            }

            id = R.id.right_btn;
            TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.submitterName_tv;
            TextView submitterNameTv = ViewBindings.findChildViewById(rootView, id);
            if (submitterNameTv == null) {
                break missingId;
            }

            id = R.id.submitterTime_tv;
            TextView submitterTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (submitterTimeTv == null) {
                break missingId;
            }

            id = R.id.useLife_tv;
            TextView useLifeTv = ViewBindings.findChildViewById(rootView, id);
            if (useLifeTv == null) {
                break missingId;
            }

            id = R.id.useOrgName_tv;
            TextView useOrgNameTv = ViewBindings.findChildViewById(rootView, id);
            if (useOrgNameTv == null) {
                break missingId;
            }

            // Last lookup; once it passes, all thirty-two children are known to be non-null.
            id = R.id.warrantyDate_tv;
            TextView warrantyDateTv = ViewBindings.findChildViewById(rootView, id);
            if (warrantyDateTv == null) {
                break missingId;
            }

            // The root cast runs only after every lookup has passed, so a non-LinearLayout root
            // surfaces here as a ClassCastException.
            return new ActivityFixedAssetsDetailBinding((LinearLayout) rootView, assetCodeTv,
                    assetNameTv, assetTypeNameTv, belongOrgNameTv, bottomBtnLayout, brandTv,
                    checkResultTv, depositPointTv, enableDateTv, inventoryInfoLayout, leftBtn,
                    linearLayout, mTitleLayout, modelNumberTv, monthlyRateTv, positionNameTv,
                    priceTv, projectNameTv, purchaseDateTv, receiveDateTv, recipientInfoLayout,
                    recipientNameTv, remarksTv, residualValueTv, responsiblePersonTv, rightBtn,
                    statusTv, submitterNameTv, submitterTimeTv, useLifeTv, useOrgNameTv,
                    warrantyDateTv);
        }
        // Reached only through a break; getResourceName turns the failing integer id into its
        // package:id/entry name, so the message points at the layout id, for example one ending in
        // id/price_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying this fixed prefix, which is
        // what sets it apart from other NullPointerExceptions.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
