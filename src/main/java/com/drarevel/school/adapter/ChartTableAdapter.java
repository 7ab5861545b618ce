/*
 * Shows a fixed run of receipt rows whose download icon requests a printable receipt. Each row's
 * click reaches MyViewHolder.onDownloadClick through the generated binding, which passes a
 * transaction id to the hosting context when that context implements ReceiptGenerate.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.ReceiptGenerate;
import com.drarevel.school.modal.Receipt;

import java.util.List;

public class ChartTableAdapter extends RecyclerView.Adapter<ChartTableAdapter.MyViewHolder> {

    private Context ctx;
    private List<Receipt> listReceipt;
    private ReceiptGenerate receiptGenerate;

    public ChartTableAdapter(Context ctx) {
        this.ctx = ctx;
        // The callback is taken from the context itself; with any other context it stays null and
        // download clicks do nothing.
        if (ctx instanceof ReceiptGenerate) {
            this.receiptGenerate = (ReceiptGenerate) ctx;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_receipt_items, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 5;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        void onDownloadClick(View view) {
            // The clicked view's tag must hold an integer in text form; a null tag throws
            // NullPointerException and non-numeric text throws NumberFormatException.
            int trans_ID = Integer.parseInt(view.getTag().toString());
            if (receiptGenerate != null) {
                receiptGenerate.getPrintReceiptUrlRequestCall(trans_ID);
            }
        }

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
