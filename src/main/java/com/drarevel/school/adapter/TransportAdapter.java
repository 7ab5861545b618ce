/*
 * Fills one transport_items row per Transport, with four lines for the pickup trip and four for
 * the drop trip. Each line is one formatted string resource taking two values: route and bus, stop
 * and time, driver and phone, or helper and phone. Both trips use the same four resources with
 * their own values, so editing a resource changes the pickup line and the drop line together.
 */
package com.drarevel.school.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarevel.school.R;
import com.drarevel.school.modal.Transport;

import java.util.List;

/**
 * A child's bus: for the pickup and for the drop the route and bus, the stop and its time, the
 * driver and the helper with their phones.
 */
public class TransportAdapter extends RecyclerView.Adapter<TransportAdapter.MyViewHolder> {

    /**
     * Held by reference and never replaced; the caller changes what is shown by changing this
     * list.
     */
    private final List<Transport> transportList;

    public TransportAdapter(List<Transport> transportList) {
        this.transportList = transportList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transport_items, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        Transport transport = transportList.get(i);
        // The row's own context formats the string resources, so no context has to be kept in the
        // adapter.
        Context context = holder.itemView.getContext();
        // transport_route is filled with the route number first and the bus number second; the
        // drop line at 194 fills it in the same order.
        holder.text_pickup_route.setText(context.getString(R.string.transport_route, transport.getPickup_routeNo(), transport.getPickUp_Bus_No()));
        // transport_stop takes the stop name, then the time at that stop.
        holder.text_pickup_stop.setText(context.getString(R.string.transport_stop, transport.getPickupstop(), transport.getPickup_Time()));
        // transport_driver takes the driver's name, then the driver's mobile number.
        holder.text_pickup_driver.setText(context.getString(R.string.transport_driver, transport.getPickup_driver(), transport.getPickup_drivermobile()));
        // transport_helper takes the helper's name, then the helper's mobile number.
        holder.text_pickup_helper.setText(context.getString(R.string.transport_helper, transport.getPickup_helper(), transport.getPickup_helpermobile()));
        holder.text_drop_route.setText(context.getString(R.string.transport_route, transport.getDrop_routeNo(), transport.getDrop_Bus_No()));
        // The drop lines repeat the pickup resources with the drop fields, so the two halves of a
        // row always share a layout of text.
        holder.text_drop_stop.setText(context.getString(R.string.transport_stop, transport.getDropstop(), transport.getDrop_Time()));
        holder.text_drop_driver.setText(context.getString(R.string.transport_driver, transport.getDrop_driver(), transport.getDrop_drivermobile()));
        holder.text_drop_helper.setText(context.getString(R.string.transport_helper, transport.getDrop_helper(), transport.getDrop_helpermobile()));
    }

    @Override
    public int getItemCount() {
        return transportList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView text_pickup_route;
        TextView text_pickup_stop;
        TextView text_pickup_driver;
        TextView text_pickup_helper;
        TextView text_drop_route;
        TextView text_drop_stop;
        TextView text_drop_driver;
        TextView text_drop_helper;

        MyViewHolder(View itemView) {
            super(itemView);
            text_pickup_route = itemView.findViewById(R.id.text_pickup_route);
            text_pickup_stop = itemView.findViewById(R.id.text_pickup_stop);
            text_pickup_driver = itemView.findViewById(R.id.text_pickup_driver);
            text_pickup_helper = itemView.findViewById(R.id.text_pickup_helper);
            text_drop_route = itemView.findViewById(R.id.text_drop_route);
            text_drop_stop = itemView.findViewById(R.id.text_drop_stop);
            text_drop_driver = itemView.findViewById(R.id.text_drop_driver);
            text_drop_helper = itemView.findViewById(R.id.text_drop_helper);
        }
    }
}
