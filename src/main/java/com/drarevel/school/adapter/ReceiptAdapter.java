/*
 * Shows one row per Receipt: its code inside the receipt_no string, its formatted date and its
 * amount. Each bind stores the receipt code as the download button's tag. The click listener, set
 * once per holder, reads that tag at click time, parses it as an int and passes it to
 * ReceiptGenerate.getPrintReceiptUrlRequestCall.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.interfaces.ReceiptGenerate;
import com.drarevel.school.modal.Receipt;
import com.drarevel.school.utils.CommonUtils;

import java.util.List;

/**
 * The child's fee receipts: number, date and amount; the download button carries the receipt's
 * code as its tag and asks ReceiptGenerate for the printable receipt.
 */
public class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.MyViewHolder> {

    private final List<Receipt> listReceipt;
    private final ReceiptGenerate receiptGenerate;

    public ReceiptAdapter(List<Receipt> listReceipt, ReceiptGenerate receiptGenerate) {
        this.listReceipt = listReceipt;
        this.receiptGenerate = receiptGenerate;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_receipt_items, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Receipt receipt = listReceipt.get(position);
        Context context = holder.itemView.getContext();
        // receipt_no is a format string, and the receipt code fills its argument.
        holder.text_receipt_no.setText(context.getString(R.string.receipt_no, receipt.getReceipt_Code()));
        holder.text_receipt_date.setText(CommonUtils.convertDateStringFormat2Cir(receipt.getReceipt_Date()));
        holder.text_receipt_amount.setText(String.valueOf(receipt.getReceipt_Amount()));
        // The tag is rewritten on every bind, so a reused holder's button reports the receipt it
        // currently shows.
        holder.img_Download.setTag(receipt.getReceipt_Code());
    }

    @Override
    public int getItemCount() {
        return listReceipt.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView text_receipt_no;
        TextView text_receipt_date;
        TextView text_receipt_amount;
        ImageButton img_Download;

        void onDownloadClick(View view) {
            // The code must be numeric text within int range; anything else makes Integer.parseInt
            // throw NumberFormatException.
            int trans_ID = Integer.parseInt(view.getTag().toString());
            receiptGenerate.getPrintReceiptUrlRequestCall(trans_ID);
        }

        MyViewHolder(View view) {
            super(view);
            text_receipt_no = view.findViewById(R.id.text_receipt_no);
            text_receipt_date = view.findViewById(R.id.text_receipt_date);
            text_receipt_amount = view.findViewById(R.id.text_receipt_amount);
            img_Download = view.findViewById(R.id.img_Download);
            // Set once when the holder is built rather than on each bind, because the receipt
            // comes from the tag, not from the listener.
            img_Download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDownloadClick(v);
                }
            });
        }
    }
}
