/*
 * Shows a bottom sheet that summarises a list of DataHistory records. The total distance is summed
 * over every entry, while the run, stop and idle times, mileage and derived fuel use are read from
 * the first entry only. Builder takes the same arguments and creates the dialog, rejecting a null
 * activity. Each show() call builds a new sheet, and hide() dismisses it and clears it. When
 * supplyBackPressToActivity is set, a back press closes the sheet and is passed on to the
 * activity.
 */
package com.lanrero.avtapp.helper;

import android.app.Activity;
import android.view.LayoutInflater;

import com.lanrero.avtapp.R;
import com.lanrero.avtapp.databinding.OrderStatusSummaryBottomDialogBinding;
import com.lanrero.avtapp.model.DataHistory;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class OrderStatusSummeryDialog {

    private final Activity activity;
    /**
     * Created anew by each show() call and set back to null by hide(), so it is null before the
     * first show.
     */
    private BottomSheetDialog bottomSheet;
    private final String message;
    private final boolean supplyBackPressToActivity, dismissDialogOnOptionSelected;

    private ArrayList<DataHistory> dataHistoryList;

    public OrderStatusSummeryDialog(Activity activity,
                               String message, boolean supplyBackPressToActivity,
                               boolean dismissDialogOnOptionSelected,
                               ArrayList<DataHistory> dataHistoryList) {
        this.activity = activity;
        this.message = message;
        this.supplyBackPressToActivity = supplyBackPressToActivity;
        this.dismissDialogOnOptionSelected = dismissDialogOnOptionSelected;
        this.dataHistoryList = dataHistoryList;
    }

    public void show() {
        // An anonymous subclass is used so that back presses can be redirected without a separate
        // dialog class.
        bottomSheet = new BottomSheetDialog(activity, R.style.SheetDialog) {
            @Override
            public void onBackPressed() {
                if (supplyBackPressToActivity) {
                    // Dismisses the sheet before the activity handles back, because the activity
                    // may finish and should not leave the sheet's window attached.
                    bottomSheet.dismiss();
                    activity.onBackPressed();
                } else {
                    super.onBackPressed();
                }
            }
        };
        // Inflating with the sheet's own context applies the SheetDialog style to the summary
        // views.
        OrderStatusSummaryBottomDialogBinding summaryBottomDialogBinding = OrderStatusSummaryBottomDialogBinding.inflate(LayoutInflater.from(bottomSheet.getContext()));

        // Distances of 10.5 and 4.25 sum to 14.75 and show as "14.75". With an empty list the
        // total text is never set.
        double totalKm = 0;
        for(int i=0;i<dataHistoryList.size(); i++){
            totalKm = totalKm + dataHistoryList.get(i).getDistance();
            summaryBottomDialogBinding.totalKmValueTxt.setText(String.format("%.2f", totalKm));
        }

        // Guards every get(0) below, which would throw on an empty list.
        if(!dataHistoryList.isEmpty()){
            summaryBottomDialogBinding.runTimeValueTxt.setText(dataHistoryList.get(0).getTotalRunTime());
            summaryBottomDialogBinding.stopTimeValueTxt.setText(dataHistoryList.get(0).getTotalStopTime());
            summaryBottomDialogBinding.idleTimeValueTxt.setText(dataHistoryList.get(0).getTotalIdleTime());
            summaryBottomDialogBinding.milageValueTxt.setText(dataHistoryList.get(0).getMileage() + " Km/Ltr");

            // Litres are total km divided by km per litre, e.g. 150 km at 12.5 Km/Ltr shows "12.00
            // Ltr".
            // Without a mileage there is nothing to divide by, so no figure is shown.
            double fuelConsumption = totalKm / dataHistoryList.get(0).getMileage();
            summaryBottomDialogBinding.fuelConsumptionValueTxt.setText(dataHistoryList.get(0).getMileage() == 0 ? AppConstants.NOT_DATA : String.format("%.2f", fuelConsumption) + " Ltr" );
        }

        summaryBottomDialogBinding.closeBtn.setOnClickListener(v -> bottomSheet.dismiss());
        // The sheet is cancelable only when back presses are not forwarded, so in forwarding mode
        // it is closed by the override or the close button.
        bottomSheet.setCancelable(supplyBackPressToActivity ? false : true);
        bottomSheet.setContentView(summaryBottomDialogBinding.getRoot());
        bottomSheet.show();
    }

    /**
     * Can be called repeatedly or before show(), because of the null check.
     */
    public void hide() {
        if (bottomSheet != null) {
            bottomSheet.dismiss();
            bottomSheet = null;
        }
    }

    /**
     * Holds the same constructor arguments so that create() can check them before the dialog is
     * used.
     */
    public static class Builder {
        private final Activity activity;
        private final String message;
        private final boolean supplyBackPressToActivity, dismissDialogOnOptionSelected;
        private ArrayList<DataHistory> dataHistoryList;

        public Builder(Activity activity, String message, boolean supplyBackPressToActivity,
                       boolean dismissDialogOnOptionSelected,
                       ArrayList<DataHistory> dataHistoryList) {
            this.activity = activity;
            this.message = message;
            this.supplyBackPressToActivity = supplyBackPressToActivity;
            this.dismissDialogOnOptionSelected = dismissDialogOnOptionSelected;
            this.dataHistoryList = dataHistoryList;
        }

        public OrderStatusSummeryDialog create() {
            OrderStatusSummeryDialog dialog = new OrderStatusSummeryDialog(activity,
                    message, supplyBackPressToActivity, dismissDialogOnOptionSelected,
                    dataHistoryList);
            // The check runs after construction because the constructor accepts a null activity. A
            // null activity makes create() throw IllegalStateException.
            if (dialog.activity == null)
                throw new IllegalStateException("Activity must not be empty");
            return dialog;
        }
    }
}
